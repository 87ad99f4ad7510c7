/*
 * An immutable bundle of everything the dashboard loads together: catalog entries, avatars,
 * customer info, devices and subscriptions.
 */
package com.ixvoza.smartlife.dashboard

import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

data class DashboardContent(
	val deviceCatalogList: List<DashboardDeviceCatalog>,
	val avatarList: List<AvatarItem>,
	val customerInfo: DashboardCustomerInfo,
	val deviceList: List<Device>,
	val subscriptionList: List<SubscriptionDetailsV3>
) {
	/**
	 * Catalog entry for one hardware UID, telling whether that hardware is controllable and which
	 * product images it has.
	 */
	data class DashboardDeviceCatalog(
		val hardwareUID: String,
		val controllable: Boolean,
		val images: List<ProductImage>
	)

	data class DashboardCustomerInfo(
		val phoneNumber: String = "",
		val displayName: String = ""
	)
}
