package com.ixvoza.lib.seclibng.analytics.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.FilterListEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import org.json.JSONArray
import org.json.JSONObject

/**
 * Matches an event against a list of conditions from the settings. Each condition is a JSON
 * object whose keys are event JSON names ("event-type", "event-element", "page-name", ...) and
 * whose values are regular expressions; an event matches when every listed field matches its
 * expression in full. A plain string entry is read as {"event-type": entry}.
 */
abstract class FilterListEventsHandlerImp : FilterListEventsHandler {

    /**
     * Result for an absent or empty list.
     */
    abstract val defaultFilteringValue: Boolean

    abstract suspend fun getListFromStorage(): JSONArray?

    /**
     * Receives the condition that matched.
     */
    abstract fun logVerbose(message: String)

    /**
     * True when a condition matches, false when none does, and [defaultFilteringValue] when
     * there are no conditions.
     */
    override suspend fun validateAgainstFilteringList(event: Event): Boolean? {
        val list = getListFromStorage()
        if (list == null || list.length() == 0) {
            return defaultFilteringValue
        }
        val fields = eventFields(event)
        for (index in 0 until list.length()) {
            val condition = conditionAt(list, index) ?: continue
            if (matches(condition, fields)) {
                logVerbose(condition.toString())
                return true
            }
        }
        return false
    }

    private fun conditionAt(list: JSONArray, index: Int): JSONObject? =
        when (val entry = list.opt(index)) {
            is JSONObject -> entry
            is String -> JSONObject().put(EVENT_TYPE, entry)
            else -> null
        }

    /**
     * An empty condition matches nothing, so "{}" cannot filter every event by mistake.
     */
    private fun matches(condition: JSONObject, fields: Map<String, String>): Boolean {
        val keys = condition.keys().asSequence().toList()
        if (keys.isEmpty()) return false
        return keys.all { key ->
            val value = fields[key] ?: return@all false
            val pattern = condition.optString(key)
            try {
                Regex(pattern).matches(value)
            } catch (e: IllegalArgumentException) {
                value == pattern
            }
        }
    }

    /**
     * The event as it is sent, flattened to text values keyed by JSON name.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun eventFields(event: Event): Map<String, String> {
        val json = moshi(null).adapter<Event>().toJsonValue(event) as? Map<*, *> ?: return emptyMap()
        return json.entries
            .filter { it.key != null && it.value != null }
            .associate { it.key.toString() to it.value.toString() }
    }

    private companion object {
        const val EVENT_TYPE = "event-type"
    }
}
