/*
 * Holds one paged address-book response, with every field nullable and defaulting to null.
 */
package com.ixvoza.smartlife.network.contacts.dtos.addressbook

import kotlinx.serialization.Serializable

/**
 * The null defaults make each key optional, so input lacking a key still decodes.
 */
@Serializable
data class AddressBookResponseDTO(
    val links: PaginationLinks? = null,
    val offset: Int? = null,
    val count: Int? = null,
    val totalItems: Int? = null,
    val items: List<AddressBookValues>? = null
)
