/*
 * Runs the incoming voice call screen, from ringing through the connected call to its end. If the
 * device is locked, it wakes the screen and asks to dismiss the keyguard. onCreate injects
 * dependencies and sets up the layout, click handlers, view model observers and the voice-call
 * permission check, in that order. A call accepted from the notification is accepted automatically
 * once permissions are granted. Connection events from the view model move the UI to the
 * in-progress or ended state, and an ended call finishes the activity two seconds later. When the
 * launch intent asks for it, a temporary MediaRecorder capture runs from acceptance until the call
 * connects or ends.
 */
package com.ixvoza.smartlife.voip.call.incoming

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.data.voip.VoIPNotificationAction
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.R
import com.ixvoza.smartlife.voip.call.incoming.IncomingCallViewModel.ViewEvent
import com.ixvoza.smartlife.voip.call.incoming.IncomingCallViewModel.ViewState
import com.ixvoza.smartlife.voip.databinding.ActivityIncomingCallBinding
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("RestrictedAPI")
class IncomingCallActivity : SessionActivity() {

    /**
     * Read lazily on first use, in initView. requireNotNull throws IllegalArgumentException if the
     * extra is absent; newIntent always sets it.
     */
    private val callingDeviceName: String by lazy {
        requireNotNull(intent.extras?.getString(CALLING_DEVICE_NAME))
    }

    @Inject
    lateinit var webRtcConnectionManager: VoIPWebRtcConnectionManager

    private val permissionResolver = PermissionResolver(this)

