/*
 * Resolves an addon service in two steps: first the service uid for a product and chosen price
 * plan, then the service for that uid.
 */
package com.ixvoza.smartlife.vhomemini

import com.ixvoza.smartlife.addons.GetAddonServiceUidUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.services.core.AddonService
import javax.inject.Inject

class GetAddonServiceUseCase @Inject constructor(
    private val getAddonServiceByServiceUid: GetAddonServiceByServiceUid,
    private val getAddonServiceUidUseCase: GetAddonServiceUidUseCase
) {

    /**
     * The second lookup runs only after the first succeeds. An Error from either step is returned
     * with its throwable, and an unmatched uid yields the default AddonService.
     */
    suspend operator fun invoke(productId: String, selectedPricePlanId: String): Result<AddonService> =
        when (val result = getAddonServiceUidUseCase.invoke(productId, selectedPricePlanId)) {
            is Error -> Error(result.throwable)
            is Success -> when (val serviceResult = getAddonServiceByServiceUid(result.data)) {
                is Error -> Error(serviceResult.throwable)
                is Success -> Success(serviceResult.data)
            }
        }
}
