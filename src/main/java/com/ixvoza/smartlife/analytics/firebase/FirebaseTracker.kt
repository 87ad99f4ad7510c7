/*
 * Logs analytics events to Firebase Analytics. Each event first gets the configured mandatory
 * parameters, and then its name and parameters are sent as a Firebase bundle.
 */
package com.ixvoza.smartlife.analytics.firebase

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.AnalyticsTracker
import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig
import com.ixvoza.smartlife.common.toFirebaseBundle
import javax.inject.Inject

class FirebaseTracker @Inject constructor(
    private val context: Context,
    override val trackerConfig: AnalyticsTrackerConfig,
) :
    AnalyticsTracker {

    @WorkerThread
    @SuppressLint("MissingPermission")
    override fun send(event: AnalyticsEvent) {
        // This mutates the incoming event, so the caller's event object carries the mandatory
        // parameters afterwards.
        event.addParameters(trackerConfig.mandatoryParameters)
        // The Firebase instance is looked up on every send instead of being held in a field.
        FirebaseAnalytics.getInstance(context).logEvent(
            event.eventName, event.parameters.toFirebaseBundle()
        )
    }
}
