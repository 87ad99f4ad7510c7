/*
 * Foreground service that carries an incoming call from a push to the call screen. A start intent
 * from newIntent holds the device name, an encoded payload, a device id and a timestamp.
 * onStartCommand puts the service in the foreground with a quiet placeholder notification, decodes
 * the payload and hands it to the VoIP gateway. The service also passes itself to the gateway in
 * onCreate as a VoIPGateway.Listener. Through that interface, onReadyToConnect swaps in a ringing
 * call notification with full-screen, accept and decline actions, and starts the peer connection
 * here when audio permission is held. Decline taps return to this service as a new start intent,
 * while accept and content taps open IncomingCallActivity directly; onCallConnected and
 * onCallDeclinedOrFailed stop the service.
 */
package com.ixvoza.smartlife.voip.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.amazonaws.util.Base64
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.isAndroid11AndAbove
import com.ixvoza.smartlife.common.isPermissionGranted
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.voip.VoIPNotificationAction
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.analytics.Events
import com.ixvoza.smartlife.voip.analytics.VoIPFirebaseLogEvents
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity
import com.ixvoza.smartlife.voip.gateway.VoIPGateway
import javax.inject.Inject
import kotlin.text.Charsets

private const val NOTIFICATION_SERVICE_CHANNEL_ID = "NotificationServiceChannelId"
private const val SERVICE_ID = 100
private const val SERVICE_ID_INCOMING = 200


/**
 * Public copy of the incoming-call channel id. Its value matches the companion's
 * NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING, so code outside this class can refer to the same
 * channel.
 */
const val VOIP_NOTIFICATION_CHANNEL_ID = "NotificationServiceChannelIdIncoming"

class NotificationForegroundService : Service(), VoIPGateway.Listener {

