/*
 * Holds which analytics trackers are on. It is set either through the constructor, whose defaults
 * match the tracker values in Defaults, or by buildFromJson from a parsed JSON map, which passes
 * the Defaults values as the fallback for each key.
 */
package com.ixvoza.lib.seclibng.analytics.setup

import com.ixvoza.lib.seclibng.Configuration
import com.ixvoza.lib.seclibng.analytics.utils.Defaults
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.ixvoza.lib.seclibng.utilities.getBooleanOrDefault

/**
 * Configuration class for analytics component
 */
class AnalyticsConfiguration @JvmOverloads constructor(
    val trackNetworkEnabled: Boolean = false,
    val trackLifeCycleEnabled: Boolean = true,
    val trackFragmentsEnabled: Boolean = true,
    val trackUiHangsEnabled: Boolean = false
) : Configuration {

    override val name: String = Keys.CONFIGURATION_ANALYTICS
    /**
     * Starts true, and buildFromJson overwrites it from the enabled key.
     */
    internal var analyticsComponentEnabled = true

    companion object {
        /**
         * Populates configuration object from json object
         */
        fun buildFromJson(jsonMap: Map<String, Any?>): AnalyticsConfiguration {
            val trackLifecycleFromConfig = getBooleanOrDefault(
                jsonMap,
                Keys.JSON_TRACK_LIFECYCLE,
                Defaults.DEFAULT_TRACK_LIFECYCLE
            )
            val trackNetworksFromConfig = getBooleanOrDefault(
                jsonMap,
                Keys.JSON_TRACK_NETWORK,
                Defaults.DEFAULT_TRACK_NETWORKS
            )
            val trackFragmentsFromConfig = getBooleanOrDefault(
                jsonMap,
                Keys.JSON_TRACK_FRAGMENTS,
                Defaults.DEFAULT_TRACK_FRAGMENTS
            )
            val trackUiHangsFromConfig = getBooleanOrDefault(
                jsonMap,
                Keys.JSON_TRACK_UI_HANGS,
                Defaults.DEFAULT_TRACK_UI_HANGS
            )

            // The arguments are positional and follow the constructor order (network, lifecycle,
            // fragments, UI hangs), not the order in which they were read.
            return AnalyticsConfiguration(
                trackNetworksFromConfig,
                trackLifecycleFromConfig,
                trackFragmentsFromConfig,
                trackUiHangsFromConfig
            ).apply {
                // The enabled key is a literal here rather than a Keys constant.
                this.analyticsComponentEnabled = getBooleanOrDefault(
                    jsonMap,
                    "enabled",
                    Defaults.DEFAULT_ANALYTICS_ENABLED
                )
            }
        }
    }
}
