/*
 * String keys: the config file name, JSON field names read from that file, a package-name intent
 * key, and a settings link identifier.
 */
package com.ixvoza.lib.seclibng.core.utils

object Keys {
    const val JSON_FILE_NAME = "smapi-config.json"
    const val JSON_VERBOSE_ENABLED = "verbose_logging"
    const val JSON_IS_PRODUCTION_ENV = "production_environment"
    const val JSON_TRACE_SOURCE = "trace_source"
    const val KEY_URL_SETTINGS = "http://a42.ixvoza.com/rels/sec/settings"
    const val KEY_INTENT_PACKAGE_NAME = "package-name"
    const val KEY_API_RETRY = "network_retry"
    const val JSON_ENABLED = "enabled"
}
