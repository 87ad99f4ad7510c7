/*
 * Models an applied contact list as identifying text fields plus its contact items.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings or an empty list, while explicit JSON nulls stay null.
 */
@Serializable
data class CustomInfoAppliedContactList(
    val id: String? = "",
    val version: String? = "",
    val contactListTypeId: String? = "",
    val contactListName: String? = "",
    val timeStamp: String? = "",
    val contacts: List<CustomInfoContactItem>? = arrayListOf(),
)
