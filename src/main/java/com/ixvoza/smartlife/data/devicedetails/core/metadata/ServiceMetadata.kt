/*
 * Packs a service, its context, the UI card shown for it and a device into one Parcelable, and the
 * type of the card decides whether a web view URL can be read.
 */
package com.ixvoza.smartlife.data.devicedetails.core.metadata

import android.os.Parcelable
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.settings.products.UIComponent
import com.ixvoza.smartlife.data.settings.products.services.Service
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceMetadata(
    val service: Service,
    val context: Enums.V_HOME_CONTEXT,
    val serviceCard: UIComponent,
    val device : DeviceDetails
) : Parcelable {

    fun isServiceCardWebView(): Boolean = serviceCard is UIComponent.Button.Services.Click2Webview

    /**
     * The cast is unchecked, so this throws ClassCastException unless isServiceCardWebView returns
     * true, and the URL itself may still be null.
     */
    fun getWebviewServiceCardUrl(): String? = (serviceCard as UIComponent.Button.Services.Click2Webview).url

    // Equality and hash consider only the context and the service card.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ServiceMetadata
        if (context != other.context) return false
        if (serviceCard != other.serviceCard) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int = context.hashCode() * 31 + serviceCard.hashCode()

    override fun toString(): String {
        return "ServiceMetadata(service=$service, context=$context, serviceCard=$serviceCard, device=$device)"
    }
}
