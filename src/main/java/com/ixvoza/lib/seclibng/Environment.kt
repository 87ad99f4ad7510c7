package com.ixvoza.lib.seclibng

/**
 * SecLib chooses PROD or PRE from the production flag.
 */
enum class Environment(internal val baseUrl : String) {

    GCP_TEST("https://telemetry-test.example/"),
    GCP_PRE("https://telemetry-pre.example/"),
    GCP_PROD("https://telemetry.example/")
}
