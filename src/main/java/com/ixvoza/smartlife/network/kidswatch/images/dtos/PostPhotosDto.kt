/*
 * Serializable payload of file ids, written under the JSON key "bufferFileIds" instead of the
 * property name.
 */
package com.ixvoza.smartlife.network.kidswatch.images.dtos

import io.realm.internal.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PostPhotosDto(
        @SerialName("bufferFileIds")
        val fileIds: List<String>
)
