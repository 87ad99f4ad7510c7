package com.ixvoza.smartlife.deeplinks.resolver

import android.net.Uri
import com.ixvoza.smartlife.deeplinks.DeepLink
import javax.inject.Inject

/**
 * Knows every deep link kind the app handles, one resolver per kind.
 */
class DeepLinkResolversProvider @Inject constructor() {

    val resolvers: List<DeepLinkResolver> = listOf(
        DeviceDeepLinkResolver(ACTION_DEVICE) { DeepLink.Device(deviceUID = it) },
        DeviceDeepLinkResolver(ACTION_ACTIVITY) { DeepLink.Activity(deviceUID = it) },
        CalendarDeepLinkResolver(),
        DeviceDeepLinkResolver(ACTION_CHAT) { DeepLink.Chat(deviceUID = it) },
        DeviceDeepLinkResolver(ACTION_FIRMWARE) { DeepLink.Firmware(deviceUID = it) },
        DeviceDeepLinkResolver(ACTION_MANAGE_GUESTS) { DeepLink.ManageGuests(deviceUID = it) },
        DeviceDeepLinkResolver(ACTION_IMAGES) { DeepLink.Images(deviceUID = it) }
    )

    /**
     * The link [uri] describes, or null when no resolver knows its kind or its parameters are
     * incomplete.
     */
    fun resolve(uri: Uri): DeepLink? =
        resolvers.firstOrNull { it.canResolve(uri) }?.resolve(uri)

    companion object {
        const val ACTION_DEVICE = "device"
        const val ACTION_ACTIVITY = "activity"
        const val ACTION_CHAT = "chat"
        const val ACTION_FIRMWARE = "firmware"
        const val ACTION_MANAGE_GUESTS = "manageGuests"
        const val ACTION_IMAGES = "images"
    }
}
