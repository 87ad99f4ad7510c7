/*
 * Defines the analytics event record and the factories that build it. Moshi serializes it with
 * hyphenated keys, while `id`, `time` and `hasActivityDetails` stay out of the JSON. Each
 * companion factory fills the fields for one kind of event and leaves the rest at their defaults,
 * mostly "NA". Each new instance gets its own transaction UUID and a `timeStamp` string copied
 * from `time`. `mask` can rewrite the description later, after the event is built.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.common.CustomFields
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.NetworkType
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import kotlinx.serialization.Serializable

/**
 * Default values run per construction, so the `timeStamp` default is the default or passed `time`
 * as text, not a second clock read.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class Event(
    @Json(ignore = true) var id: Long = 0,
    @Json(ignore = true) val time: Long = TimeHelper.now(),
    @Json(name = "event-type") var eventType: EventType? = null,
    @Json(name = "device-orientation") var deviceOrientation: Orientation = Orientation.PORTRAIT,
    @Json(name = "x-vf-trace-transaction-id") var transactionId: String = UUIDHelper.generateUUID(),
    @Json(name = "x-vf-trace-timestamp") var timeStamp: String = time.toString(),
    @Json(name = "x-vf-trace-session-id") var sessionId: String = NA,
    @Json(name = "x-vf-app-state") var appState: AppState = AppState.FOREGROUND,
    @Json(name = "event-description") var eventDescription: String = NA,
    @Json(name = "event-element") var eventElement: String = NA,
    @Json(name = "page-name") var pageName: String = NA,
    @Json(name = "subpage-name") var subpageName: String = NA,
    @Json(name = "x-vf-trace-tid") var traceId: String = NA,
    @Json(name = "x-vf-user-id") var userId: String = NA,
    @Json(name = "x-vf-net-band") var netBand: String = NA,
    @Json(name = "x-vf-net-type") var networkType: NetworkType = NetworkType.OFFLINE,
    @Json(name = "hang-duration") val hangDuration: Long? = null,
    @Json(ignore = true) val hasActivityDetails: Boolean = false,
    @CustomFields val customFields: Map<String, String>? = null,
    @Json(name = "event-group") var eventGroup: String? = null,
) {
    /**
     * Does nothing when the mask is null. It also does nothing when the mask's type set lacks this
     * event's type, so only the description can change here.
     */
    fun mask(mask: DynamicPII?) {
        if (mask != null && mask.type.contains(eventType)) {
            // The result is written back in place, so masking twice applies `masked` to already
            // masked text.
            eventDescription = masked(eventDescription, mask)
        }
    }

    companion object {
        /**
         * "NA" is the placeholder for any string field no factory sets.
         */
        const val NA = "NA"
        /**
         * It is prepended to every custom field key so those keys stay apart from the fixed trace
         * keys.
         */
        const val CUSTOM_PREFIX = "x-vf-custom-"
        /**
         * This is the only factory that records a hang duration. Like `applicationEvent`, it marks
         * the event as carrying activity details.
         */
        fun pageEvent(
            activityName: String,
            fragmentName: String = NA,
            description: String,
            eventElement: PageEventElement,
            hangDuration: Long? = null
        ) = Event(
            eventType = EventType.PAGE,
            eventDescription = description,
            eventElement = eventElement.value,
            pageName = activityName,
            subpageName = fragmentName,
            hangDuration = hangDuration,
            hasActivityDetails = true
        )

        fun customEvent(
            eventType: EventType,
            eventElement: String,
            eventDescription: String,
            activityName: String = NA,
            fragmentName: String = NA,
            customFields: Map<String, String?>? = null
        ): Event {
            // Keys get the prefix and null values become "NA". For example, {"screen": null}
            // becomes {"x-vf-custom-screen": "NA"}. A null map stays null.
            val displayableFields = customFields?.mapKeys { "$CUSTOM_PREFIX${it.key}" }?.mapValues { it.value ?: NA }
            return Event(
                eventType = eventType,
                eventDescription = eventDescription,
                eventElement = eventElement,
                pageName = activityName,
                subpageName = fragmentName,
                customFields = displayableFields
            )
        }

        /**
         * The app state is passed in rather than left at FOREGROUND, and the element is always
         * "NA".
         */
        fun applicationEvent(
            activityName: String,
            fragmentName: String = NA,
            description: AppEventDescription,
            appState: AppState
        ) = Event(
            eventType = EventType.APPLICATION,
            eventDescription = description.value,
            eventElement = NA,
            pageName = activityName,
            subpageName = fragmentName,
            hasActivityDetails = true,
            appState = appState
        )

        /**
         * The duration is written into the text of the description, so 1.5 gives "1.5 sec". The
         * event is typed APPLICATION and its page names stay "NA".
         */
        fun timerEvent(
            eventElement: String,
            duration: Double
        ) = Event(
            eventType = EventType.APPLICATION,
            eventDescription = "$duration sec",
            eventElement = eventElement
        )

        /**
         * The opt-in is needed for the reified `adapter<T>()` extension. The description is stored
         * as a JSON string inside `eventDescription`, and its HTTP type and trace id are also
         * copied to top-level fields.
         */
        @OptIn(ExperimentalStdlibApi::class)
        fun networkEvent(
            description: NetworkEventDescription
        ) = Event(
            eventType = EventType.NETWORK,
            eventDescription = moshi(null).adapter<NetworkEventDescription>().toJson(description),
            eventElement = description.httpType,
            traceId = description.traceId
        )

        /**
         * The components string goes into the description unchanged, under the fixed element
         * "Component".
         */
        fun componentsEvent(
            components: String
        ) = Event(
            eventType = EventType.UI_CUSTOM,
            eventDescription = components,
            eventElement = "Component"
        )
    }
}
