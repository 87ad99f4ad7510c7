/*
 * Models an analytics event whose mutable parameter map gets a screen-name entry at construction
 * and is extended in place by chainable adders.
 */
package vapp.analytics

import vapp.analytics.VappAnalyticsParamKeys.SCREEN_NAME

data class VappAnalyticsEvent(
    val eventName: String,
    val screenName: String = "",
    val eventDescription : String = "NA",
    val parameters: MutableMap<String, Any?> = mutableMapOf(),
) {
    init {
        addParameter(SCREEN_NAME, generateScreenName())
    }

    private fun generateScreenName(): String {
        // Blank or empty names, such as "  ", become "NA".
        return if (screenName.isNotEmpty() && screenName.isNotBlank()) screenName else "NA"
    }

    fun addParameter(parameterName: String, value: Any?) = apply {
        parameters[parameterName] = value
    }

    fun addParameters(map: Map<String, Any?>) = apply {
        parameters.putAll(map)
    }
}
