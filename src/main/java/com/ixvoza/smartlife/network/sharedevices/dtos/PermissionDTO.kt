/*
 * Describes a paged permissions payload as nested serializable classes, where every field is
 * nullable and defaults to null, so absent JSON keys decode as null.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PermissionDTO(
    val items: List<Item?>? = null,
    val links: Links? = null,
    val totalItems: Int? = null
) {
    @Serializable
    data class Item(
        val assetName: ShareableAssetDTO? = null,
        val clientAssets: List<JsonObject?>? = null,
        val translationKeys: TranslationKeys? = null
    ) {
        @Serializable
        data class TranslationKeys(
            val assetDescription: String? = null,
            val assetTitle: String? = null
        )
    }
    @Serializable
    data class Links(
        val self: Self? = null
    ) {
        @Serializable
        data class Self(
            val href: String? = null,
            val method: String? = null,
            val type: String? = null
        )
    }
}
