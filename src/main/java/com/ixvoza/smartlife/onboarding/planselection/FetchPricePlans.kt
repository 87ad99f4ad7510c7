/*
 * Contract for producing a list of price plans as an RxJava Single.
 */
package com.ixvoza.smartlife.onboarding.planselection

import com.ixvoza.smartlife.data.ui.PricePlan
import io.reactivex.Single

interface FetchPricePlans {
    operator fun invoke(): Single<List<PricePlan>>
}
