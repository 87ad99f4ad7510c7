/*
 * Fans each analytics event out to the Firebase, Airship and SMAPI trackers registered at
 * construction, or to a filtered subset of them. Every send variant ends in sendEventToTrackers,
 * which walks the trackers one at a time on a shared single-thread scheduler. Each tracker call is
 * skipped while isEnabled is false. The outcome is logged on the main thread.
 */
package com.ixvoza.smartlife.analytics

import android.annotation.SuppressLint
import com.ixvoza.smartlife.analytics.airship.AirshipTracker
import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SmartAppAnalytics @Inject constructor(
    firebaseTracker: FirebaseTracker,
    airshipTracker: AirshipTracker,
    smapiTracker: SMAPICustomEventTracker,
    smapiStorage: ISMAPIStorage
) {

    /**
     * Registration order is also the order in which each event reaches the trackers.
     */
    private val analyticsTrackers = mutableListOf<AnalyticsTracker>()
    /**
     * One shared worker thread, so events from separate calls are sent one after another in the
     * order they were submitted.
     */
    private val trackerScheduler = Schedulers.single()

    /**
     * Read from storage once at construction, so later storage changes do not show up here unless
     * this field is set again.
     */
    var isEnabled = smapiStorage.isCollectingData
    var isLogging = false

    init {
        register(firebaseTracker, airshipTracker, smapiTracker)
    }

    private fun register(vararg trackers: AnalyticsTracker) = analyticsTrackers.addAll(trackers)

    private fun sendEventToTracker(tracker: AnalyticsTracker, event: AnalyticsEvent) {
        // Checked for every tracker, so turning it off partway through a fan-out skips the
        // trackers that remain.
        if (!isEnabled) return
        tracker.send(event)
        if (isLogging) Logger.v(
            tag = LoggerTag.ANALYTICS.tagName,
            message = "screenName: ${event.screenName}, event: ${event.eventName},  EV: ${event.parameters} to ${tracker.javaClass.simpleName}"
        )
    }

    @SuppressLint("CheckResult")
    private fun sendEventToTrackers(trackers: List<AnalyticsTracker>, event: AnalyticsEvent) {
        // If a tracker throws, the stream ends with an error, the trackers after it get nothing,
        // and the error callback logs the failure.
        Observable
            .fromIterable(trackers)
            .doOnNext { tracker -> sendEventToTracker(tracker, event) }
            .ignoreElements()
            .subscribeOn(trackerScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> Logger.e(t = e, message = "SendEventToTrackers") }
            .subscribe({ Logger.d("Successfully sends events to trackers") }, { Logger.e("Failed to send events to trackers") })
    }

    fun send(event: AnalyticsEvent) = sendEventToTrackers(analyticsTrackers, event)

    /**
     * Builds an event with a single parameter, for example sendEvent("tap", "Home", "button",
     * "ok") sends "tap" on "Home" with button=ok.
     */
    fun sendEvent(eventName: String, screenName: String, fieldName: String, fieldValue: Any?) {
        AnalyticsEvent(eventName, screenName)
            .also { it.addParameter(fieldName, fieldValue) }
            .also { send(it) }
    }

    fun sendToFirebase(event: AnalyticsEvent) = send(event, FirebaseTracker::class.java)

    // Sends only to the registered trackers whose class is listed in trackerNames
    fun send(event: AnalyticsEvent, vararg trackerNames: Class<*>) =
        analyticsTrackers
            .filter {
                // Matches the exact runtime class by equality, so subclasses of a listed class do
                // not match. Passing no classes sends to no tracker.
                trackerNames.indexOf(it::class.java) >= 0
            }
            .let {
                sendEventToTrackers(it, event)
            }
}
