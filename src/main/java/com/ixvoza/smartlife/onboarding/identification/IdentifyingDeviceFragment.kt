/*
 * Shows an animated waiting screen while a view model identifies the device passed in the fragment
 * arguments, then hands navigation to the QR onboarding router. newInstance builds the fragment
 * through the Dagger factory and stores the device as a parcelable. onViewCreated starts the
 * ripple, builds the icon-cycling runnable, asks the view model to identify the device and
 * observes its results. Identified devices are stored on the router, and view events become router
 * navigation calls. onResume and onPause start and stop the icon cycling on a shared handler.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBar
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentIdentifyingDeviceBinding
import com.ixvoza.smartlife.onboarding.getRequiredQrOnboardingRouter
import javax.inject.Inject

class IdentifyingDeviceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_identifying_device) {

    companion object {
        private const val IDENTIFYING_DEVICE_KEY = "identifyingDevice"
        /**
         * Delay between icon changes: with eleven icons, the full cycle repeats every 22 seconds.
         */
        private const val ICON_ROTATION_DURATION = 2000L

        fun newInstance(
            factory: DaggerFragmentFactory,
            identifyingDevice: IdentifyingDevice
        ): IdentifyingDeviceFragment =
            factory.instantiate(
                factory::class.java.classLoader!!,
                IdentifyingDeviceFragment::class.java.name
            ).apply {
                // The identifyingDevice getter reads this bundle back under the same key.
                Bundle().apply {
                    putParcelable(IDENTIFYING_DEVICE_KEY, identifyingDevice)
                }.also {
                    arguments = it
                }
            } as IdentifyingDeviceFragment
    }

    private val binding: FragmentIdentifyingDeviceBinding by viewBinding(FragmentIdentifyingDeviceBinding::bind)
    /**
     * Assigned in startDeviceIconRotation during onViewCreated, which runs before onResume and
     * onPause use it.
     */
    private lateinit var iconRunnable: Runnable
    /**
     * Created on first use in onResume on the main thread, so it posts to that thread's looper.
     */
    private val iconHandler by lazy { Handler() }
    /**
     * Read again on every access; it throws IllegalStateException if the arguments or the key are
     * missing.
     */
    private val identifyingDevice get () = checkNotNull(arguments?.getParcelable<IdentifyingDevice>(IDENTIFYING_DEVICE_KEY))
    private val viewModel by viewModels<IdentifyingDeviceViewModel> {
        viewModelFactory
    }
    private val router: QrOnboardingRouter get() = getRequiredQrOnboardingRouter()

    /**
     * Each event maps to one router call, and any other event is ignored. SkipAccountLinking is
     * matched by equality, not by type. Only the two identification failures count toward failed
     * scan attempts; AccountLinkingError does not.
     */
    private fun handleViewEvent(event: IdentifyingDeviceViewModel.ViewEvent) {
        if (event is IdentifyingDeviceViewModel.ViewEvent.StartAccountLinking) {
            router.startAccountLinking(
                navigator = navigator,
                deviceName = event.deviceName,
                hardwareType = event.hardwareType,
            )
        } else if (event == IdentifyingDeviceViewModel.ViewEvent.SkipAccountLinking) {
            router.skipAccountLinking(navigator = navigator)
        } else if (event is IdentifyingDeviceViewModel.ViewEvent.IdentificationError) {
            incrementNumFailedScanAttempts()
            router.onDeviceNotFoundError(
                navigator = navigator
            )
        } else if (event is IdentifyingDeviceViewModel.ViewEvent.VideoVerificationError) {
            incrementNumFailedScanAttempts()
            router.onVideoVerificationError(navigator = navigator)
        } else if (event is IdentifyingDeviceViewModel.ViewEvent.AccountLinkingError) {
            router.onUnverifiableDeviceId(navigator = navigator, deviceUID = event.deviceUid)
        }
    }

    private fun incrementNumFailedScanAttempts() {
        // if this device ID was entered manually, don't increment numFailedScanAttempts
        if (router.lastDeviceIdentificationMethodWasScan) {
            // A count of 2 becomes 3; manually entered IDs leave it unchanged.
            router.numFailedScanAttempts = router.numFailedScanAttempts + 1
        }
    }

    private fun setupAnimation(): FragmentIdentifyingDeviceBinding =
        with(binding) {

            addDeviceIdentifyingRippleBackground.startRippleAnimation()
            startDeviceIconRotation(addDeviceIdentifyingIcon)
            this
        }

    private fun startDeviceIconRotation(deviceIcon: ImageView) {
        val imageArray = intArrayOf(
            R.drawable.device_type_alarm_system_selected,
            R.drawable.device_type_bike_tracker_selected,
            R.drawable.device_type_car_tracker_selected,
            R.drawable.device_type_child_tracker_selected,
            R.drawable.device_type_doorbell_camera_selected,
            R.drawable.device_type_fitness_tracker_selected,
            R.drawable.device_type_general_tracker_selected,
            R.drawable.device_type_luggage_tracker_selected,
            R.drawable.device_type_pet_tracker_selected,
            R.drawable.device_type_photo_camera_selected,
            R.drawable.device_type_video_camera_selected
        )
        // The runnable reposts itself after each run, so it loops until onPause removes it. The
        // counter lives in the runnable, so cycling resumes at the same icon after a pause.
        iconRunnable = object : Runnable {
            var counter = 0
            override fun run() {
                deviceIcon.setImageResource(imageArray[counter])
                counter++
                if (counter > imageArray.size - 1) {
                    counter = 0
                }
                iconHandler.postDelayed(this, ICON_ROTATION_DURATION)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Removing the pending post breaks the self-reposting loop, so no icon updates run while
        // paused.
        iconHandler.removeCallbacks(iconRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The first icon appears one second after resuming, then every two seconds.
        iconHandler.postDelayed(iconRunnable, 1000L)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupActionBar(
            actionBarStyle = Enums.ACTION_BAR_STYLES.NO_BAR
        )

        setupAnimation()

        viewModel.identifyDevice(
            identifyingDevice = identifyingDevice,
        )

        viewModel.identifiedDevice.observe(viewLifecycleOwner) {
            // Each new value replaces the router's device while the view lifecycle is active.
            router.device = it
        }

        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }
}
