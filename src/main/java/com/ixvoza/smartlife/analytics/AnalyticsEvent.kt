package com.ixvoza.smartlife.analytics

import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig.Companion.DEFAULT_EVENT_PARAM_VALUE
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig.Companion.SCREEN_NAME

/**
 * Model object to store event name and schema of all parameters associated with this event
 */
data class AnalyticsEvent @JvmOverloads constructor(val eventName: String,
                                                    val screenName: String = "",
                                                    val eventDescription: String = "NA", // could be overriden by the agent / developer
                                                    val parameters: MutableMap<String, Any?> = mutableMapOf() // Initially empty, later filled by decorator util classes that decorates this class, a hashmap for key-value pairs
) {
    /**
     * This runs on every construction, so each event starts with a screenName entry, and a later
     * addParameter with that key replaces it.
     */
    init {
        addParameter(SCREEN_NAME, generateScreenName())
    }

    private fun generateScreenName(): String {
        // An empty or whitespace-only screen name falls back to NA, so "  " is recorded as NA.
        return if (this.screenName.isNotEmpty() &&
                !this.screenName.isBlank()) {
            this.screenName
        } else {
            DEFAULT_EVENT_PARAM_VALUE
        }
    }

    /**
     * Mutates this event in place and returns it for chaining, and any value already under the
     * same key is overwritten.
     */
    fun addParameter(parameterName: String, value: Any?): AnalyticsEvent {
        this.parameters[parameterName] = value
        return this
    }
    fun addParameters(map: Map<String, Any?>): AnalyticsEvent {
        this.parameters.putAll(map)
        return this
    }
}
