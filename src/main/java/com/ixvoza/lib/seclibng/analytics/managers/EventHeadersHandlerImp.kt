package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.EventHeadersHandler
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler

internal class EventHeadersHandlerImp(private val coreSdkVersion: String,
                                      private val deviceDetailsHandler: DeviceDetailsHandler,
                                      private val storageManager: StorageManager,
                                      private val applicationDetailsHandler: ApplicationDetailsHandler
) : EventHeadersHandler {

    /**
     * The headers are rebuilt on every call, so changed device or storage values are picked up.
     * The client version is fixed here, and the core version comes from the constructor.
     * Install-id is the only value read from storageManager, which is why this function suspends.
     * mapOf keeps the listed order, and the keys are all distinct, so no entry overwrites another.
     */
    override suspend fun createEventHeaders(): Map<String, String>
            = mapOf(
            "x-vf-trace-network-bearer" to deviceDetailsHandler.networkBearer,
            "x-vf-trace-source-version" to applicationDetailsHandler.traceSourceVersion,
            "x-vf-trace-subject-id" to deviceDetailsHandler.subjectId,
            "x-vf-trace-subject-region" to deviceDetailsHandler.subjectRegion,
            "install-id" to storageManager.getInstallId(),
            "seclib-client-version" to "7.0.1",
            "core-version" to coreSdkVersion,
            "x-vf-trace-platform" to deviceDetailsHandler.platform,
            "x-vf-trace-os-name" to deviceDetailsHandler.osName,
            "x-vf-trace-os-version" to deviceDetailsHandler.osVersion,
            "x-vf-trace-application-name" to applicationDetailsHandler.applicationName,
            "x-vf-trace-user-agent" to deviceDetailsHandler.userAgent,
            "x-vf-trace-mcc" to deviceDetailsHandler.mcc,
            "x-vf-trace-mnc" to deviceDetailsHandler.mnc,
            "x-vf-trace-width" to deviceDetailsHandler.width,
            "x-vf-trace-height" to deviceDetailsHandler.height,
            "x-vf-trace-locale" to deviceDetailsHandler.locale,
            "x-vf-trace-carrier-name" to deviceDetailsHandler.carrierName,
    )


}
