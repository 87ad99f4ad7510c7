/*
 * Serializable payload that pairs a cleanup flag with a list of file ids; the ids are written
 * under the JSON key "ids".
 */
package com.ixvoza.smartlife.network.kidswatch.images.dtos

import io.realm.internal.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeletePhotosDto(
        val cleanup: Boolean,
        @SerialName("ids")
val fileIds: List<String>
)
