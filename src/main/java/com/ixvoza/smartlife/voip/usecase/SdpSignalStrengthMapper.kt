/*
 * Rewrites SDP text to cap audio bitrate. applyBandwidthRestriction lowers the first b=AS: line of
 * a remote SDP that already carries maxaveragebitrate=6000. The applyMaxAverageBitrate overloads
 * insert maxaveragebitrate=6000 into the first fmtp line of a local SDP when the remote SDP
 * mentions maxaveragebitrate or the device is on a 2G data network. Lines are split on CRLF, and
 * an SDP without the target line comes back unchanged.
 */
package com.ixvoza.smartlife.voip.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.ixvoza.smartlife.common.isPermissionGranted
import com.ixvoza.smartlife.common.logging.Logger

import javax.inject.Inject

/**
 * The primary constructor takes the permission check as a function; the injected constructor below
 * binds it to READ_PHONE_STATE.
 */
class SdpSignalStrengthMapper(
    private val context: Context,
    private val isPermissionGranted: () -> Boolean
) {

    @Inject
    constructor(
        context: Context
    ): this(
        context = context,
        isPermissionGranted = { context.isPermissionGranted(Manifest.permission.READ_PHONE_STATE) }
    )

    /**
     * Example: a remote SDP containing maxaveragebitrate=6000 and the line b=AS:30 gets b=AS:6.
     * Every occurrence of that exact line text is replaced.
     */
    fun applyBandwidthRestriction(remoteSdp: String): String =
        if (remoteSdp.contains("$MAX_AVERAGE_BITRATE=$MAX_AVERAGE_BITRATE_VALUE")) {
            val bandwidthLine = remoteSdp.split("\r\n")
                .firstOrNull { line -> line.contains(BANDWIDTH) }
            if (bandwidthLine == null) remoteSdp
            else remoteSdp.replace(
                oldValue = bandwidthLine,
                newValue = BANDWIDTH + BANDWIDTH_VALUE
            )
        } else remoteSdp

    fun applyMaxAverageBitrate(remoteSdp: String, localSdp: String) =
        if (remoteSdp.contains(MAX_AVERAGE_BITRATE)) {
            applyMaxAverageBitrateToRawSpd(hasRemoteSdpMaxAverageBitrate = true, localSdp = localSdp)
        } else {
            applyMaxAverageBitrateToRawSpd(localSdp = localSdp)
        }

    fun applyMaxAverageBitrate(localSdp: String) =
        applyMaxAverageBitrateToRawSpd(localSdp = localSdp)

    /**
     * Only the first line containing fmtp changes. When there is no such line, or the remote SDP
     * asks for no cap and the device isn't on 2G, localSdp is returned as is.
     */
    private fun applyMaxAverageBitrateToRawSpd(
        hasRemoteSdpMaxAverageBitrate: Boolean = false,
        localSdp: String
    ): String =
        if (hasRemoteSdpMaxAverageBitrate || isOn2G()) {
            localSdp.split("\r\n")
                .firstOrNull { line -> line.contains(FMTP) }.orEmpty()
                .let { fmtpLine ->
                    if (fmtpLine.isEmpty()) localSdp
                    else replaceFMTPLineWithMaxAverageBitrate(localSdp, fmtpLine)
                }
        } else localSdp

    /**
     * Example: a=fmtp:111 minptime=10;useinbandfec=1 becomes a=fmtp:111
     * maxaveragebitrate=6000;minptime=10;useinbandfec=1. Every space in the line gets the
     * insertion, so a line with two spaces gains it twice.
     */
    private fun replaceFMTPLineWithMaxAverageBitrate(sdp: String, fmtpLine: String): String {
        val value = fmtpLine.replace(EMPTY_CHARACTER, "$EMPTY_CHARACTER$MAX_AVERAGE_BITRATE=$MAX_AVERAGE_BITRATE_VALUE;")
        val modifiedSdp = "$sdp".replace(fmtpLine, value)
        Logger.d("$MAX_AVERAGE_BITRATE applied to sdp: $sdp")
        Logger.d("New sdp: $modifiedSdp")
        return modifiedSdp
    }

    /**
     * Without READ_PHONE_STATE this returns false, so only a remote cap can trigger the insertion.
     */
    private fun isOn2G(): Boolean =
        if (isPermissionGranted()) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when (networkSignalType(telephonyManager)) {
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> true
                else -> false
            }
        } else {
            false
        }

    @SuppressLint("MissingPermission", "DEPRECATION")
    @Suppress("DEPRECATION")
    private fun networkSignalType(telephonyManager: TelephonyManager): Int =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            telephonyManager.dataNetworkType
        } else {
            telephonyManager.networkType
        }

    companion object {
        const val FMTP = "fmtp"
        const val BANDWIDTH = "b=AS:"
        const val BANDWIDTH_VALUE = "6"
        const val MAX_AVERAGE_BITRATE = "maxaveragebitrate"
        const val MAX_AVERAGE_BITRATE_VALUE = "6000"
        const val EMPTY_CHARACTER = " "
    }
}
