/*
 * Gives aspect subclasses shared helpers: a test for static-asset downloads, and log and send
 * calls that forward to AspectUseCaseImp. A plain Event is wrapped in ChannelEvent.BaseEvent and a
 * network description in ChannelEvent.NetworkEvent before it is sent.
 */
package com.ixvoza.lib.seclibng.analytics.aspects

import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription

abstract class BaseAspect {

    private val provider = AspectUseCaseImp

    protected fun isDownloadingAnImage(contentType: String?, url: String): Boolean {
        // True when the content type starts with "image", or the URL ends in one of the listed
        // suffixes. The suffix test is case-sensitive and sees the whole URL, so "a.png?x=1" or
        // "A.PNG" give false unless the content type says image.
        return contentType != null && contentType.isNotEmpty() && contentType.startsWith("image")
                || url.endsWith(".jpg")
                || url.endsWith(".png")
                || url.endsWith(".js")
                || url.endsWith(".css")
                || url.endsWith(".jpeg")
                || url.endsWith(".gif")
    }

    protected fun logException(tag: String, message: String) {
        provider.logException(tag, message)
    }

    protected fun logVerbose(tag: String, message: String) {
        provider.logVerbose(tag, message)
    }

    protected fun sendEvent(event: Event) {
        provider.sendEvent(ChannelEvent.BaseEvent(event))
    }

    protected fun sendNetworkEvent(event: NetworkEventDescription) {
        provider.sendEvent(ChannelEvent.NetworkEvent(event))
    }

}
