/*
 * Fetches the device catalog with its price plans for one device UID and keeps only the price
 * plans from the result. Errors from the use case pass through the Single unchanged.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase
import io.reactivex.Single

class FetchRemotePricePlans(
    private val deviceCatalogAndPricePlansUseCase: GetDeviceCatalogAndPricePlansUseCase,
    private val deviceUID: String
) : FetchPricePlans {

    override operator fun invoke(): Single<List<PricePlan>> {
        return deviceCatalogAndPricePlansUseCase.getDeviceCatalogWithPricePlans(deviceUID)
            .map {
                it.pricePlans
            }
    }
}
