/*
 * Describes one add-on on a device by combining links, transaction, user and subscription parts,
 * each defaulting to an empty instance, and asks those parts for their own emptiness.
 */
package com.ixvoza.smartlife.data.addons.core

import androidx.annotation.Keep
import com.ixvoza.smartlife.data.ComposedObject
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MyAddon(
var link: MyAddonsLinks = MyAddonsLinks(),
var addonUID: String = "",
var deviceUID: String = "",
var lastTransactionInfo: LastTransactionInfo = LastTransactionInfo(),
var serviceUID: String = "",
var status: MyAddonStatus = MyAddonStatus.UNKNOWN,
var userInfo: UserInfo = UserInfo(),
var subscriptionInfo: AddonSubscriptionInfo = AddonSubscriptionInfo(),
) : ComposedObject() {
/**
 * Only the first three statuses carry a non-empty localizedString; the rest use an empty string.
 */
enum class MyAddonStatus(val localizedString: String) {
PURCHASED_PENDING_USERINFO("addon_status_purchased_pending_userinfo_text"),
ACTIVATION_FAILED("addon_status_activation_failed_text"),
PURCHASED_PENDING_COMPLETION("addon_status_purchased_pending_completion_text"),
ACTIVE(""),
CANCELLATION_FAILED(""),
DEACTIVATION_FAILED(""),
CANCELLED(""),
UNKNOWN("");
}

enum class PricePlanCategory {
UNKNOWN,
PRODUCT,
ADDONSERVICE
}

/**
 * Status must also be UNKNOWN; subscriptionInfo is not checked, so data held only there leaves
 * this true.
 */
fun isEmpty(): Boolean {
return this.link.isEmpty() && this.addonUID.isEmpty() && this.deviceUID.isEmpty() && this.lastTransactionInfo.isEmpty() && this.serviceUID.isEmpty() && this.status == MyAddonStatus.UNKNOWN && this.userInfo.isEmpty()
}

/**
 * Prints under the label "Addon" and omits subscriptionInfo.
 */
override fun toString(): String {
return "Addon(link='$link', addonUID='$addonUID', deviceUID='$deviceUID', lastTransactionInfo=$lastTransactionInfo, serviceUID='$serviceUID', status='$status', userInfo=$userInfo)"
}
}
