package com.ixvoza.idtmlib.lib.network

import com.ixvoza.idtmlib.lib.network.models.Certificate
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the identity server of an environment is.
 *
 * The Java system property [BASE_URL_PROPERTY] overrides the base address for every environment
 * (for a local stand-in server); certificate pinning is then off. Pins for the default hosts can
 * be given with [CERTIFICATE_PINS_PROPERTY] as comma-separated "sha256/..." values.
 */
internal class Environment(private val device: Device, val environmentType: EnvironmentType) {

    private val overrideUrl: String? = System.getProperty(BASE_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Base address of the server, always ending with "/".
     */
    val baseUrl: String = withTrailingSlash(overrideUrl ?: defaultBaseUrl(environmentType)).also {
        requireNotNull(it.toHttpUrlOrNull()) { "Invalid identity server address: $it" }
    }

    /**
     * OIDC authorize endpoint, opened by the ID gateway.
     */
    val authorizeUrl: String = baseUrl + AUTHORIZE_PATH

    /**
     * Pinning makes no sense for a local stand-in server, so an override turns it off.
     */
    val isPinningEnabled: Boolean = overrideUrl == null

    val userAgent: String = "IdtmLib (Android ${Device.getOSVersion()}; ${device.model})"

    /**
     * Built-in pins for this environment's host, used until the server has sent its own list.
     *
     * @return the host and its pins, or null when no pins are configured
     */
    fun getIdtmCertificate(): Certificate? {
        val pins = System.getProperty(CERTIFICATE_PINS_PROPERTY)
            ?.split(',')
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            .orEmpty()
        if (pins.isEmpty()) return null
        return Certificate(baseUrl.toHttpUrlOrNull()!!.host, pins.toTypedArray())
    }

    companion object {
        const val BASE_URL_PROPERTY = "idtm.baseUrl"
        const val CERTIFICATE_PINS_PROPERTY = "idtm.certificatePins"
        const val AUTHORIZE_PATH = "oidc/authorize"

        private fun defaultBaseUrl(environmentType: EnvironmentType): String = when (environmentType) {
            EnvironmentType.STAGING_AWS -> "https://idgateway-staging.example/"
            EnvironmentType.PREPROD_AWS -> "https://idgateway-preprod.example/"
            EnvironmentType.PROD_AWS -> "https://idgateway.example/"
        }

        private fun withTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
    }
}
