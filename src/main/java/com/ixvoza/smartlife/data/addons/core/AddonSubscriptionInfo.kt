/*
 * Pairs a price plan with subscription start and end timestamps, kept as unparsed strings that
 * default to empty.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddonSubscriptionInfo(
    var servicePricePlan: AddonPricePlanInfo = AddonPricePlanInfo(),
    var subscriptionStartTimestamp: String = "",
    var subscriptionEndTimestamp: String = ""
) : Parcelable
