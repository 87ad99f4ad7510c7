package com.ixvoza.lib.seclibng

/**
 * SecLib chooses PROD or PRE from the production flag. A non-blank "seclib.baseUrl" system
 * property replaces the address of every environment, so SecLib can be pointed at a local server.
 */
enum class Environment(private val defaultBaseUrl : String) {

    GCP_TEST("https://telemetry-test.example/"),
    GCP_PRE("https://telemetry-pre.example/"),
    GCP_PROD("https://telemetry.example/");

    /**
     * Read at each access, so the property must be set before SecLib.setup. Retrofit needs the
     * trailing slash, which is added when the property has none.
     */
    internal val baseUrl : String
        get() = System.getProperty(BASE_URL_PROPERTY)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { if (it.endsWith("/")) it else "$it/" }
            ?: defaultBaseUrl

    companion object {
        const val BASE_URL_PROPERTY = "seclib.baseUrl"
    }
}
