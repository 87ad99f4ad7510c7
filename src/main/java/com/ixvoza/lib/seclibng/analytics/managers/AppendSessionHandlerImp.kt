/*
 * Rewrites a URL so that it carries the current session, install and subject identifiers as query
 * parameters. appendSession parses the URL, uses removeUriParameter to strip any copies of those
 * three parameters already present, then rebuilds the scheme, path, authority and the remaining
 * encoded query before appending fresh values. The session and install ids come from suspend
 * storage calls that are awaited by blocking the calling thread. If building the URL throws
 * MalformedURLException or UnsupportedEncodingException, the input URL is returned unchanged.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import android.net.Uri
import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.runBlocking

internal class AppendSessionHandlerImp(
        private val storageManager: StorageManager,
        private val deviceDetailsHandler: DeviceDetailsHandler
) : AppendSessionHandler {

    /**
     * The order is relied on by appendSession, which reads indices 0, 1 and 2 as the session,
     * install and subject parameter names.
     */
    private fun initSessionParametersList(): List<String> {
        val list = ArrayList<String>()
        list.add("smapi_session_id")
        list.add("smapi_install_id")
        list.add("smapi_subject_id")
        return list
    }

    // Rebuilds the uri without any of the given session parameters
    private fun removeUriParameter(uri: Uri, sessionParameters: List<String>): Uri {
        val queryParameterNames = uri.queryParameterNames
        val builder = uri.buildUpon().clearQuery()
        for (name in queryParameterNames) {
            if (!sessionParameters.contains(name)) {
                // queryParameterNames is a set and getQueryParameter returns only the first
                // decoded value, so a kept name that appeared more than once ends up with a single
                // value.
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
            }
        }
        return builder.build()
    }

    @Throws(InterruptedException::class)
    override fun appendSession(url: URL): URL {
        var result: URL = url
        val sessionParams = initSessionParametersList()
        try {
            var uri = Uri.parse(url.toString())
            uri = removeUriParameter(uri, sessionParams)

            val urlUpdatedBuilder = Uri.Builder()
            var path = url.path

            // URL.path starts with "/", and appendEncodedPath adds its own separator, so the
            // leading slash is dropped: "/a/b" becomes "a/b".
            path = if (path == null || path == "") "" else path.substring(1)

            val queryUpdated: String = if (uri.encodedQuery == null || uri.encodedQuery == "")
                "" else uri.encodedQuery!!

            // It will split the path and attach parameters to last
            urlUpdatedBuilder.scheme(url.protocol)
                    .appendEncodedPath(path)
                    .authority(url.authority)
                    .encodedQuery(queryUpdated)
                    .appendQueryParameter(sessionParams[0], runBlocking {
                        // runBlocking holds the caller's thread until the storage read completes.
                        storageManager.getSessionId()
                    })
                    .appendQueryParameter(sessionParams[1], runBlocking {
                        storageManager.getInstallId()
                    })
                    .appendQueryParameter(sessionParams[2], deviceDetailsHandler.subjectId)

            // The built string is used as encoded, so escapes such as "%26" stay as they are.
            val urlUpdated: URL? = URL(urlUpdatedBuilder.build().toString())
            result = urlUpdated as URL
        } catch (malforedUrlException: MalformedURLException) {
            System.err.println(malforedUrlException)
        } catch (unsupportedEncodingException: UnsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace()
            System.err.println(unsupportedEncodingException)
        }
        // Still the original URL if either exception was caught.
        return result
    }
}