    companion object {
        /**
         * Extra key holding the VoIPNotificationAction that
         * onReceiveIncomingCallNotificationAction dispatches on; that method ignores any intent
         * without it.
         */
        private const val INCOMING_CALL_NOTIFICATION_ACTION = "INCOMING_CALL_NOTIFICATION_ACTION"
        /**
         * Extra keys read back when an action intent reaches this service. Within this class only
         * the call id is ever put, by the decline intent built in createIncomingCallNotification.
         */
        private const val INCOMING_CALL_NOTIFICATION_ACTION_CALL_ID =
            "INCOMING_CALL_NOTIFICATION_ACTION_CALL_ID"
        private const val INCOMING_CALL_NOTIFICATION_ACTION_RECEIVER_ADDRESS =
            "INCOMING_CALL_NOTIFICATION_ACTION_RECEIVER_ADDRESS"
        private const val INCOMING_CALL_NOTIFICATION_ACTION_REMOTE_SDP =
            "INCOMING_CALL_NOTIFICATION_ACTION_REMOTE_SDP"
        private const val INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_ID =
            "INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_ID"
        private const val INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_NAME =
            "INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_NAME"

        /**
         * Extra keys filled by newIntent and read by onIncomingCallNotification. Name, payload and
         * device id must all be present for a call to start, while the timestamp may be null.
         */
        private const val INCOMING_CALL_NOTIFICATION_DEVICE_NAME = "INCOMING_CALL_NOTIFICATION_DEVICE_NAME"
        private const val INCOMING_CALL_NOTIFICATION_DEVICE_ID = "INCOMING_CALL_NOTIFICATION_DEVICE_ID"
        private const val INCOMING_CALL_NOTIFICATION_ENCODED_PAYLOAD = "INCOMING_CALL_NOTIFICATION_ENCODED_PAYLOAD"
        private const val INCOMING_CALL_NOTIFICATION_TIMESTAMP = "INCOMING_CALL_NOTIFICATION_TIMESTAMP"

        /**
         * Inside this class these companion constants shadow the top-level ones of the same name.
         * The incoming id names the high-importance ringing channel, and the other names the
         * minimum-importance placeholder channel.
         */
        private const val NOTIFICATION_SERVICE_CHANNEL_ID = "NotificationServiceChannelId"
        private const val NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING = "NotificationServiceChannelIdIncoming"

        /**
         * Foreground notification ids: 100 for the placeholder posted on start and 200 for the
         * ringing call notification.
         */
        private const val SERVICE_ID_INITIAL_WELCOME = 100
        private const val SERVICE_ID_INCOMING_CALL = 200

        /**
         * Builds the start intent, where every value is nullable. It carries no action extra, so
         * only onIncomingCallNotification acts on it, and that method does nothing unless name,
         * payload and device id are all set.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            deviceName: String?,
            encodedPayload: String?,
            deviceId: String?,
            timestamp: String?
        ): Intent {
            return Intent(context, NotificationForegroundService::class.java)
                .putExtra(INCOMING_CALL_NOTIFICATION_DEVICE_NAME, deviceName)
                .putExtra(INCOMING_CALL_NOTIFICATION_ENCODED_PAYLOAD, encodedPayload)
                .putExtra(INCOMING_CALL_NOTIFICATION_DEVICE_ID, deviceId)
                .putExtra(INCOMING_CALL_NOTIFICATION_TIMESTAMP, timestamp)
        }
    }

    /**
     * All injected fields are filled in onCreate through the application's Injector. Reading one
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var exceptionReporter: ExceptionReporter

    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    @Inject
    lateinit var smartAppAnalytics: SmartAppAnalytics

    @Inject
    lateinit var voIPGateway: VoIPGateway

    /**
     * Check if notifications or the incoming call notification channel were disabled and if so prevent app from opening incoming call screen
     */
    private fun areCallNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val allNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // A missing channel yields null, and null != IMPORTANCE_NONE is true, so a channel not yet
        // created counts as enabled. Only a channel set to IMPORTANCE_NONE gives false here.
        val channelEnabled =
            notificationManager.getNotificationChannelCompat(NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING)?.importance != NotificationManagerCompat.IMPORTANCE_NONE

        Logger.d("Can show call notification: notificationsEnabled:$allNotificationsEnabled; channelEnabled:$channelEnabled")

        return allNotificationsEnabled && channelEnabled
    }

