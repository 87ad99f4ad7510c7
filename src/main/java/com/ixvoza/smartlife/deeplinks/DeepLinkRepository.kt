package com.ixvoza.smartlife.deeplinks

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the one deep link waiting to be handled. A new link replaces a pending one, and the
 * screen that finally acts on the link resets it, so it is handled once.
 *
 * The link is written from the push notification action and read from the main thread, hence
 * the volatile field.
 */
@Singleton
class DeepLinkRepository @Inject constructor() {

    @Volatile
    private var pendingDeepLink: DeepLink? = null

    /**
     * The pending link, or null when there is none.
     */
    val deepLink: DeepLink?
        @JvmName("peekDeepLink")
        get() = pendingDeepLink

    /**
     * Same value as [deepLink], in function form.
     */
    fun getDeepLink(): DeepLink? = pendingDeepLink

    /**
     * Stores [deepLink] as the pending link, replacing any earlier one.
     */
    fun saveDeepLink(deepLink: DeepLink) {
        pendingDeepLink = deepLink
    }

    /**
     * Marks the pending link as handled.
     */
    fun resetDeepLink() {
        pendingDeepLink = null
    }
}
