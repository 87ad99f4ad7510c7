/*
 * Turns the repository's list of addon services for a uid into a single AddonService result.
 */
package com.ixvoza.smartlife.vhomemini

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.services.ServicesRepository
import javax.inject.Inject

/** Usecase retrieving AddonService for a given service uid */
class GetAddonServiceByServiceUid @Inject constructor(
    private val servicesRepository: ServicesRepository
) {
    /**
     * Only the first fetched service is kept. An empty list yields Success with a
     * default-constructed AddonService rather than an Error.
     */
    suspend operator fun invoke(serviceUid: String): Result<AddonService> =
        when (val result = servicesRepository.fetchAddonServicesByUid(serviceUid)) {
            is Error -> Error(result.throwable)
            is Success -> Success(result.data.firstOrNull() ?: AddonService())
        }
}
