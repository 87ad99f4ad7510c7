package com.ixvoza.smartlife.network.customer.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in customer, from GET ciotCustomers/v1/customers.
 *
 * phoneNumber (the MSISDN) and market default to "" when absent; market is the operator code,
 * where "NV" marks a customer of another operator. The name fields and countryCode may be
 * missing or null.
 */
@Serializable
data class CustomerDTO(
    @SerialName("id")
    val id: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String = "",
    @SerialName("givenName")
    val givenName: String? = null,
    @SerialName("familyName")
    val familyName: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("market")
    val market: String = "",
)
