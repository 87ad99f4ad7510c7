/*
 * Chooses where price plans come from. On a service restart they are fetched remotely for the
 * device UID; otherwise the list passed in is filtered by device type.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase
import javax.inject.Inject

class FetchPricePlansFactory @Inject constructor(private val deviceCatalogAndPricePlansUseCase: GetDeviceCatalogAndPricePlansUseCase) {

    fun create(
        isServiceRestart: Boolean,
        deviceUID: String,
        pricePlans: List<PricePlan>,
        deviceType: String?
    ): FetchPricePlans {
        // On a restart, pricePlans and deviceType are ignored; otherwise deviceUID goes unused.
        return if (isServiceRestart) {
            FetchRemotePricePlans(deviceCatalogAndPricePlansUseCase, deviceUID)
        } else {
            FetchFilteredLocalPricePlans(pricePlans, deviceType)
        }
    }
}