    /**
     * Returns the IncomingCallActivity intent for the given action when all five values are
     * non-null. Otherwise it records an IncomingCallNotificationIntentException, sends an
     * analytics event and returns null without throwing. A successful build also calls
     * onCallAccepted, which removes this service's foreground notification, so building the intent
     * has that side effect.
     */
    private fun areCallValuesAvailableOrNot(
        callId: String?,
        deviceName: String?,
        receiverAddress: String?,
        remoteSdp: String?,
        deviceId: String?,
        notificationAction: VoIPNotificationAction,
    ): Intent? {
        return if (callId != null && deviceName != null && receiverAddress != null && remoteSdp != null && deviceId != null) {
            IncomingCallActivity.newIntent(
                context = applicationContext,
                callId = CallId.GatewayCallId(callId),
                callingDeviceName = deviceName,
                callingDeviceId = deviceId,
                receiverAddress = receiverAddress,
                remoteSdp = remoteSdp,
                callAction = notificationAction,
                shouldCreatePeerConnection = shouldCreatePeerConnectionInThisService().not(),
                fromBgNoMic = inBackgroundAndNoMicAccess(),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also {
                    onCallAccepted()
                }
        } else {
            // The exception is only recorded, never thrown, so callers must handle the null result
            // themselves.
            val intentException = IncomingCallNotificationIntentException(
                callId,
                deviceName,
                receiverAddress,
                remoteSdp,
                deviceId
            )

            exceptionReporter.recordException(intentException)

            val event = VoIPFirebaseLogEvents.notificationIntentError(
                callId,
                deviceName,
                receiverAddress,
                remoteSdp,
                deviceId
            )
            smartAppAnalytics.sendToFirebase(event)
            Logger.d("IncomingCallNotificationIntentException")
            null
        }
    }

    /**
     * Builds the ringing notification for a ready call from four intents. A DEFAULT call-screen
     * intent serves content and full-screen taps. An ACCEPT intent and a DEFAULT fallback back the
     * Accept button, and a service intent backs Decline.
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun createIncomingCallNotification(
        callId: CallId,
        deviceId: String,
        deviceName: String,
        receiverAddress: String,
        remoteSdp: String
    ): Notification {
        // Launches this service
        val openIncomingCallScreenIntent =
            Intent(this, NotificationForegroundService::class.java)

        // Content and full-screen intent: it opens the call screen with no preselected callAction,
        // then marks the intent DEFAULT through both its action string and the action extra.
        val incomingCallScreenReadyIntent =
            IncomingCallActivity.newIntent(
                applicationContext,
                callId,
                deviceName,
                deviceId,
                receiverAddress,
                remoteSdp,
                callAction = null,
                shouldCreatePeerConnection = shouldCreatePeerConnectionInThisService().not(),
                fromBgNoMic = this.inBackgroundAndNoMicAccess()
            ).apply {
                // Android ignores extras when it matches PendingIntents, so the action string is
                // part of what tells this request apart. FLAG_UPDATE_CURRENT then replaces the
                // extras of any match.
                action = VoIPNotificationAction.DEFAULT.name
                putExtra(INCOMING_CALL_NOTIFICATION_ACTION, VoIPNotificationAction.DEFAULT)
            }

        // FLAG_IMMUTABLE means whoever fires the PendingIntent cannot fill in or change the
        // wrapped intent.
        val openIncomingCallScreenPendingIntent =
            PendingIntent.getActivity(
                NotificationForegroundService@ this,
                0,
                incomingCallScreenReadyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Each call here that returns an intent also runs onCallAccepted. Building this
        // notification therefore removes whatever foreground notification the service shows at
        // that moment, such as the placeholder.
        val appScreenIntent = areCallValuesAvailableOrNot(
            callId = callId.id,
            deviceName = deviceName,
            receiverAddress = receiverAddress,
            remoteSdp = remoteSdp,
            deviceId = deviceId,
            notificationAction = VoIPNotificationAction.DEFAULT
        )

        val acceptAppScreenIntent = areCallValuesAvailableOrNot(
            callId = callId.id,
            deviceName = deviceName,
            receiverAddress = receiverAddress,
            remoteSdp = remoteSdp,
            deviceId = deviceId,
            notificationAction = VoIPNotificationAction.ACCEPT
        )

        Logger.d("acceptCallPendingIntent ${acceptAppScreenIntent != null}")

        // Accept opens the screen with ACCEPT only when that intent exists and the device is
        // unlocked. On a locked device, or when the ACCEPT intent is null, the button opens the
        // DEFAULT intent instead.
        val acceptCallPendingIntent =
            if (acceptAppScreenIntent != null && !isPhoneLocked()) {
                PendingIntent.getActivity(
                    NotificationForegroundService@ this,
                    0,
                    acceptAppScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    NotificationForegroundService@ this,
                    0,
                    appScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // Launches the NotificationForegroundService to decline call
        val declineCallScreenIntent =
            Intent(openIncomingCallScreenIntent).apply {
                // Copies the bare service intent and adds the DECLINE action and the call id.
                // onStartCommand routes it to onReceiveIncomingCallNotificationAction, and
                // onIncomingCallNotification ignores it because it lacks the start extras.
                action = VoIPNotificationAction.DECLINE.name
                putExtra(INCOMING_CALL_NOTIFICATION_ACTION, VoIPNotificationAction.DECLINE)
                putExtra(INCOMING_CALL_NOTIFICATION_ACTION_CALL_ID, callId.id)
            }

        // getService rather than getActivity, so tapping Decline runs onStartCommand without
        // opening any screen.
        val declineCallPendingIntent =
            PendingIntent.getService(
                NotificationForegroundService@ this,
                0,
                declineCallScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )


        // getChannelIdForVersion(true) also creates or refreshes the high-importance channel on
        // Android 8 and above. Max priority, the call category and the full-screen intent mark
        // this notification as an incoming call to the system.
        return NotificationCompat.Builder(this@NotificationForegroundService, getChannelIdForVersion(true))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(getLocalisedString("incoming_call_notification_title"))
            .setContentText(
                getLocalisedString(
                    "incoming_call_notification_text",
                    CopyTextReplacement("<deviceName>", deviceName)
                )
            )
            .setOngoing(true)
            .setAutoCancel(true)
            .setContentIntent(openIncomingCallScreenPendingIntent)
            .addAction(
                R.drawable.incoming_call_accept,
                getLocalisedString("incoming_call_notification_accept"),
                acceptCallPendingIntent
            )
            .addAction(
                R.drawable.incoming_call_decline,
                getLocalisedString("incoming_call_notification_decline"),
                declineCallPendingIntent
            )
            .setSmallIcon(R.drawable.ic_vodafone_logo)
            .setCategory(Notification.CATEGORY_CALL)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            .setFullScreenIntent(openIncomingCallScreenPendingIntent, true)
            .build()
    }

    /**
     * Minimum-priority placeholder on the low-importance channel, with no actions or tap intent.
     * It is posted as soon as a valid start intent arrives.
     */
    private fun createInitialIncomingCallNotification(): Notification {
        return NotificationCompat.Builder(this, getChannelIdForVersion(false))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentTitle(getLocalisedString("foreground_push_notification_title"))
            .setContentText(getLocalisedString("foreground_push_notification_text"))
            .setOngoing(true)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_vodafone_logo)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannelForOreo(forNotifyingIncomingCall: Boolean): String {
        val appName =
            if (forNotifyingIncomingCall) {
                "${SharedBuildConfig.appName} - ${getLocalisedString("voice_call_notification_channel_name")}"
            } else {
                SharedBuildConfig.appName
            }
        val channelId = if (forNotifyingIncomingCall) NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING else NOTIFICATION_SERVICE_CHANNEL_ID

        val channel =
            if (forNotifyingIncomingCall) {
                NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH)
            } else {
                NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_MIN)
            }.apply {
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return if (forNotifyingIncomingCall) NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING else NOTIFICATION_SERVICE_CHANNEL_ID
    }