    @Inject
    internal lateinit var incomingCallViewModelFactory: IncomingCallViewModelFactory
    /**
     * The factory is only touched on the first viewModel access, in initView, which runs after
     * injection in onCreate. bindBundle hands it the intent extras, whose keys the companion
     * getters read.
     */
    private val viewModel: IncomingCallViewModel by viewModels {
        // hand the intent extras to the factory before the view model is created
        with(incomingCallViewModelFactory) {
            bindBundle(intent.extras)
            this
        }
    }
    /**
     * NONE skips synchronisation, so the binding must only be accessed from the main thread.
     */
    private val binding: ActivityIncomingCallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIncomingCallBinding.inflate(layoutInflater)
    }

    /**
     * Compared with the whole minutes computed in the chronometer tick listener, so the call ends
     * once five full minutes have elapsed.
     */
    private val callLimitInMins = 5.0

    private var mediaRecorder: MediaRecorder? = null
    /**
     * Set only when the lock-screen flags were applied, so onDestroy reverts them only in that
     * case.
     */
    private var isDeviceLockedDuringIncomingCall: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Injector).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The lock state is checked once, at creation.
        if (isPhoneLocked()) {
            isDeviceLockedDuringIncomingCall = true
            turnScreenOnAndKeyguardOff()
        }

        initView()
        setupObservers()
        // Runs last so that an automatic accept after permissions are granted reaches a view model
        // whose observers are already attached.
        checkPermissions()
    }

    @SuppressLint("WakelockTimeout")
    private fun turnScreenOnAndKeyguardOff() {
        // From O_MR1 the activity-level calls are used. Older versions fall back to window flags,
        // which also keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) { // window flags are replaced by these calls
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else { // for older api versions
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        // dismiss the keyguard
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The keyguard is only dismissed from O upward; on older versions this method only applies
        // the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            km.requestDismissKeyguard(this, null)
        }
    }

    /**
     * Undoes the show-when-locked and turn-screen-on settings applied by
     * turnScreenOnAndKeyguardOff.
     */
    private fun turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) { // window flags are replaced by these calls
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else { // for older api versions
            @Suppress("DEPRECATION")
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun isPhoneLocked(): Boolean {
        val keyGuardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // isDeviceLocked reports true only when unlocking needs a PIN, pattern or password.
        return keyGuardManager.isDeviceLocked
    }

    /**
     * Every finish path, including the delayed one in terminateCall, notifies the connection
     * manager before the activity finishes.
     */
    override fun finish() {
        webRtcConnectionManager.onIncomingCallFinished()
        super.finish()
    }

    override fun onDestroy() {
        // Stops any capture still running if the activity is destroyed mid-call, before the base
        // class tears down.
        stopAudioCapture()
        super.onDestroy()

        if (isDeviceLockedDuringIncomingCall) {
            turnScreenOffAndKeyguardOn()
        }
    }

    /**
     * Not calling super means the back button cannot dismiss the call screen. The call ends only
     * through the buttons, the time limit or view model events.
     */
    override fun onBackPressed() {
        // consume back press
    }

    private fun checkPermissions() {
        // On grant, the buttons are enabled and a call whose notification action was ACCEPT is
        // accepted at once. On denial, the buttons are disabled and the call is ended through the
        // view model.
        permissionResolver.checkForVoiceCallPermissions(onPermissionGranted = {
            enableCallButtons(true)
            if (userAcceptedCall()) {
                onCallAccepted()
            }
        }, onPermissionDenied = {
            enableCallButtons(false)
            viewModel.onCallPermissionsDenied()
            viewModel.onCallEnded()
        })
    }

    private fun enableCallButtons(enable: Boolean) {
        binding.rejectCallButton.isEnabled = enable
        binding.acceptCallButton.isEnabled = enable
    }

    private fun initView() {
        with(viewModel) {
            getDeviceAvatar()
            binding.childName.text = callingDeviceName
            binding.callStatusWithTimer.text = getLocalisedString("incoming_call_audio")

            binding.rejectCallButton.setOnClickListener {
                onCallEnded()
            }
            binding.acceptCallButton.setOnClickListener {
                onCallAccepted()
            }
            binding.incomingCallMuteButton.setOnClickListener {
                // The activated state is flipped first and the new value is passed on, so the
                // view's state and the audio setting stay in step.
                it.isActivated = !it.isActivated
                toggleMicrophoneMute(it.isActivated)
            }
            binding.incomingCallSpeaker.setOnClickListener {
                it.isActivated = !it.isActivated
                toggleLoudSpeaker(it.isActivated)
            }
            binding.callStatusWithTimer.setOnChronometerTickListener {
                // Example: a delta of 310000 ms gives 0 hours and 310000 / 60000 = 5 minutes by
                // integer division, which meets the 5.0 limit and ends the call. Minutes are the
                // remainder after whole hours.
                val delta = SystemClock.elapsedRealtime() - it.base
                val hours = delta / (1000 * 60 * 60)
                val minutes = (delta - (hours * (1000 * 60 * 60))) / (1000 * 60)
                if (minutes >= callLimitInMins) {
                    onCallEnded()
                }
            }
        }
    }

    private fun onCallAccepted() {
        // Guards against starting a second recorder on repeated accepts. A null result, when no
        // capture is requested, leaves the check open for the next accept.
        if (mediaRecorder == null) {
            mediaRecorder = startAudioCaptureToGetMicAccess()
        }
        viewModel.onCallAccepted(callingDeviceName)
    }

    private fun setupObservers() {
        with(viewModel) {
            // Both streams use the activity as lifecycle owner, so updates only arrive while it is
            // started.
            viewEvents.observe(this@IncomingCallActivity, ::handleViewEvent)
            viewState.observe(this@IncomingCallActivity, ::handleViewState)
        }
    }

    private fun handleViewEvent(evt: ViewEvent) {
        when (evt) {
            is ViewEvent.CallStatus.Connected -> showCallInProgress()
            is ViewEvent.CallStatus.Disconnected -> terminateCall()
            is ViewEvent.CallStatus.Error -> showError()
        }
    }

    /**
     * The accept button's enabled flag follows isLoadingCall on every state update, independently
     * of enableCallButtons.
     */
    private fun handleViewState(state: ViewState) {
        showAvatar(state.avatarList)
        // do not allow the user to press the answer button, accept button is set when loading stops.
        if (state.isLoadingCall) {
            with(binding.acceptCallButton) {
                isEnabled = false
            }
            setConnectionStatusLabel("kidswatch_call_connecting")
        } else {
            with(binding.acceptCallButton) {
                isEnabled = true
            }
        }
    }

    private fun setConnectionStatusLabel(key: String) {
        binding.callStatusWithTimer.text = getLocalisedString(key)
    }

    private fun showAvatar(avatarList: List<ProductImage>) {
        with(binding) {
            // Picks an image URL sized for the avatar radius; the placeholder drawable shows until
            // the image loads or if loading fails.
            val avatarUrl = DeviceImageUseCase.getImageUrl(
                avatarList,
                resources.getDimensionPixelSize(R.dimen.avatar_radius)
            )
            avatar.load(avatarUrl, com.ixvoza.smartlife.commonui.R.drawable.ic_avatar_place_holder)
        }
    }

    private fun showCallInProgress() {
        with(binding) {
            acceptCallButton.visibility = View.GONE
            incomingCallMuteButton.visibility = View.VISIBLE
            incomingCallSpeaker.visibility = View.VISIBLE
            with(callStatusWithTimer) {
                // The base is reset at connection, so both the displayed timer and the five-minute
                // limit count from this moment.
                base = SystemClock.elapsedRealtime()
                start()
            }
        }

        // Once the call is connected, the temporary capture is no longer kept running.
        stopAudioCapture()
    }

    /**
     * Also used for errors. The reject button is disabled and dimmed so no further end requests
     * are made. finish is delayed 2000 ms so the ended label stays visible.
     */
    private fun terminateCall() {
        binding.callStatusWithTimer.stop()
        setConnectionStatusLabel("kidswatch_call_ended")

        with(binding.rejectCallButton) {
            disable()
            alpha = 0.3f
            postDelayed({ finish() }, TimeUnit.SECONDS.toMillis(2))
        }

        stopAudioCapture()
    }

    private fun showError() {
        terminateCall()
    }

    // helpers

    private fun getAudioCacheTmpFile(): File {
        // The same fixed path is reused by every capture and deleted in stopAudioCapture.
        val cacheDirAbsolutePath = applicationContext.cacheDir.absolutePath
        return File(cacheDirAbsolutePath + File.separator + "tmpAudioRec")
    }

    private fun startAudioCaptureToGetMicAccess(): MediaRecorder? {
        // Capture only happens when the FROM_BG_NO_MIC extra is true. From Android S the
        // context-taking constructor is used; older versions use the no-argument one.
        return if (needsToCaptureAudio()) {
            val mediaRecorder =
                if (isAndroidSAndAbove()) {
                    MediaRecorder(applicationContext)
                } else {
                    MediaRecorder()
                }
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                setAudioEncoder(MediaRecorder.OutputFormat.DEFAULT)
                // setOutputFile(File) is only available from SDK O = 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setOutputFile(getAudioCacheTmpFile())
                } else {
                    setOutputFile(getAudioCacheTmpFile().absolutePath)
                }
                // MediaRecorder requires the source, format, encoder and output to be set before
                // prepare, and prepare before start.
                prepare()
                start()
                viewModel.onTemporaryAudioRecordStart()
            }
        } else
            null
    }

    /**
     * Safe to call repeatedly: after the first call mediaRecorder is null, so later calls only
     * delete the file again.
     */
    private fun stopAudioCapture() {
        try {
            mediaRecorder?.apply {
                try {
                    // stop throws a RuntimeException when no valid audio was captured. The inner
                    // finally still resets and releases the recorder, and the outer catch logs and
                    // reports the failure.
                    stop()
                } finally {
                    reset()
                    release()
                }
                // Reached only when stop succeeded; the failure path reports through
                // onTemporaryAudioRecordStopFailed instead.
                viewModel.onTemporaryAudioRecordStop()
            }
        } catch (e: RuntimeException) {
            Logger.e(e, "Failed to clear MediaRecorder")
            viewModel.onTemporaryAudioRecordStopFailed(e)
        } finally {
            // Runs whether or not stopping failed, so the field is cleared and the temporary file
            // removed in every case.
            mediaRecorder = null
            getAudioCacheTmpFile().delete()
        }
    }

    private fun userAcceptedCall(): Boolean {
        // From TIRAMISU the typed overload is used; older versions cast with as?, so an extra of
        // another type gives null. A null or non-ACCEPT action returns false.
        val acceptCall = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CALL_ACTION, VoIPNotificationAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(CALL_ACTION) as? VoIPNotificationAction
        }
        return acceptCall == VoIPNotificationAction.ACCEPT
    }

    /**
     * An absent extra counts as false, so no capture is started.
     */
    private fun needsToCaptureAudio() = intent.getBooleanExtra(FROM_BG_NO_MIC, false)

    companion object {
        const val SCREEN_NAME = "IncomingCallScreen"
        // Keys written by newIntent and read back by the companion getters and the activity
        // itself.
        private const val CALL_ID = "CALL_ID"
        private const val CALLING_DEVICE_NAME = "CALLING_DEVICE_NAME"
        private const val CALLING_DEVICE_ID = "CALLING_DEVICE_ID"
        private const val CALL_ACTION = "CALL_ACTION"
        private const val RECEIVER_ADDRESS = "RECEIVER_ADDRESS"
        private const val REMOTE_SDP = "REMOTE_SDP"
        private const val FROM_BG_NO_MIC = "FROM_BG_NO_MIC"
        private const val SHOULD_CREATE_PEER_CONNECTION = "SHOULD_CREATE_PEER_CONNECTION"

        // A null callAction leaves nothing that userAcceptedCall accepts, so the call then waits
        // for a tap on the accept button.
        @JvmStatic
        fun newIntent(
            context: Context,
            callId: CallId,
            callingDeviceName: String,
            callingDeviceId: String,
            receiverAddress: String,
            remoteSdp: String,
            callAction: VoIPNotificationAction?,
            shouldCreatePeerConnection: Boolean,
            fromBgNoMic: Boolean
        ): Intent =
            Intent(context, IncomingCallActivity::class.java)
                .putExtra(CALL_ID, callId.id)
                .putExtra(CALLING_DEVICE_NAME, callingDeviceName)
                .putExtra(CALLING_DEVICE_ID, callingDeviceId)
                .putExtra(RECEIVER_ADDRESS, receiverAddress)
                .putExtra(REMOTE_SDP, remoteSdp)
                .putExtra(CALL_ACTION, callAction)
                .putExtra(SHOULD_CREATE_PEER_CONNECTION, shouldCreatePeerConnection)
                .putExtra(FROM_BG_NO_MIC, fromBgNoMic)

        // throws IllegalStateException when the value is missing
        fun getCallingDeviceId(savedState: Bundle?) = savedState?.getString(CALLING_DEVICE_ID)
            ?: error(" Calling device Id is required by ${IncomingCallActivity::class.java.simpleName}")

        // Like getCallingDeviceId, it throws IllegalStateException through error when the bundle
        // or the key is missing.
        fun getCallingId(savedState: Bundle?) = savedState?.getString(CALL_ID)
            ?: error(" Calling Id is required by ${IncomingCallActivity::class.java.simpleName}")

        fun getReceiversAddress(savedState: Bundle?) = savedState?.getString(RECEIVER_ADDRESS)
            ?: error(" Receivers address is required by ${IncomingCallActivity::class.java.simpleName}")

        fun getRemoteSdp(savedState: Bundle?) = savedState?.getString(REMOTE_SDP)
            ?: error(" Remote Sdp is required by ${IncomingCallActivity::class.java.simpleName}")

        // A missing key or a null bundle both give false rather than throwing.
        fun shouldCreatePeerConnection(savedState: Bundle?) = savedState?.getBoolean(SHOULD_CREATE_PEER_CONNECTION) ?: false
    }

    /**
     * Implemented by the application context, which onCreate casts to this type.
     */
    interface Injector {
        fun inject(activity: IncomingCallActivity)
    }
}
