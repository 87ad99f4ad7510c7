/*
 * Holds the hostnames, paths, full endpoints and pinning flag that NetworkConfiguration reads when
 * it builds its URLs.
 */
package com.ixvoza.smartlife.network

/**
 * As a data class, equal field values make instances equal.
 */
data class NetworkDynamicConfiguration(
    val apiHostname: String,
    val apiPathApix: String,
    val apiPathApixV3: String,
    val apiMediaPathApix: String,
    val apiGenesysHostName: String,
    val apiGenesysPath: String,
    val apiPathPayment: String,
    val apiMasterSettingsEndpoint: String,
    val apiMasterCatalogEndpoint: String,
    val apiTranslationEndpoint: String,
    val apiAvatarsEndpoint: String,
    val apiMobileCertificateBroker: String,
    val publicKeyPinning: Boolean
)
