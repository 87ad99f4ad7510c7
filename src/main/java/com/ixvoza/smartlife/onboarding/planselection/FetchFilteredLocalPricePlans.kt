/*
 * Serves price plans from a list already held in memory. A null device type returns every plan;
 * otherwise only plans whose deviceTypes contain it are kept, and the filter runs on subscription.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.data.ui.PricePlan
import io.reactivex.Single

class FetchFilteredLocalPricePlans(
    private val pricePlans: List<PricePlan>,
    private val deviceType: String?
) : FetchPricePlans {

    override operator fun invoke(): Single<List<PricePlan>> {
        return Single.fromCallable {
            if (deviceType == null) {
                pricePlans
            } else {
                pricePlans.filter { it.deviceTypes.contains(deviceType) }
            }
        }
    }
}
