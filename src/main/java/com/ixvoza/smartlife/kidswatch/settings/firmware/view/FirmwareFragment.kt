/*
 * Shows a watch's firmware version and runs its update flow on screen. The device id comes from
 * the argument bundle, and loading is requested from FirmwareViewModel in onCreate. Once the view
 * exists, each ViewState the view model emits is routed to one method that sets texts and fades
 * views in or out. An update starts only after the user confirms a popup, which calls
 * startUpdateProcess. Every error path offers retry, which runs the same load again for the same
 * device.
 */
package com.ixvoza.smartlife.kidswatch.settings.firmware.view

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.goneWithFadeOut
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentFirmwareBinding
import com.ixvoza.smartlife.kidswatch.settings.firmware.viewmodel.FirmwareViewModel
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Because the constructor takes arguments, the system can recreate this fragment only through a
 * fragment factory that supplies both the view model factory and the string lookup.
 */
class FirmwareFragment @Inject constructor(private val viewModelFactory: ViewModelProvider.Factory,
                                           val getLocalisedString: LocalisedStringV2) :
    BaseFragment(R.layout.fragment_firmware) {

    /**
     * The view model is scoped to this fragment and built with the injected factory rather than a
     * default one.
     */
    private val viewModel by viewModels<FirmwareViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentFirmwareBinding::bind)

    /**
     * Resolved lazily, first in onCreate; it throws if the fragment has no arguments or if the
     * bundle lacks the key, so the fragment must be created with the bundle from arguments().
     */
    private val deviceId: String by lazy { requireNotNull(requireArguments().getString(KEY_DEVICE_ID)) }

    /**
     * The same placeholder image is shown for every device; the id is not used to choose it.
     */
    @DrawableRes private val deviceImageRes: Int = com.ixvoza.smartlife.commonui.R.drawable.neo_watch_placeholder

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        /**
         * Builds the bundle under the key that deviceId reads, so callers should set this as the
         * fragment's arguments.
         */
        fun arguments(deviceId: String) = Bundle().apply {
            putString(KEY_DEVICE_ID, deviceId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate rather than onViewCreated, so the load runs once per fragment
        // instance and not again when only the view is rebuilt.
        viewModel.load(deviceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupObservers()

        binding.deviceImage.setImageResource(deviceImageRes)

        // Runs on every view creation, after the observer is registered.
        viewModel.processFirmwareDeepLink()
    }

    private fun setupAppBar() {
        setupActionBarLocalized("kidswatch_settings_firmware_title")
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so handlers
        // never touch a binding whose view is gone.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            handleViewState(viewState)
        })
    }

    private fun handleViewState(viewState: FirmwareViewModel.ViewState) {
        when (viewState) {
            FirmwareViewModel.ViewState.Loading -> onLoading()
            FirmwareViewModel.ViewState.Error.ConnectionError -> onConnectionError()
            FirmwareViewModel.ViewState.Error.GenericError -> onGenericError()
            FirmwareViewModel.ViewState.Error.FirmwareVersionUnknownError -> onUnreportedFirmwareError()
            // This key is also the title of the unreported-firmware screen, so a failed update and
            // a missing firmware report show the same wording.
            FirmwareViewModel.ViewState.Error.UpdateFirmwareUnknownError -> showUpdateFailedWithError("kidswatch_firmware_update_watch_not_found_error")
            FirmwareViewModel.ViewState.Error.UpdateFirmwareLowBatteryError -> showUpdateFailedWithError("kidswatch_firmware_update_low_battery_error")
            is FirmwareViewModel.ViewState.Content.OutdatedFirmware -> showUpdates()
            is FirmwareViewModel.ViewState.Content.UpToDateFirmware -> showNoUpdates(viewState.currentVersion)
            is FirmwareViewModel.ViewState.Content.UpdatingFirmware -> showUpdating()
            is FirmwareViewModel.ViewState.Content.UpdateFirmwareQueued -> showUpdateQueued()
            is FirmwareViewModel.ViewState.Content.UpdateFirmwareSuccess -> showUpdateSuccess(viewState.newVersion)
            is FirmwareViewModel.ViewState.Content.UpdateFirmwareFailed -> showUpdateFailedWithError("kidswatch_firmware_update_failed")
        }
    }

    private fun onConnectionError() {
        binding.updateButton.hideWithFadeOut()
        binding.updateProgress.hideWithFadeOut()
        // Fades out the update controls before the base full-screen error, whose action reloads
        // the device.
        showInitialConnectionError { retry() }
    }

    private fun onGenericError() {
        binding.updateButton.hideWithFadeOut()
        binding.updateProgress.hideWithFadeOut()
        showInitialError { retry() }
    }

    private fun onLoading() {
        // Views are set GONE at once, without fades, so a reload starts from a blank screen under
        // the base loading indicator.
        binding.deviceImage.visibility = View.GONE
        binding.updateButton.visibility = View.GONE
        binding.versionTitle.visibility = View.GONE
        binding.updateProgress.visibility = View.GONE

        showInitialLoading()
    }

    /**
     * Builds the shared info/error view directly instead of using the base error helpers; each
     * base view is nullable, so a step is skipped when the layout lacks it.
     */
    private fun onUnreportedFirmwareError() {
        binding.updateButton.hideWithFadeOut()
        binding.updateProgress.hideWithFadeOut()

        listLoadingView?.fadeOut()
        optionalLoadedGroup?.hide()

        infoOrErrorView?.run {
            setupWithButtonType(
                false,
                icon = com.ixvoza.smartlife.commonui.R.drawable.ic_warning_64dp,
                titleKey = "kidswatch_firmware_update_watch_not_found_error",
                buttonType = PrimaryLocalizableButton.Type.OUTLINE,
                buttonInfo = CommonInfoOrErrorView.ButtonInfo("common_translations_try_again", ::retry)
            )
            showWithFadeIn()
        }
    }

    private fun onUpdateRequest() {
        // Joins the three localised warnings as bullet lines, for example "• first\n• second\n•
        // third".
        val message = "• ${getLocalisedString("kidswatch_firmware_start_update_warning_one")}\n" +
                "• ${getLocalisedString("kidswatch_firmware_start_update_warning_two")}\n" +
                "• ${getLocalisedString("kidswatch_firmware_start_update_warning_three")}"

        PopupDialog(requireContext())
            .setNegativeButton("kidswatch_cancel")
            .setTitle("kidswatch_firmware_start_update_title")
            .setMessage(message)
            .setPositiveButton("kidswatch_firmware_start_update_button") {
                // On confirm, a snackbar left from an earlier failure and the update button are
                // hidden before the update starts; cancelling changes nothing.
                binding.errorSnackbar.hideWhileFadingOut()
                binding.updateButton.hideWithFadeOut()
                viewModel.startUpdateProcess(deviceId)
            }
            .switchToVerticalButtonLayout()
            .show()
    }

    private fun showNoUpdates(currentVersion: String) {
        binding.loading.fadeOut()

        // The version text is made by replacing the <firmwareVersion> placeholder in the status
        // template with the version the state carries.
        binding.versionTitle.text = getLocalisedString("kidswatch_firmware_update_status", CopyTextReplacement("<firmwareVersion>", currentVersion))
        binding.noFirmwareUpdateInfo.showWithFadeIn()
        binding.deviceImage.showWithFadeIn()
        binding.versionTitle.showWithFadeIn()
    }

    private fun showUpdates() {
        binding.loading.fadeOut()

        binding.versionTitle.text = getLocalisedString("kidswatch_firmware_new_update_title")
        // The click listener is set here, so the button opens the confirmation popup whenever this
        // state or a failed update shows it.
        binding.updateButton.setOnClickListener { onUpdateRequest() }
        binding.deviceImage.showWithFadeIn()
        binding.updateButton.showWithFadeIn()
        binding.versionTitle.showWithFadeIn()
        binding.firmwareUpdateInfo.showWithFadeIn()
        // Removes the progress bar and subtitle that an earlier updating or queued state may have
        // left visible.
        binding.updateProgress.hideWithFadeOut()
        binding.versionSubTitle.hideWithFadeOut()
    }

    private fun showUpdating() {
        binding.loading.fadeOut()

        binding.versionTitle.text = getLocalisedString("kidswatch_firmware_updating_title")
        binding.versionSubTitle.text = getLocalisedString("kidswatch_firmware_updating_subtitle")
        binding.deviceImage.showWithFadeIn()
        binding.versionTitle.showWithFadeIn()
        binding.versionSubTitle.showWithFadeIn()
        binding.updateButton.hideWithFadeOut()
        binding.firmwareUpdateInfo.showWithFadeIn()
        binding.updateProgress.showWithFadeIn()
    }

    /**
     * Shows the same views as showUpdating; the two differ only in their title and subtitle texts.
     */
    private fun showUpdateQueued() {
        binding.loading.fadeOut()

        binding.versionTitle.text = getLocalisedString("kidswatch_firmware_queued_title")
        binding.versionSubTitle.text = getLocalisedString("kidswatch_firmware_queued_subtitle")
        binding.deviceImage.showWithFadeIn()
        binding.versionTitle.showWithFadeIn()
        binding.versionSubTitle.showWithFadeIn()
        binding.updateButton.hideWithFadeOut()
        binding.firmwareUpdateInfo.showWithFadeIn()
        binding.updateProgress.showWithFadeIn()
    }

    /**
     * Neither fades out loading nor shows the device image, so it assumes an earlier updating or
     * queued state already did.
     */
    private fun showUpdateSuccess(newVersion: String) {
        binding.versionTitle.text = getLocalisedString("kidswatch_firmware_update_status", CopyTextReplacement("<firmwareVersion>", newVersion))
        binding.updateButton.goneWithFadeOut()
        binding.updateProgress.goneWithFadeOut()
        binding.versionSubTitle.goneWithFadeOut()

        binding.errorSnackbar.showSuccess("kidswatch_firmware_update_success")
    }

    private fun showUpdateFailedWithError(errorKey: String) {
        // Reuses the outdated-firmware layout so the update button returns for another attempt,
        // then removes the progress bar.
        showUpdates()
        binding.updateProgress.goneWithFadeOut()

        val snackbar = binding.errorSnackbar
        snackbar.showError(errorKey)
        // Dismiss automatically after 30 seconds, or earlier on tap
        snackbar.hideWithFadeOutAfterDelay(30 * 1000L)
        snackbar.setOnClickListener { snackbar.hideWithFadeOut() }
    }

    /**
     * Public and passed as ::retry, so every try-again action in this screen repeats the initial
     * load for the same device.
     */
    fun retry() {
        viewModel.load(deviceId)
    }
}
