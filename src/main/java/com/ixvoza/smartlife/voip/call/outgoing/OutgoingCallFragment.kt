/*
 * Runs the screen for an outgoing call to a device, taking the device uid and name from the
 * fragment arguments. Once the views and observers are set up, it starts the call and turns each
 * view-model state into the status label, the avatar, the call timer or the ended-call look. The
 * busy, disconnected and error states disable the cancel button and tell the view model two
 * seconds later that the delay has finished. The DisconnectShowRating state tells the view model
 * at once and asks for the rating, which comes back as a ShowCallRating event sent to the router
 * helper.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.voip.R
import com.ixvoza.smartlife.voip.VoipRouterHelper
import com.ixvoza.smartlife.voip.databinding.FragmentOutgoingCallBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OutgoingCallFragment @Inject constructor(
    private val outgoingCallViewModelFactory: OutgoingCallViewModelFactory,
) : BaseFragment(R.layout.fragment_outgoing_call) {

    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    /**
     * The limit is compared with whole elapsed minutes in the tick listener, so the call is hung
     * up on the first tick at or after five minutes.
     */
    private val callLimitInMins = 5.0

    private val deviceUId: String by lazy {
        // Throws if the argument is missing; the companion arguments() function writes this key.
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID))
    }

    private val deviceCustomName: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_CUSTOM_NAME))
    }

    private val viewModel: OutgoingCallViewModel by viewModels { outgoingCallViewModelFactory }

    private val routerHelper by lazy { VoipRouterHelper() }

    private val binding: FragmentOutgoingCallBinding by viewBinding(FragmentOutgoingCallBinding::bind)

    /**
     * Back presses are ignored, so the screen is left only through the NavigateBack event.
     */
    override fun onBackPressed() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupObservers()
        viewModel.startCall(deviceUId)
    }

    private fun handleViewEvent(viewEvent: OutgoingCallViewModel.ViewEvent) {
        when (viewEvent) {
            is OutgoingCallViewModel.ViewEvent.NavigateBack -> {
                getCurrentRouter()?.popBackStack(getNavigator())
            }

            is OutgoingCallViewModel.ViewEvent.ShowCallRating -> {
                onCallRatingShown()
            }
        }
    }

    private fun handleViewState(viewState: OutgoingCallViewModel.ViewState) {
        when (viewState) {
            is OutgoingCallViewModel.ViewState.Idle -> showAvatar(viewState.avatarList)
            is OutgoingCallViewModel.ViewState.Connecting -> setConnectionStatusLabel("kidswatch_call_connecting")
            is OutgoingCallViewModel.ViewState.Ringing -> setConnectionStatusLabel("kidswatch_call_ringing")
            is OutgoingCallViewModel.ViewState.Connected -> showTimer()
            is OutgoingCallViewModel.ViewState.Busy -> {
                showTerminatedCall("kidswatch_call_couldnt_connect")
                terminateCall()
            }

            is OutgoingCallViewModel.ViewState.Disconnected -> {
                showTerminatedCall("kidswatch_call_ended")
                terminateCall()
            }

            is OutgoingCallViewModel.ViewState.DisconnectShowRating -> {
                showTerminatedCall("kidswatch_call_ended")
                // This state skips the two-second delay in terminateCall and reports the delay as
                // finished right away, before asking for the rating.
                viewModel.terminateCallDelayFinished()
                viewModel.showCallRating()
            }

            is OutgoingCallViewModel.ViewState.Error -> showError(viewState.throwable)
        }
    }

    private fun initViews() {
        binding.childName.text = deviceCustomName

        binding.callCancelButton.setOnClickListener {
            viewModel.hangUp()
        }

        // Hang up once the call has lasted as long as the limit allows
        binding.callStatusWithTimer.setOnChronometerTickListener {
            val elapsedMillis = SystemClock.elapsedRealtime() - it.base
            // The remainder keeps minutes within one hour, then integer division gives whole
            // minutes: 305000 ms % 3600000 = 305000, and 305000 / 60000 = 5, which meets the 5.0
            // limit and hangs up.
            val elapsedMins = (elapsedMillis % 3600000L) / 60000L
            if (elapsedMins >= callLimitInMins) {
                viewModel.hangUp()
            }
        }

        binding.outgoingCallMuteButton.setOnClickListener {
            // The activated state flips first, so the value passed to the view model is the new
            // state, and true means muted.
            it.isActivated = !it.isActivated
            viewModel.toggleMicrophoneMute(it.isActivated)
        }

        binding.outgoingCallSpeaker.setOnClickListener { view ->
            view.isActivated = !view.isActivated
            // The same pattern applies here: true asks the view model to turn the loudspeaker on.
            viewModel.toggleLoudSpeaker(view.isActivated)
        }
    }

    private fun onCallRatingShown() {
        routerHelper.onShowCallRating(getNavigator())
    }

    private fun setConnectionStatusLabel(stringKey: String) {
        binding.callStatusWithTimer.text = getLocalisedString.invoke(stringKey)
    }

    private fun setupObservers() {
        // distinctUntilChanged drops an emission equal to the one before it, so a repeated state
        // or event in a row is handled only once.
        viewModel.viewState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { handleViewState(it) }

        viewModel.viewEvents
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    private fun showAvatar(avatarList: List<ProductImage>?) {
        // With a null list the url stays null, and load falls back to the placeholder drawable.
        val url = avatarList?.let {
            DeviceImageUseCase.getImageUrl(
                it,
                resources.getDimensionPixelSize(R.dimen.avatar_radius),
            )
        }

        binding.avatar.load(url, com.ixvoza.smartlife.commonui.R.drawable.neo_watch_placeholder)
    }

    private fun showError(throwable: Throwable?) {
        Logger.e(throwable, "Error Handling Outgoing call")

        // Only errors whose message contains this text show the call-ended label; all other
        // errors, including a null throwable or message, show not-available.
        if (throwable?.message?.contains("Web socket disconnected after reconnect") == true)
            showTerminatedCall("kidswatch_call_ended") else
            showTerminatedCall("kidswatch_not_available")

        terminateCall()
    }

    private fun showTerminatedCall(stringKey: String) {
        binding.callStatusWithTimer.apply {
            // Stopping the chronometer freezes the timer before the status label is replaced.
            stop()
        }
        setConnectionStatusLabel(stringKey)

        binding.callCancelButton.apply {
            disable()
            alpha = 0.3f
        }
    }

    /**
     * The chronometer base is set to the current time one second after the connected label
     * appears, so the timer counts from then; the expression returns the posted Runnable.
     */
    private fun showTimer() = binding.callStatusWithTimer.let { chronometer ->
        setConnectionStatusLabel("kidswatch_call_connected")
        val delay = TimeUnit.SECONDS.toMillis(1)
        val runnable = Runnable {
            chronometer.base = SystemClock.elapsedRealtime()
            chronometer.start()
        }
        chronometer.postDelayed(runnable, delay)
        runnable
    }

    private fun terminateCall() = binding.callCancelButton.let { button ->
        button.apply {
            disable()
            alpha = 0.3f
        }
        // This two-second delay keeps the terminated label on screen before the view model is told
        // to finish the call.
        val delay = TimeUnit.SECONDS.toMillis(2)
        val runnable = Runnable { viewModel.terminateCallDelayFinished() }
        button.postDelayed(runnable, delay)
        runnable
    }

    companion object {

        const val SCREEN_NAME = "OutgoingCallScreen"

        const val EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID"
        const val EXTRA_DEVICE_CUSTOM_NAME = "EXTRA_DEVICE_CUSTOM_NAME"
        private const val EXTRA_DEVICE_TYPE = "EXTRA_DEVICE_TYPE"

        /**
         * Builds the bundle that the lazy deviceUId and deviceCustomName properties read back, and
         * also stores the device type as a Serializable.
         */
        fun arguments(deviceUId: String, deviceCustomName: String, deviceType: DeviceTypes) =
            Bundle().apply {
                putString(EXTRA_DEVICE_UID, deviceUId)
                putString(EXTRA_DEVICE_CUSTOM_NAME, deviceCustomName)
                putSerializable(EXTRA_DEVICE_TYPE, deviceType)
            }
    }
}
