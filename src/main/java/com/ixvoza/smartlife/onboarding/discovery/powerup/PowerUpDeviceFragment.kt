/*
 * Shows the power-up instruction screen for a device from the catalog during Bluetooth discovery.
 * The fragment hands its arguments to the injected view model factory, then observes view state to
 * render a title, a subtitle and either an image or a looping video. Next clicks go to the view
 * model, whose navigation event is passed on to the discovery router. If the video fails to play,
 * the screen falls back to the image that the video state carries.
 */
package com.ixvoza.smartlife.onboarding.discovery.powerup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentPowerUpDeviceBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter
import javax.inject.Inject

class PowerUpDeviceFragment @Inject internal constructor(
    private val viewModelFactory: PowerUpDeviceViewModelFactory
) : BaseFragment(R.layout.fragment_power_up_device) {

    private val binding by viewBinding { FragmentPowerUpDeviceBinding.bind(it) }
    private val viewModel: PowerUpDeviceViewModel by viewModels { viewModelFactory }

    /**
     * Resolved again on every access; it is null when the current router is not a
     * BluetoothDiscoveryRouter, and then the navigation at the event handler silently does
     * nothing.
     */
    private val router: BluetoothDiscoveryRouter? get() = currentRouter as? BluetoothDiscoveryRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the lazy viewModel is first read in setupObservers, so the factory has
        // the catalog arguments when it creates the view model.
        viewModelFactory.bindBundle(arguments)
        UiUtils.setupActionBarLocalized(this)
        with(binding) {
            buttonNext.setOnClickListener { viewModel.onNextClicked() }
        }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, this::handleViewState)
        viewModel.viewEvent.observe(viewLifecycleOwner, this::handleViewEvent)
    }

    private fun handleViewState(viewState: PowerUpDeviceViewModel.ViewState) = binding.apply {
        title.setText(viewState.title)
        subtitle.setText(viewState.subtitle)
        // The two visibility flags are set from the same type check, so an Image state shows only
        // the image and a Video state shows only the video.
        deviceImage.isVisible = viewState.deviceVisual is PowerUpDeviceViewModel.DeviceVisual.Image
        deviceVideo.isVisible = viewState.deviceVisual is PowerUpDeviceViewModel.DeviceVisual.Video
        when (viewState.deviceVisual) {
            is PowerUpDeviceViewModel.DeviceVisual.Image -> setupImage(viewState.deviceVisual)
            is PowerUpDeviceViewModel.DeviceVisual.Video -> setupVideo(viewState.deviceVisual)
        }
    }

    private fun handleViewEvent(viewEvent: PowerUpDeviceViewModel.ViewEvent) {
        when (viewEvent) {
            is PowerUpDeviceViewModel.ViewEvent.NavigateToTurnOnBluetooth -> {
                router?.navigateToTurnOnDeviceBluetooth(navigator)
            }
        }
    }

    private fun setupVideo(
        video: PowerUpDeviceViewModel.DeviceVisual.Video
    ) {
        binding.deviceVideo.apply {
            setZOrderOnTop(true)
            // Kept invisible until prepared, then faded in
            alpha = 0.0f
            // Returning true marks the error as handled, so no completion callback follows and the
            // image fallback is shown instead.
            setOnErrorListener { _, _, _ ->
                hideVideoAndDisplayImage(video)
                true
            }
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer?.isLooping = true
                // Fades the prepared video in over 5 ms from the zero alpha set above.
                animate().setDuration(5L).alpha(1.0f)
                start()
            }
            // Listeners are attached before the URI is set, because setting it starts the
            // asynchronous preparation that fires them.
            setVideoURI(video.createUri(context))
        }
    }

    private fun hideVideoAndDisplayImage(
        video: PowerUpDeviceViewModel.DeviceVisual.Video
    ) = binding.apply {
        deviceVideo.isVisible = false
        deviceImage.isVisible = true
        setupImage(video.image)
    }

    private fun setupImage(
        image: PowerUpDeviceViewModel.DeviceVisual.Image
    ) = binding.apply {
        // Playback is stopped even on a first image state, so a video from an earlier state cannot
        // keep playing behind the image.
        deviceVideo.stopPlayback()
        deviceImage.load(image.url, image.fallback)
    }

    companion object {
        const val ARG_CATALOG_DEVICE = "ARG_CATALOG_DEVICE"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceCatalog: DeviceCatalog
        ): PowerUpDeviceFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!, PowerUpDeviceFragment::class.java.name
            ) as PowerUpDeviceFragment).apply {
                arguments = bundleOf(ARG_CATALOG_DEVICE to deviceCatalog)
            }
    }
}
