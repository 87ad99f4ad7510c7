/*
 * Handles Airship pushes. It logs each payload. For a non-empty bundle it starts the incoming-call
 * foreground service when the payload marks a voice call, sends analytics, and replaces the public
 * notification text with localised copy. That text comes first from the push's own key and
 * arguments, then from at most one of several fixed account or plan keys checked in order. An
 * empty bundle produces a Firebase event and a non-fatal report instead. The channel id is read
 * from UrbanAirshipDetails, so every text change depends on AirShipChannelListener having stored
 * it.
 */
package com.ixvoza.smartlife.urbanairship

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.PublicNotificationExtender
import com.ixvoza.smartlife.analytics.AirShipFirebaseLogEvents
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.kidswatch.analytics.Events
import com.ixvoza.smartlife.kidswatch.chat.webrtc.NonFatalErrorException
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.voip.service.NotificationForegroundService
import javax.inject.Inject

/**
 * The injected context serves both for resource lookups of bundle keys and for starting the call
 * service.
 */
class AirShipPushListener @Inject constructor(
    private val context: Context,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val exceptionReporter: ExceptionReporter,
    private val getLocalisedString: LocalisedStringV2,
) : PushListener {

    /**
     * Reads the localisation key stored under the resource-named push key and, if one is present,
     * sets the public notification text to its translation. String arguments become ordered "%@"
     * replacements: for example, args ["A", "B"] give two replacements, A then B. Nothing happens
     * when the key is absent.
     */
    private fun getDataFromRemoteMessage(
        bundle: Bundle,
        context: Context,
        arguments: NotificationArguments,
        channelId: String?
    ) {
        bundle.getString(context.getString(R.string.urban_airship_push_key))?.let { notificationKey ->
            val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

            // takeIf makes an empty argument array behave like a missing one, so it falls through
            // to the run branch without replacements.
            bundle.getStringArray(context.getString(R.string.urban_airship_push_args))?.takeIf { it.isNotEmpty() }?.let {
                val args: MutableList<CopyTextReplacement> = ArrayList()

                for (arg in it) {
                    args.add(CopyTextReplacement("%@", arg))
                }

                // channelId must be non-null here, so the Airship channel has to have been created
                // before a keyed push arrives.
                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(getLocalisedString(notificationKey, *args.toTypedArray()))
                )
            } ?: run {
                // Without arguments the text is just the localised string of the key
                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(getLocalisedString(notificationKey))
                )
            }
        }
    }

    /**
     * A missing "type" entry gives null, which counts as not a voice call.
     */
    private fun isVoiceCallNotification(bundle: Bundle): Boolean = bundle.getString("type") == "callIn"
    
    /**
     * Recorded together with the Firebase emptyBundle event from the else branch of
     * onPushReceived.
     */
    private fun recordEmptyBundleNonFatalError() {
        val nonFatal =
            NonFatalErrorException("Urban Airship push notification received, but bundle is empty.")
        exceptionReporter.recordException(nonFatal)
    }

    private fun recordMissingDataInVoiceCallBundleNonFatalError(
        deviceName: String?,
        encodedPayload: String?,
        deviceId: String?,
        timestamp: String?
    ) {
        val nonFatal =
            NonFatalErrorException(
                """
                    Voice call notification received, but some data are missing!
                    deviceName: $deviceName
                    encodedPayload: $encodedPayload
                    deviceId: $deviceId
                    timestamp: $timestamp
            """.trimIndent()
            )
        exceptionReporter.recordException(nonFatal)
    }

    /**
     * Reports only when at least one of the four call fields is null. The caller still starts the
     * call service with whatever values were present.
     */
    private fun reportMissingDataInVoiceCall(
        deviceName: String?,
        encodedPayload: String?,
        deviceId: String?,
        timestamp: String?
    ) {
        if (deviceName == null || encodedPayload == null || deviceId == null || timestamp == null) {
            sendMissingDataInVoiceCallToFirebase(
                deviceName,
                encodedPayload,
                deviceId,
                timestamp
            )
            recordMissingDataInVoiceCallBundleNonFatalError(
                deviceName,
                encodedPayload,
                deviceId,
                timestamp
            )
        }
    }

    /**
     * Matches against the text of PushMessage.toString(), so the event fires whenever that string
     * contains the marker, whichever field holds it.
     */
    private fun sendAnalyticsEvent(pushMessage: PushMessage) {
        val topic = pushMessage.toString()
        if (topic.contains("chatSessionInvitationNotificationVisual")) {
            smartAppAnalytics.send(Events.chatSessionRequested())
        }
    }

    private fun sendEmptyBundleToFirebase() {
        smartAppAnalytics.sendToFirebase(AirShipFirebaseLogEvents.emptyBundle())
    }

    private fun sendMessageIncomingCallReceivedToFirebase(
        deviceName: String?,
        encodedPayload: String?,
        deviceId: String?,
        timestamp: String?
    ) {
        smartAppAnalytics.sendToFirebase(
            AirShipFirebaseLogEvents.incomingCall(
                deviceName,
                encodedPayload,
                deviceId,
                timestamp
            )
        )
    }

    private fun sendMissingDataInVoiceCallToFirebase(
        deviceName: String?,
        encodedPayload: String?,
        deviceId: String?,
        timestamp: String?
    ) {
        smartAppAnalytics.sendToFirebase(
            AirShipFirebaseLogEvents.missingData(
                deviceName,
                encodedPayload,
                deviceId,
                timestamp
            )
        )
    }

    /**
     * The steps run in this order: missing-data report, debug log, incoming-call event, then the
     * service start. Both analytics calls therefore happen before the service is started.
     */
    private fun startServiceIfVoiceCallNotification(bundle: Bundle, context: Context) {
        if (isVoiceCallNotification(bundle)) {
            val deviceName: String? = bundle.getString(KEY_DEVICE_NAME)
            val encodedPayload: String? = bundle.getString(KEY_ENCODED_PAYLOAD)
            val deviceId: String? = bundle.getString(KEY_DEVICE_ID)
            val timestamp: String? = bundle.getString(KEY_EVENT_TIMESTAMP)

            reportMissingDataInVoiceCall(deviceName, encodedPayload, deviceId, timestamp)

            Logger.d("Incoming call notification from deviceName: $deviceName, DeviceId: $deviceId, eventTimestamp: $timestamp")
            sendMessageIncomingCallReceivedToFirebase(
                deviceName,
                encodedPayload,
                deviceId,
                timestamp
            )
            // On newer Android versions, a service started this way must call startForeground
            // promptly or the system stops the app.
            ContextCompat.startForegroundService(
                context,
                NotificationForegroundService.newIntent(
                    context,
                    deviceName,
                    encodedPayload,
                    deviceId,
                    timestamp
                )
            )
        }
    }

    /**
     * Entry point from Airship. The bundle size chooses between the processing path and the
     * empty-bundle reports.
     */
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Logger.d(this::class.java, "Urban Airship push notification received")
        UrbanAirshipLogger.logBundle(message.pushBundle)

        if (message.pushBundle.size() > 0) {
            // This stays null until onChannelCreated has run, and every !! below depends on it
            // being set.
            val channelId: String? = UrbanAirshipDetails.channelId
            val arguments: NotificationArguments =
                NotificationArguments.newBuilder(message).build()
            startServiceIfVoiceCallNotification(message.pushBundle, context)
            sendAnalyticsEvent(arguments.message)
            // Runs for every non-empty bundle, before the fixed-key checks. If one of those keys
            // is also present, its extend call runs after this one.
            getDataFromRemoteMessage(
                message.pushBundle,
                context,
                arguments,
                channelId
            )
            // Only the first key present in this chain is used, in this order: blacklisted,
            // suspended, exceeded limit, plan 75 consumed, product sent SMS. The bundle keys are
            // resource string values, while the literal passed to getLocalisedString is the
            // translation key.
            if (message.pushBundle.getString(context.getString(com.ixvoza.smartlife.translations.R.string.push_notification_device_blacklisted)) != null) {
                val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(
                            getLocalisedString(
                                "push_notification_device_blacklisted"
                            )
                        )
                )
            } else if (message.pushBundle.getString(context.getString(com.ixvoza.smartlife.translations.R.string.push_notification_device_suspended)) != null) {
                val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(
                            getLocalisedString(
                                "push_notification_device_suspended"
                            )
                        )
                )
            } else if (message.pushBundle.getString(context.getString(com.ixvoza.smartlife.translations.R.string.push_notification_exceeded_limit)) != null) {
                val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(
                            getLocalisedString(
                                "push_notification_exceeded_limit"
                            )
                        )
                )
            } else if (message.pushBundle.getString(context.getString(com.ixvoza.smartlife.translations.R.string.push_notification_plan_75_consumed)) != null) {
                val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(
                            getLocalisedString(
                                "push_notification_plan_75_consumed"
                            )
                        )
                )
            } else if (message.pushBundle.getString(context.getString(com.ixvoza.smartlife.translations.R.string.push_notification_product_sent_sms)) != null) {
                val publicNotificationBuilder = PublicNotificationExtender(context, arguments)

                // One "%@" replacement with an empty value is passed for this key's text.
                val args: MutableList<CopyTextReplacement> = ArrayList()
                args.add(CopyTextReplacement("%@",""))
                publicNotificationBuilder.extend(
                    NotificationCompat.Builder(context, channelId!!)
                        .setContentText(getLocalisedString("push_notification_product_sent_sms", *args.toTypedArray()))
                )
            }

        } else {
            // The same empty payload is reported twice: as an analytics event and as a non-fatal
            // exception.
            sendEmptyBundleToFirebase()
            recordEmptyBundleNonFatalError()
        }
    }

    /**
     * Bundle keys for the voice-call fields that are forwarded to NotificationForegroundService.
     */
    companion object {
        private const val KEY_DEVICE_NAME = "dName"
        private const val KEY_ENCODED_PAYLOAD = "dta"
        private const val KEY_DEVICE_ID = "dId"
        private const val KEY_EVENT_TIMESTAMP = "eventTimestamp"
    }
}
