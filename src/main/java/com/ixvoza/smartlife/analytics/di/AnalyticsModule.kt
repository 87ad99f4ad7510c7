/*
 * Wires the analytics stack for dependency injection, with each provided object kept as a
 * singleton. VappAnalytics receives every event and fans it out to the Firebase, Airship and SMAPI
 * trackers, and it logs each delivery. The authentication event sender is built on that same
 * shared VappAnalytics instance. Remote config is set up separately, and one fetch is started when
 * it is first provided.
 */
package com.ixvoza.smartlife.analytics.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixvoza.smartlife.analytics.StorageVappAnalytics
import com.ixvoza.smartlife.analytics.airship.AirshipAnalyticsTracker
import com.ixvoza.smartlife.analytics.firebase.FirebaseAnalyticsTracker
import com.ixvoza.smartlife.analytics.smapi.SmapiAnalyticsTracker
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.LoggerTag
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.datetime.Clock
import vapp.analytics.VappAnalytics
import vapp.analytics.VappAnalyticsTracker
import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

@Module
class AnalyticsModule {

    /**
     * The sender timestamps events with the real system clock and emits them through the singleton
     * VappAnalytics, so they reach all three trackers.
     */
    @Provides
    @Singleton
    fun provideAuthenticationEvent(
        vappAnalytics: VappAnalytics,
    ): AuthenticationAnalyticsEventSender = AuthenticationAnalyticsEventSender(
        analytics = vappAnalytics,
        clock = Clock.System,
    )

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {

        val firebaseRemoteConfig = Firebase.remoteConfig
        // Caps fetches at one per 3600 seconds, so further fetch calls within an hour are served
        // from the cached values.
        val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        // The settings call is asynchronous and is not awaited, so the fetch below may start
        // before the interval has been applied.
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        // Activation runs before the fetch, so it applies values from an earlier fetch. What the
        // fetch below downloads becomes visible only after a later activate call.
        firebaseRemoteConfig.activate()
        firebaseRemoteConfig.fetch()

        return firebaseRemoteConfig
    }


    @Provides
    @Singleton
    fun provideVappAnalytics(
        firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
        airshipTracker: AirshipAnalyticsTracker,
        smapiTracker: SmapiAnalyticsTracker,
        storage: StorageVappAnalytics,
    ): VappAnalytics = VappAnalytics(
        vappAnalyticsTrackers = arrayOf<VappAnalyticsTracker>(
            firebaseAnalyticsTracker,
            airshipTracker,
            smapiTracker,
        ),
        analyticsStorage = storage,
        isLoggingEnabled = true,
        onLogging = { event, trackerName ->
            Logger.v(
                LoggerTag.ANALYTICS.tagName,
                "screenName: ${event.screenName}, event: ${event.eventName},  EV: ${event.parameters} to $trackerName"
            )
        }
    )
}