    /**
     * Channels don't exist below Android 8, so there only the id is returned, and
     * NotificationCompat.Builder ignores it on those versions.
     */
    private fun getChannelIdForVersion(forNotifyingIncomingCall: Boolean): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelForOreo(forNotifyingIncomingCall)
        } else {
            if (forNotifyingIncomingCall) NOTIFICATION_SERVICE_CHANNEL_ID_INCOMING else NOTIFICATION_SERVICE_CHANNEL_ID
        }
    }

    /**
     * Decodes the Base64 payload and reads the bytes as UTF-8 text before they go to the gateway.
     */
    private fun getDecodedPayload(encodedPayload: String): String {
        val decodeBytes = Base64.decode(encodedPayload)
        return String(decodeBytes, Charsets.UTF_8)
    }

    private fun hasAudioPermission(): Boolean {
        return applicationContext.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
    }

    private fun inBackgroundAndNoMicAccess(): Boolean {
        return hasAudioPermission() && isApplicationInBackground() && isAndroid11AndAbove()
    }

    /**
     * Checks only the first entry of runningAppProcesses. If that entry is this app's process, the
     * app counts as backgrounded unless it is IMPORTANCE_FOREGROUND; if it is another process, the
     * app is treated as backgrounded.
     */
    private fun isApplicationInBackground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskInfo = activityManager.runningAppProcesses
        return if (taskInfo[0].processName == this.packageName) {
            taskInfo[0].importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } else {
            true
        }
    }

    /**
     * isDeviceLocked is true only while unlocking needs a PIN, pattern or password. A device with
     * no secure lock reports false, so Accept uses the ACCEPT intent there.
     */
    private fun isPhoneLocked(): Boolean {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceLocked
    }

    /**
     * Handles the start intent from newIntent. If call notifications are off, it removes the
     * placeholder and stops the service. Otherwise it logs the receipt, decodes the payload and
     * passes it to the gateway with the device id, name and timestamp.
     */
    @SuppressLint("StringFormatInvalid")
    private fun onIncomingCallNotification(intent: Intent) {
        val deviceName = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_DEVICE_NAME)
        val rawPayload = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ENCODED_PAYLOAD)
        val deviceId = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_DEVICE_ID)
        val timeStamp = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_TIMESTAMP)

        if (deviceName != null && deviceId != null && rawPayload != null) {
            // Posted before anything else, including the enabled check, so even the disabled path
            // enters the foreground before it stops.
            startForeground(SERVICE_ID_INITIAL_WELCOME, createInitialIncomingCallNotification())
            if (!areCallNotificationsEnabled()) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
                return
            }
            Logger.d("deviceName: $deviceName / deviceId: $deviceId")
            // The analytics event carries the payload still encoded; decoding happens only
            // afterwards.
            sendIncomingCallNotificationReceivedToFirebase(deviceName, deviceId, rawPayload, timeStamp)


            val decodedPayload = getDecodedPayload(rawPayload)

            voIPGateway.onInvitationNotificationReceived(
                decodedPayload,
                deviceId,
                deviceName,
                timeStamp
            )
        }
    }

    /**
     * Dispatches on the VoIPNotificationAction extra. Intents without one, such as the start
     * intent from newIntent, return at once.
     */
    @SuppressLint("WrongConstant")
    private fun onReceiveIncomingCallNotificationAction(
        context: Context,
        intent: Intent,
    ) {
        // Android 13 added the typed getSerializableExtra. Older versions use the deprecated
        // untyped call with a safe cast, so a value of the wrong type also ends in return.
        val notificationAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(INCOMING_CALL_NOTIFICATION_ACTION, VoIPNotificationAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(INCOMING_CALL_NOTIFICATION_ACTION) as? VoIPNotificationAction
        } ?: return

        Logger.d("Received Action: $notificationAction")

        when (notificationAction) {
            // Decline records analytics, then onCallDeclinedOrFailed asks the gateway to
            // disconnect and stops the service.
            VoIPNotificationAction.DECLINE -> {
                smartAppAnalytics.send(Events.incomingCallNotificationDeclined())
                onCallDeclinedOrFailed()
            }

            // ACCEPT and DEFAULT read the call values from the action extras and open the call
            // screen. If any value is missing, areCallValuesAvailableOrNot records the error and
            // returns null.
            VoIPNotificationAction.ACCEPT, VoIPNotificationAction.DEFAULT -> {
                val callId = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ACTION_CALL_ID)
                val deviceId = intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_ID)

                val incomingCallecreenIntent = areCallValuesAvailableOrNot(
                    callId,
                    intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ACTION_DEVICE_NAME),
                    intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ACTION_RECEIVER_ADDRESS),
                    intent.getStringExtra(INCOMING_CALL_NOTIFICATION_ACTION_REMOTE_SDP),
                    deviceId,
                    notificationAction
                )
                context.startActivity(incomingCallecreenIntent)
            }
        }
    }

    /**
     * Sends the receipt event with the raw encoded payload and the optional timestamp.
     */
    private fun sendIncomingCallNotificationReceivedToFirebase(
        deviceName: String,
        deviceId: String,
        encodedPayload: String,
        timestamp: String?,
    ) {
        val event = VoIPFirebaseLogEvents.incomingCallNotification(
            deviceName,
            deviceId,
            encodedPayload,
            timestamp
        )
        smartAppAnalytics.sendToFirebase(event)
    }

    /**
     * Audio permission alone decides whether this service or the call screen creates the peer
     * connection.
     */
    private fun shouldCreatePeerConnectionInThisService(): Boolean {
        return hasAudioPermission()
    }

    private fun showIncomingCallNotification(
        callId: CallId,
        deviceId: String,
        deviceName: String,
        receiverAddress: String,
        remoteSdp: String
    ) {
        smartAppAnalytics.send(Events.callIncomingEvent())

        val notification =
            createIncomingCallNotification(
                callId,
                deviceId,
                deviceName,
                receiverAddress,
                remoteSdp
            )
        // Setting flags to 0 clears every bit the builder set, including those from setOngoing and
        // setAutoCancel. This happens before the notification becomes the foreground notification
        // under id 200.
        notification.flags = 0
        startForeground(SERVICE_ID_INCOMING_CALL, notification)
    }

    /**
     * Used only as a started service; binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Leaves the foreground and removes the notification but keeps the service running; unlike the
     * two methods below, it doesn't call stopSelf. areCallValuesAvailableOrNot also calls it each
     * time it builds an intent.
     */
    override fun onCallAccepted() {
        ServiceCompat.stopForeground(this,ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    /**
     * Clears the gateway's disposables, then removes the notification and stops the service.
     */
    override fun onCallConnected() {
        voIPGateway.clearDisposable()

        ServiceCompat.stopForeground(this,ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onCallDeclinedOrFailed() {
        // The background check runs before stopForeground and stopSelf, and its result goes to the
        // gateway with the disconnect request.
        voIPGateway.onCallDisconnectRequest(isApplicationInBackground())
        ServiceCompat.stopForeground(this,ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        (applicationContext as Injector).inject(this)

        // With notifications on, the service passes itself to the gateway through
        // doInitialCallSetUp. With them off, stopSelf is not called here; for a valid start
        // intent, onIncomingCallNotification rechecks the same condition and stops the service.
        if (areCallNotificationsEnabled()) {
            Logger.d("Initial setup for incoming call")
            voIPGateway.doInitialCallSetUp(this)
        } else {
            Logger.d("Incoming call will not start due to notifications being disabled")
            smartAppAnalytics.send(Events.incomingCallNotificationsDisabled())
            ServiceCompat.stopForeground(this,ServiceCompat.STOP_FOREGROUND_REMOVE)
        }
    }

    override fun onDestroy() {
        Logger.d("Notification foreground service onDestroy Called")
        // Stops ringing on every destruction, whether the call connected, was declined or
        // notifications were off.
        audioManager.stopRinging()
        super.onDestroy()
    }

    override fun onReadyToConnect(
        callId: CallId.GatewayCallId,
        deviceId: String,
        deviceName: String,
        receiverAddress: String,
        remoteSdp: String
    ) {
        Logger.d("onReadyToConnect callId=$callId; deviceId=$deviceId; receiverAddress=$receiverAddress; remoteSdp=$remoteSdp")
        // The ringing notification is posted first. The peer connection is then created here only
        // when audio permission is held; otherwise the call screen was told to create it.
        showIncomingCallNotification(callId, deviceId, deviceName, receiverAddress, remoteSdp)

        if (shouldCreatePeerConnectionInThisService()) {
            Logger.d("createPeerConnection")
            voIPGateway.createPeerConnection(
                remoteSdp = remoteSdp,
                callId = callId,
                receiverAddress = receiverAddress,
                deviceName = deviceName,
                deviceId = deviceId
            )
        } else {
            Logger.d("skipping createPeerConnection")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every intent goes through both handlers, and each ignores intents that lack its own
        // extras. START_STICKY lets the system restart the service after killing it, possibly with
        // a null intent, which the let skips.
        super.onStartCommand(intent, flags, startId)

        intent?.let {
            onIncomingCallNotification(it)
            onReceiveIncomingCallNotificationAction(applicationContext, it)
        }
        return START_STICKY
    }

    /**
     * The application class implements this so that onCreate can inject the service.
     */
    interface Injector {
        fun inject(service: NotificationForegroundService)
    }
}
