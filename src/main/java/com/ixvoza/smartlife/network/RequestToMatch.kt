package com.ixvoza.smartlife.network

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Request
import okio.Buffer

/**
 * Wraps a [Request] so that its method, path, query parameters and body can be matched against
 *
 * @param rawRequest The original [Request] object
 */
class RequestToMatch(
    val rawRequest: Request,
) {
    /**
     * Built from the decoded path segments only, so the query string never takes part in path
     * matching.
     */
    val path: PathToMatch = PathToMatch(rawRequest.url.pathSegments)

    @Throws(IOException::class)
    fun bodyAsString(): String {
        val buffer = Buffer()
        // Only valid for requests that have a body. For a bodyless request such as a GET, the !!
        // throws.
        rawRequest.body!!.writeTo(buffer)
        return buffer.readString(Charset.defaultCharset())
    }

    val method: String
        get() = rawRequest.method

    fun queryParameter(name: String): String? = rawRequest.url.queryParameter(name)

    class PathToMatch(
        pathSegments: List<String>,
    ) {
        // The path rebuilt from its segments only, always with a leading slash
        private val path: String = pathSegments.joinToString(separator = "/", prefix = "/")

        // The argument must not be empty, because prefix[0] throws on an empty string.
        private fun ensureLeadingSlash(prefix: String): String = if (prefix[0] != '/') "/$prefix" else prefix

        fun contains(substring: String): Boolean = this.path.contains(substring)

        fun endsWith(suffix: String): Boolean = this.path.endsWith(suffix)

        // Returns an empty string for "/" or for a path with a trailing slash, e.g. /a/b/ gives
        // "".
        fun lastSection(): String = path.split("/").last()

        fun matches(path: String): Boolean = this.path == ensureLeadingSlash(path)

        fun startsWith(prefix: String): Boolean = this.path.startsWith(ensureLeadingSlash(prefix))

        // The regex must match the whole path, not just part of it.
        fun matches(regex: Regex): Boolean = regex.matches(path)
    }

    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
        const val METHOD_PATCH = "PATCH"
        const val METHOD_PUT = "PUT"
        const val METHOD_DELETE = "DELETE"
    }
}
