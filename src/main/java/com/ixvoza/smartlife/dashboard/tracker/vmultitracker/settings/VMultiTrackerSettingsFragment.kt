/*
 * Shows a settings screen for one tracker device. It reads the device id from its arguments and
 * asks the view model to load that device. Each view state that carries a device stores it, shows
 * the commercial name and fills a three-row list. Row clicks go through the router to the name or
 * notification editors, or open the photo dialog inherited from PopupPhotoFragment, whose camera
 * and gallery callbacks route to photo editing.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.itemdecorations.NoDividerOnLastItemItemDecoration
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentVmultitrackerSettingsBinding
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsListItem.DataArrow
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsListItem.DataEdit
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsListItem.SettingType
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import javax.inject.Inject

class VMultiTrackerSettingsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(R.layout.fragment_vmultitracker_settings, permissionsAnalyticsSender) {

    private val settingsViewModel: VMultiTrackerSettingsViewModel by viewModels { viewModelFactory }
    /**
     * Resolved on first access; requireNotNull throws if the arguments lack the id, so callers
     * should build them with arguments() below.
     */
    private val deviceId: String by lazy { requireNotNull(requireArguments().getString(EXTRA_DEVICE_ID)) }
    private val binding by viewBinding(FragmentVmultitrackerSettingsBinding::bind)
    /**
     * Assigned only in observeViewState. Clicks and photo callbacks read it, so reading it before
     * a device state has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Null until setupRecyclerView attaches an adapter; the safe cast also yields null for any
     * other adapter type.
     */
    private val listAdapter: VMultiTrackerSettingsListAdapter?
        get() = binding.recyclerViewTrackerSettingMultiTracker?.adapter as? VMultiTrackerSettingsListAdapter

    /**
     * Both are looked up on every access. When the current router is not a DashboardRouter, router
     * is null and every router?.… navigation call below does nothing.
     */
    private val navigator get() = requireParentFragment().getNavigator()
    private val router get() = getCurrentRouter() as? DashboardRouter

    /**
     * Row types other than the three handled here are ignored.
     */
    private fun handleListItemClick(settingsType: SettingType) {
        when (settingsType) {
            SettingType.NAME -> router?.onEditDeviceNameClicked(navigator, device.deviceUID, device.hardwareType.hardwareUid, device.name)
            SettingType.PHOTO -> showTakePhotoOrChoosePhotoDialog()
            SettingType.NOTIFICATIONS -> router?.onDeviceNotificationClicked(navigator, device.deviceUID, device.hardwareType.hardwareUid)
            else -> {}
        }
    }

    private fun initSettingsList() {
        // Rows appear in this order. The submit is skipped while listAdapter is null, which
        // observeViewState avoids by calling setupRecyclerView first.
        listOf(
            DataEdit(
                titleKey = "tracker_settings_device_profile_name",
                settingType = SettingType.NAME
            ),
            DataEdit(
                titleKey = "tracker_settings_device_profile_photo",
                settingType = SettingType.PHOTO
            ),
            DataArrow(
                titleKey = "tracker_settings_device_profile_notifications",
                settingType = SettingType.NOTIFICATIONS
            )
        ).also { listAdapter?.submitList(it) }
    }

    /**
     * States without a device are ignored. Every state with a device replaces the stored device
     * and resubmits the whole list.
     */
    private fun observeViewState() = settingsViewModel.viewState.observe(viewLifecycleOwner) { state ->
        state.device?.let { device ->
            this.device = device
            // A missing commercial name shows as empty text.
            setupDeviceProfile(state.deviceCommercialName ?: "")
            setupRecyclerView()
            initSettingsList()
        }
    }

    private fun setupDeviceProfile(commercialName: String) {
        binding.textTrackerSettingMultiTracker.setText(commercialName)
    }

    private fun setupRecyclerView() {
        // Repeated view states reach this point, so the guard stops a second adapter and stacked
        // item decorations from being added.
        if (listAdapter != null) return
        val trackerAdapter = VMultiTrackerSettingsListAdapter(::handleListItemClick)
        binding.recyclerViewTrackerSettingMultiTracker.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = trackerAdapter
            addItemDecoration(NoDividerOnLastItemItemDecoration(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation uses viewLifecycleOwner, so updates stop when the view is destroyed while
        // the fragment itself may survive.
        settingsViewModel.loadDeviceDetail(deviceId)
        observeViewState()
    }

    // PopupPhotoFragment overrides
    override fun startCameraPath() {
        // SCREEN_NAME tells the photo editor which screen it was opened from; the gallery path
        // below differs only in selection type.
        router?.navigateToEditPhoto(
            navigator, EditPhotoSelectionType.CAMERA_SELECTION,
            device.deviceUID, device.hardwareType.hardwareUid, SCREEN_NAME
        )
    }

    override fun startGalleryPath() {
        router?.navigateToEditPhoto(
            navigator, EditPhotoSelectionType.GALLERY_SELECTION,
            device.deviceUID, device.hardwareType.hardwareUid, SCREEN_NAME
        )
    }

    companion object {
        internal val SCREEN_NAME = VMultiTrackerSettingsFragment::class.java.simpleName
        private const val EXTRA_DEVICE_ID = "KEY_DEVICE_ID"
        /**
         * Bundle keyed by EXTRA_DEVICE_ID, the key deviceId reads back.
         */
        fun arguments(deviceId: String) = bundleOf(
            EXTRA_DEVICE_ID to deviceId
        )
    }
}
