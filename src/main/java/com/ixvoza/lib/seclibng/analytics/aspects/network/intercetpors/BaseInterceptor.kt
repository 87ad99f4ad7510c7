/*
 * Shared base for the HTTP interceptors: it decides which requests count as images or static files
 * to skip, and turns a filled NetworkEventDescription into a verbose JSON log line plus a
 * NetworkEvent sent through AspectUseCaseImp. Subclasses supply the log tag.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.common.moshi

abstract class BaseInterceptor {

    //region impl
    @OptIn(ExperimentalStdlibApi::class)
    internal fun logNetworkEvent(eventDescription: NetworkEventDescription) {
        // The JSON form is used only for the verbose log; the event object itself is what gets
        // sent.
        AspectUseCaseImp.logVerbose(
            tag, moshi(null).adapter<NetworkEventDescription>().toJson(eventDescription)
        )
        AspectUseCaseImp.sendEvent(ChannelEvent.NetworkEvent(eventDescription))
    }

    protected fun isNotDownloadingAnImage(contentType: String?, url: String): Boolean {
        var url = url

        // Only one trailing slash is dropped, so "a.png/" still matches ".png".
        if (url.endsWith("/")) {
            url = StringBuilder(url.substring(0, url.length - 1)).toString()
        }

        // should check first if our app is making any requests to load an image.. Ignoring
        return !(contentType != null && !contentType.isEmpty() && contentType.startsWith("image")
                || url.endsWith(".jpg")
                || url.endsWith(".png")
                || url.endsWith(".js")
                || url.endsWith(".css")
                || url.endsWith(".jpeg")
                || url.endsWith(".gif"))
    }

    //endregion

    //region Open
    abstract val tag: String
    //endregion
}
