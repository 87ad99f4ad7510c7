/*
 * Looks up an addon service by uid and extracts the information chunks from the first section of
 * its required user info that has any.
 */
package com.ixvoza.smartlife.vhomemini

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import javax.inject.Inject

class GetAddonInformationChunksUseCase@Inject constructor(
    private val getAddonServiceByServiceUid: GetAddonServiceByServiceUid
) {

    /**
     * Errors pass through with the same throwable. If no section has chunks, the result is Success
     * with an empty list, not Error.
     */
    suspend operator fun invoke(serviceUid: String): Result<List<AddonInformationChunk>> =
        when (val result = getAddonServiceByServiceUid(serviceUid)) {
            is Error -> Error(result.throwable)
            is Success ->
                Success(result.data.requiredUserInfo.sections.firstOrNull { it.informationChunks.isNotEmpty() }?.informationChunks ?: emptyList())
        }
}
