package com.ixvoza.idtmlib.smapi

import android.content.Context
import com.google.gson.Gson
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.Printer

/**
 * Records the library's diagnostic events. Each event carries its name, the transaction it belongs
 * to, device facts and the caller's details, and goes to the library log as one JSON line.
 */
class Smapi(private val printer: Printer, context: Context) {
    private val device = Device(context)
    private val gson = Gson()

    fun logNoNetworkConnectionInit(context: Context, sessionId: String, clientData: Map<String, String>) {
        log(context, EVENT_NO_NETWORK, sessionId, clientData)
    }

    /**
     * @param exception description of what went wrong
     */
    fun logExceptionWhileFetchingNewHashes(
        context: Context,
        transactionId: String,
        exception: String,
        details: Map<String, String>
    ) {
        log(context, EVENT_HASHES_FAILED, transactionId, details + ("exception" to exception))
    }

    private fun log(context: Context, event: String, transactionId: String, details: Map<String, String>) {
        val record = linkedMapOf(
            "event" to event,
            "transactionId" to transactionId,
            "timestamp" to System.currentTimeMillis().toString(),
            "package" to context.packageName,
            "deviceModel" to device.model,
            "deviceOSVersion" to Device.getOSVersion()
        )
        record.putAll(details)
        printer.i("SMAPI ", gson.toJson(record))
    }

    private companion object {
        const val EVENT_NO_NETWORK = "idtm_no_network_connection"
        const val EVENT_HASHES_FAILED = "idtm_fetch_certificate_hashes_failed"
    }
}
