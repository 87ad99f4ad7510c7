package com.ixvoza.smartlife.deeplinks.resolver

import android.net.Uri
import com.ixvoza.smartlife.deeplinks.DeepLink

/**
 * Turns one kind of deep link URI into a [DeepLink].
 *
 * The kind is the link's action: the last path segment, or the host when the URI has no path.
 * So `smartlife://chat?deviceUID=42` and `https://host/deeplink/chat?deviceUID=42` are both chat
 * links. Every link names its device in the [PARAM_DEVICE_UID] query parameter.
 */
abstract class DeepLinkResolver(private val action: String) {

    /**
     * True when [uri] is of this resolver's kind; matching ignores case.
     */
    fun canResolve(uri: Uri): Boolean =
        (uri.lastPathSegment ?: uri.host).equals(action, ignoreCase = true)

    /**
     * The link [uri] describes, or null when a parameter it needs is missing or malformed.
     */
    abstract fun resolve(uri: Uri): DeepLink?

    /**
     * The non-blank device UID of [uri], or null.
     */
    protected fun Uri.deviceUid(): String? =
        getQueryParameter(PARAM_DEVICE_UID)?.takeIf { it.isNotBlank() }

    companion object {
        const val PARAM_DEVICE_UID = "deviceUID"
    }
}

/**
 * Resolver for links that need nothing but the device UID.
 */
class DeviceDeepLinkResolver(
    action: String,
    private val create: (deviceUid: String) -> DeepLink
) : DeepLinkResolver(action) {

    override fun resolve(uri: Uri): DeepLink? = uri.deviceUid()?.let(create)
}
