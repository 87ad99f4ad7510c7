/*
 * Holds one service's settings as a parcelable value, including the UI components for its card and
 * for its screen. Two checks judge those lists: the card must hold a usable component, and the
 * screen must hold one unless it is empty.
 */
package com.ixvoza.smartlife.data.settings.products.services

import android.os.Parcelable
import com.ixvoza.smartlife.data.settings.products.UIComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    var name: String = "",
    var type: String = "",
    var isEnabledInOnboarding: Boolean = false,
    var isEnabledInProductDetails: Boolean = false,
    var serviceCard: List<UIComponent> = emptyList(),
    var serviceScreen: List<UIComponent> = emptyList(),
) : Parcelable {

    fun hasValidCard(): Boolean {
        if (serviceCard.isEmpty()) {
            return false
        }

        // One component is enough to make the card valid. Click2Service counts only while
        // serviceScreen has entries, and any other component counts unless it is Unknown. For
        // example, a card holding only [Click2Service] with an empty screen gives false.
        return serviceCard.any {
            if (it is UIComponent.Button.Services.Click2Service) {
                serviceScreen.isNotEmpty()
            } else {
                it !is UIComponent.Button.Services.Unknown
            }
        }
    }

    fun hasValidScreenInfo(): Boolean {
        // An empty screen has nothing to validate
        if (serviceScreen.isEmpty()) {
            return true
        }

        return serviceScreen.any {
            val componentIsServiceScreen = it is UIComponent.Button.Services.Click2TrustedContacts ||
                it is UIComponent.Button.Services.Click2Service ||
                it is UIComponent.Button.Services.Click2Webview ||
                it is UIComponent.Button.Services.Click2Call
            val isIrrelevantComponent = it is UIComponent.LinkView || it is UIComponent.TextView || it is UIComponent.ImageView
            // Any of the four button types is enough. LinkView, TextView and ImageView count only
            // with a non-empty resId, and every other component never counts.
            componentIsServiceScreen || ( isIrrelevantComponent && it.resId.isNotEmpty())
        }
    }
}
