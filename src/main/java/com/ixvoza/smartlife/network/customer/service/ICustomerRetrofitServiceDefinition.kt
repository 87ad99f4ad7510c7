/*
 * Declares the Retrofit GET endpoints for the customer record and the eligibility check, each in a
 * Single form and a suspend form that take a caller-built header map.
 */
package com.ixvoza.smartlife.network.customer.service

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.network.customer.dtos.CustomerEligibilityDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface ICustomerRetrofitServiceDefinition {

    @Deprecated(message = "Replace with getCustomerSuspend")
    @GET(Paths.PATH_CUSTOMERS)
    fun getCustomer(@HeaderMap headers: MutableMap<String, String>): Single<Response<CustomerDTO>>

    /**
     * The eligibility path is a literal here and in the suspend variant, while the customer path
     * comes from Paths, so both literals must change together.
     */
    @Deprecated(message = "Replace with getCustomerEligibilitySuspend")
    @GET("ciotCustomers/v1/customers/eligibility")
    fun getCustomerEligibility(@HeaderMap headers: MutableMap<String, String>): Single<Response<CustomerEligibilityDTO>>

    @GET("ciotCustomers/v1/customers/eligibility")
    suspend fun getCustomerEligibilitySuspend(@HeaderMap headers: MutableMap<String, String>): Response<CustomerEligibilityDTO>

    /**
     * Returning Response keeps the HTTP status available, since Retrofit does not throw on non-2xx
     * codes for this return type.
     */
    @GET(Paths.PATH_CUSTOMERS)
    suspend fun getCustomerSuspend(@HeaderMap headers: MutableMap<String, String>): Response<CustomerDTO>

}
