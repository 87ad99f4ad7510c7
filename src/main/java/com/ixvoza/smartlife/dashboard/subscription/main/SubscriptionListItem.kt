/*
 * Models the rows of a subscription list as a closed set of three kinds: a section header, a
 * device subscription row and one divider object. Because the class is sealed, a `when` over it
 * can cover every kind without an else branch.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView
import com.ixvoza.smartlife.translations.TextWithDate

sealed class SubscriptionListItem {
    data class Header(
        val titleKey: String
    ) : SubscriptionListItem()

    /**
     * The adapter identifies a row by deviceUid alone, and every other field only decides whether
     * the row's contents changed.
     */
    data class Subscription(
        val deviceUid: String,
        val hardwareUid: String,
        val name: String,
        val image: Image,
        val statusKey: String,
        val status: SmartLifeAvatarPushListItemView.Status,
        val statusSubtitleKey: TextWithDate?,
        val canShowDetails: Boolean,
        val isControllable: Boolean,
        val shouldStartBluetoothFlow: Boolean = false,
        val productDisabledInfo: ProductDisabledInfo
    ) : SubscriptionListItem() {
        data class Image(
            val url: String?,
            @DrawableRes val placeholder: Int,
            val alpha: Float
        )
    }

    /**
     * There is a single instance, so every divider equals every other divider.
     */
    object Divider : SubscriptionListItem()
}
