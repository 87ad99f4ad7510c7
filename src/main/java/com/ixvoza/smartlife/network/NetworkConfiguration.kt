/*
 * Derives every base URL the network layer needs, once, from an injected
 * NetworkDynamicConfiguration. Hostname-relative URLs are built with StringUtils.buildBaseURL,
 * settings, catalog, translation and avatar endpoints are copied verbatim, and most remaining
 * properties are aliases for apiBase.
 */
package com.ixvoza.smartlife.network

import com.ixvoza.smartlife.common.StringUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConfiguration @Inject constructor(
    networkDynamicConfiguration: NetworkDynamicConfiguration
) {
    private val apiHostname: String =
        networkDynamicConfiguration.apiHostname

    /**
     * apiV1 feeds devicesBaseUrl, and contactsBaseUrl appends "trustedContacts/" to it by plain
     * concatenation with no separator added.
     */
    private val apiV1: String = StringUtils.buildBaseURL(apiHostname, networkDynamicConfiguration.apiPathApix, true)
    /**
     * Through the alias chain below, every property from addonsBaseUrl to quotationsUrl equals
     * this string.
     */
    private val apiBase: String = StringUtils.buildBaseURL(apiHostname, "/", true)

    /**
     * Properties initialise top to bottom, so each alias must point at a property declared above
     * it, or it would read an unset value.
     */
    val addonsBaseUrl = apiBase
    val accountLinkingBaseUrl = addonsBaseUrl
    // Come from APIX
    val devicesBaseUrl = apiV1
    val devicesV3BaseUrl: String = StringUtils.buildBaseURL(apiHostname, networkDynamicConfiguration.apiPathApixV3, true)
    val mediaGatewayBaseUrl: String = StringUtils.buildBaseURL(apiHostname, networkDynamicConfiguration.apiMediaPathApix, true)
    // Trusted contact API
    val contactsBaseUrl = devicesBaseUrl + "trustedContacts/"

    /**
     * Only this URL uses apiGenesysHostName instead of apiHostname.
     */
    val genesysBaseUrl: String =  StringUtils.buildBaseURL(networkDynamicConfiguration.apiGenesysHostName, networkDynamicConfiguration.apiGenesysPath, true)
    val paymentServiceBaseUrl: String = StringUtils.buildBaseURL(apiHostname, networkDynamicConfiguration.apiPathPayment, true)
    /**
     * Taken as given, without buildBaseURL.
     */
    val settingsBaseUrl = networkDynamicConfiguration.apiMasterSettingsEndpoint
    val catalogBaseUrl = networkDynamicConfiguration.apiMasterCatalogEndpoint

    val transactionsBaseUrl = accountLinkingBaseUrl

    val translationsBaseUrl = networkDynamicConfiguration.apiTranslationEndpoint

    val avatarsBaseUrl = networkDynamicConfiguration.apiAvatarsEndpoint

    val userInfoBaseUrl = transactionsBaseUrl

    val deviceControlSystemUrl = userInfoBaseUrl

    val firmwareUrl = deviceControlSystemUrl

    val iotShareDeviceUrl = firmwareUrl

    val geofenceUrl = iotShareDeviceUrl

    val eventHistoryUrl = geofenceUrl

    val notificationPreferenceUrl = eventHistoryUrl

    val calendarUrl = notificationPreferenceUrl

    val activityUrl = calendarUrl

    val photosUrl = activityUrl

    val insightDetailsUrl = photosUrl

    val webRtcUrl = insightDetailsUrl

    //Certificate Pinning
    val mobileCertificateBrokerUrl: String = StringUtils.buildBaseURL(apiHostname, networkDynamicConfiguration.apiMobileCertificateBroker, true)
    /**
     * Equals apiBase, not mobileCertificateBrokerUrl.
     */
    val certificatePinningUrl = webRtcUrl

    // Payment related urls
    val subscriptionsUrl = certificatePinningUrl
    val quotationsUrl = subscriptionsUrl
}
