/*
 * Configures and starts Urban Airship for the app. createAirshipConfigOptions builds the config
 * from the values fetcher's key and secret, choosing development or production fields. Once
 * Airship is ready, onAirshipReady fills the @Inject fields first. It then enables notifications,
 * records the channel ID, registers the custom actions and attaches the push and channel
 * listeners.
 */
package com.ixvoza.smartlife.urbanairship

import android.content.Context
import android.util.Log
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.UrlAllowList
import com.urbanairship.actions.OpenExternalUrlAction
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.common.IValuesFetcher
import javax.inject.Inject

/**
 * Initializes Urban Airship when the app is cold started or awaken.
 */
class UrbanAirshipAutopilot : Autopilot() {

    @Inject
    lateinit var airShipChannelListener: AirShipChannelListener

    @Inject
    lateinit var airShipPushListener: AirShipPushListener

    @Inject
    lateinit var customDeeplinkAction: CustomDeeplinkAction

    @Inject
    lateinit var kidswatchNotificationChannel: KidswatchNotificationChannel

    /**
     * Read through the application on every access rather than cached, so it needs
     * SmartlifeApplication.instance to be set.
     */
    private val valuesFetcher: IValuesFetcher get() = SmartlifeApplication.instance.valuesFetcher

    private fun setupCustomDeeplinkAction(airship: UAirship) {
        val actionRegistry = airship.actionRegistry
        // One shared action instance is registered under both the long name and the short alias,
        // so either name in a payload runs the same deeplink handling.
        actionRegistry.registerAction(customDeeplinkAction, "deep_link_action")
        actionRegistry.registerAction(customDeeplinkAction, "^d")
    }

    private fun setupCustomLandingPageAction(airship: UAirship) {
        val actionRegistry = airship.actionRegistry
        // Unlike the deeplink setup, each name gets its own new action instance.
        actionRegistry.registerAction(CustomLandingPageAction(), "landing_page_action")
        actionRegistry.registerAction(CustomLandingPageAction(), "^p")
    }

    private fun setupOpenExternalUrlAction(airship: UAirship) {
        val actionRegistry = airship.actionRegistry
        actionRegistry.registerAction(OpenExternalUrlAction(), "open_external_url_action")
        actionRegistry.registerAction(OpenExternalUrlAction(), "^u")
        // Allows all URLs to be opened; the JavaScript interface keeps the default allow list
        airship.urlAllowList.addEntry("*", UrlAllowList.SCOPE_OPEN_URL)
    }

    /**
     * Declines early takeoff; both callbacks below read SmartlifeApplication.instance, so they
     * rely on the application object already existing.
     */
    override fun allowEarlyTakeOff(context: Context): Boolean = false

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {

        val isDebug = listOf("acceptancePreProd", "latestPreProd", "mock").contains("store")

        val builder = AirshipConfigOptions.Builder()
            .setNotificationIcon(R.drawable.status_notification_icon)
            .setInProduction(!isDebug)

        // The same fetched key and secret go into either the development or the production fields,
        // matching the inProduction flag set above.
        if (isDebug) {
            builder.setDevelopmentAppKey(valuesFetcher.urbanKey)
            builder.setDevelopmentAppSecret(valuesFetcher.urbanSecret)
            builder.setDevelopmentLogLevel(Log.VERBOSE)
        } else {
            builder.setProductionAppKey(valuesFetcher.urbanKey)
            builder.setProductionAppSecret(valuesFetcher.urbanSecret)
        }
        // No permission prompt is shown when onAirshipReady later turns user notifications on.
        builder.setIsPromptForPermissionOnUserNotificationsEnabled(false)

        return builder.build()
    }

    interface UAInjector {
        fun inject(urbanAirshipAutopilot: UrbanAirshipAutopilot)
    }

    override fun onAirshipReady(airship: UAirship) {
        // Injection must come first: the lateinit listener and action fields used below would
        // throw UninitializedPropertyAccessException if read before it.
        SmartlifeApplication.instance.applicationComponent.let {
            it.inject(this)
        }
        // Enable user notifications
        airship.pushManager.userNotificationsEnabled = true
        // The ID can still be null at this point; it is then not stored, and UrbanAirshipDetails
        // keeps its previous value.
        val channelId = airship.channel.id
        if (channelId != null) {
            UrbanAirshipDetails.setChannelId(channelId)
        }
        setupCustomLandingPageAction(airship)
        setupOpenExternalUrlAction(airship)
        setupCustomDeeplinkAction(airship)
        airship.pushManager.addPushListener(airShipPushListener)
        airship.pushManager.notificationChannelRegistry.createNotificationChannel(kidswatchNotificationChannel.getChatNotificationChannel())
        airship.channel.addChannelListener(airShipChannelListener)
    }
}
