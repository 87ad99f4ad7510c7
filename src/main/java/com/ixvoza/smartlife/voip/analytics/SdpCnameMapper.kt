package com.ixvoza.smartlife.voip.analytics

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import javax.inject.Inject

/**
 * Attempts to find and extract the cname value in the sdp
 */
class SdpCnameMapper @Inject constructor(private val exceptionReporter: ExceptionReporter) {
    // Matches 'cname:' together with the rest of the line
    private val cnameRegex = Regex("cname:.*")

    // Matches the value that follows 'cname:'
    private val cnameValueRegex = Regex("(?<=cname:).*")

    /**
     * SDP lines end in CRLF, so the text is split on that. The value is taken from the first line
     * containing "cname:" up to the end of that line. For example, "a=ssrc:1 cname:abc" gives
     * "abc".
     */
    fun map(eventName: String, sdp: String?): String? {
        val cname: String? = sdp?.split("\r\n")
            ?.firstOrNull { line ->
                cnameRegex.containsMatchIn(line)
            }?.let { cname ->
                cnameRegex.find(cname)?.value
            }?.let { cname ->
                cnameValueRegex.find(cname)?.value
            }

        // A missing or blank cname is reported but not thrown. The null or blank value is still
        // returned to the caller.
        if (cname.isNullOrBlank()) {
            val exception = VoIPCnameException(eventName, sdp)
            exceptionReporter.recordException(exception)
        }

        return cname
    }

    data class VoIPCnameException(val eventName: String, val sdp: String?) :
        RuntimeException("No cname detected for event :$eventName in sdp: $sdp")
}
