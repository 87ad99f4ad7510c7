/*
 * Holds one add-on subscription's timestamp strings and its price plan as a parcelable value. The
 * strings default to empty and the plan defaults to its no-argument instance, so an unfilled
 * object can be recognised with isEmpty.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscriptionInfo(

	var erCancelTimestamp: String = "",

	var pricePlanInfo: AddonPricePlan = AddonPricePlan(),

	var purchaseTimestamp: String = "",

	var subscriptionEndDateTime: String = "",

	var subscriptionStartDateTime: String = "",

	var userCancelTimestamp: String = "",
) : Parcelable {
	/**
	 * True only when all five timestamps are empty and the nested price plan also reports empty.
	 * Any one non-empty field makes it false.
	 */
	fun isEmpty() = (
			erCancelTimestamp.isEmpty()
					&& pricePlanInfo.isEmpty()
					&& purchaseTimestamp.isEmpty()
					&& subscriptionEndDateTime.isEmpty()
					&& subscriptionStartDateTime.isEmpty()
					&& userCancelTimestamp.isEmpty()
			)

	override fun toString(): String =
		"SubscriptionInfo(erCancelTimestamp='$erCancelTimestamp', pricePlanInfo=$pricePlanInfo" +
				", purchaseTimestamp='$purchaseTimestamp', subscriptionEndDateTime='$subscriptionEndDateTime'" +
				", subscriptionStartDateTime='$subscriptionStartDateTime', userCancelTimestamp='$userCancelTimestamp')"
}
