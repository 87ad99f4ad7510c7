/*
 * Builds the header map attached to analytics events from device details, application details, the
 * stored install id and two SDK version strings. The function is suspend only because the install
 * id is read from storage. Each key is a constant from the analytics utils package.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.BuildConfig
import com.ixvoza.lib.seclibng.analytics.interfaces.EventHeadersHandler
import com.ixvoza.lib.seclibng.analytics.utils.analyticsVersion
import com.ixvoza.lib.seclibng.analytics.utils.applicationName
import com.ixvoza.lib.seclibng.analytics.utils.carrierName
import com.ixvoza.lib.seclibng.analytics.utils.coreVersion
import com.ixvoza.lib.seclibng.analytics.utils.installId
import com.ixvoza.lib.seclibng.analytics.utils.traceHeight
import com.ixvoza.lib.seclibng.analytics.utils.traceLocale
import com.ixvoza.lib.seclibng.analytics.utils.traceMCC
import com.ixvoza.lib.seclibng.analytics.utils.traceMNC
import com.ixvoza.lib.seclibng.analytics.utils.traceNetworkBearer
import com.ixvoza.lib.seclibng.analytics.utils.traceOSName
import com.ixvoza.lib.seclibng.analytics.utils.traceOSVersion
import com.ixvoza.lib.seclibng.analytics.utils.tracePlatform
import com.ixvoza.lib.seclibng.analytics.utils.traceSourceVersion
import com.ixvoza.lib.seclibng.analytics.utils.traceSubjectId
import com.ixvoza.lib.seclibng.analytics.utils.traceSubjectRegion
import com.ixvoza.lib.seclibng.analytics.utils.traceUserAgent
import com.ixvoza.lib.seclibng.analytics.utils.traceWidth
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler

/**
 * The core SDK version is supplied by the caller, while the analytics version comes from this
 * module's BuildConfig.
 */
internal class EventHeadersHandlerImp(private val coreSdkVersion: String,
                                      private val deviceDetailsHandler: DeviceDetailsHandler,
                                      private val storageManager: StorageManager,
                                      private val applicationDetailsHandler: ApplicationDetailsHandler
) : EventHeadersHandler {

    /**
     * Each call builds a new map and reads every handler property again. mapOf keeps insertion
     * order, and if two key constants shared a value, the later entry would replace the earlier
     * one. Every value must be a non-null String, including width and height.
     */
    override suspend fun createEventHeaders(): Map<String, String>
            = mapOf(
            traceNetworkBearer to deviceDetailsHandler.networkBearer,
            traceSourceVersion to applicationDetailsHandler.traceSourceVersion,
            traceSubjectId to deviceDetailsHandler.subjectId,
            traceSubjectRegion to deviceDetailsHandler.subjectRegion,
            installId to storageManager.getInstallId(),
            analyticsVersion to BuildConfig.ANALYTICS_SDK_VERSION,
            coreVersion to coreSdkVersion,
            tracePlatform to deviceDetailsHandler.platform,
            traceOSName to deviceDetailsHandler.osName,
            traceOSVersion to deviceDetailsHandler.osVersion,
            applicationName to applicationDetailsHandler.applicationName,
            traceUserAgent to deviceDetailsHandler.userAgent,
            traceMCC to deviceDetailsHandler.mcc,
            traceMNC to deviceDetailsHandler.mnc,
            traceWidth to deviceDetailsHandler.width,
            traceHeight to deviceDetailsHandler.height,
            traceLocale to deviceDetailsHandler.locale,
            carrierName to deviceDetailsHandler.carrierName,
    )


}
