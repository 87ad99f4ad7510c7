/*
 * Shows a tracker's saved zones (geofences) and lets the user add, edit and delete them, drawing
 * whatever TrackerZoneViewModel publishes. onViewCreated sets up the add button, list adapter and
 * observers, then asks the view model to load. View states switch the screen between a loading
 * view, the zone list, an empty info view and an error info view, while view events drive
 * navigation and the outcome of a delete. One dialog field holds the open learn-more or
 * delete-confirmation dialog; it is dismissed before another opens, on back press and on destroy.
 * A Google in-app review delegate runs alongside and needs the view lifecycle.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.appreview.GoogleInAppReviewDisplayDelegate
import com.ixvoza.smartlife.common.LinkText
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.toLinkText
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.customviews.CustomClickableSpan
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerZoneBinding
import com.ixvoza.smartlife.dashboard.tracker.zonelist.GeofenceAdapter
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import javax.inject.Inject

/**
 * Both factories come through constructor injection, so the fragment must be created by a fragment
 * factory that supplies them.
 */
class TrackerZoneViewFragment @Inject constructor(
    private val viewModelFactory: TrackerZoneViewModelFactory,
    private val appReviewViewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_tracker_zone) {
    private val binding by viewBinding(FragmentTrackerZoneBinding::bind)

    /**
     * Null until the first content state arrives; it is used as the subtitle of the learn-more
     * dialog, which can show no text if opened before then.
     */
    private var learnMoreText: String? = null

    internal val trackerZoneViewModel: TrackerZoneViewModel
            by viewModels {
                // The injected factory receives the fragment arguments before it builds the view
                // model. requireArguments throws if no bundle was set, so callers should build the
                // arguments with the companion arguments function.
                viewModelFactory.apply { bindBundle(requireArguments()) }
            }

    private val appReviewViewModel: AppReviewViewModel by viewModels(factoryProducer = { appReviewViewModelFactory })

    /**
     * Assigned in onViewCreated; onResume and observeAppReviewViewEvents rely on that, because
     * lateinit throws if they run before assignment.
     */
    private lateinit var googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate

    private lateinit var geofenceAdapter: GeofenceAdapter

    /**
     * Holds at most one open dialog at a time; every path that opens one first calls
     * dismissDialog.
     */
    private var smartDialog: SmartLifeDialog? = null

    /**
     * Looked up on every access. When the current router is not a DashboardRouter this is null and
     * navigation to the edit screen is skipped.
     */
    private val router: DashboardRouter? get() = getCurrentRouter() as? DashboardRouter

    companion object {
        const val EXTRA_DEVICE_DETAILS = "KEY_DEVICE_DETAILS"

        /**
         * Stores the device under EXTRA_DEVICE_DETAILS, the bundle that the view model factory
         * receives through bindBundle.
         */
        fun arguments(device: DeviceDetailsMetadata): Bundle = Bundle().apply {
            putParcelable(EXTRA_DEVICE_DETAILS, device)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the delegate must exist before observeAppReviewViewEvents, and the
        // adapter must exist before state observers call it. Loading starts last so the observers
        // already receive the first state.
        initGoogleInAppReview()
        setupButtons()
        setupZoneRecyclerView()
        observeViewEvents()
        observeViewStates()
        observeAppReviewViewEvents()

        loadGeofences()
    }

    override fun onResume() {
        super.onResume()

        googleInAppReviewDisplayDelegate.onResume()
    }

    override fun onBackPressed() {
        // Closes an open dialog before back navigation so it does not outlive the screen.
        dismissDialog()

        super.onBackPressed()
    }

    override fun onDestroy() {
        dismissDialog()

        super.onDestroy()
    }

    private fun dismissDialog() {
        smartDialog?.dismiss()
        smartDialog = null
    }

    private fun initGoogleInAppReview() {
        googleInAppReviewDisplayDelegate = GoogleInAppReviewDisplayDelegate(
            activity = requireActivity(),
            context = requireContext(),
            appReviewViewModel = appReviewViewModel,
            viewLifecycleOwner = viewLifecycleOwner,
            screenName = TrackerZoneViewFragment::class.java.simpleName,
        )
    }

    private fun setupButtons() {
        binding.addZoneFab.setOnClickListener { trackerZoneViewModel.onAddEditZone() }
    }

    private fun setupZoneRecyclerView() {
        // Row clicks come back with a click type, and handleListItemClick routes that type.
        geofenceAdapter = GeofenceAdapter { click, clickedItem ->
            handleListItemClick(click, clickedItem)
        }
        binding.savedZoneListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = geofenceAdapter
        }
    }

    private fun handleListItemClick(clickType: GeofenceAdapter.Click, clickedItem: Geofence) {
        when (clickType) {
            // Editing passes the clicked zone; the add button calls the same method without one.
            GeofenceAdapter.Click.EditClick -> trackerZoneViewModel.onAddEditZone(clickedItem)

            GeofenceAdapter.Click.DeleteClick -> onDeleteGeofence(clickedItem)
        }
    }

    private fun observeViewEvents() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed. Events
        // not listed below fall into the else branch and are ignored.
        trackerZoneViewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is TrackerZoneViewModel.ViewEvent.NavigateToEditGeofence ->
                    router?.addEditGeofence(requireActivity().getNavigator(), viewEvent.zoneViewData)

                TrackerZoneViewModel.ViewEvent.DeleteSucceeded -> onDeleteSuccessful()
                // Closes the delete confirmation, which was left showing its loading state, then
                // reports the failure.
                TrackerZoneViewModel.ViewEvent.DeleteFailed -> {
                    dismissDialog()
                    showErrorSnackbar()
                }

                else -> Unit
            }
        }
    }

    private fun observeViewStates() {
        trackerZoneViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.loadingView.isVisible = viewState is TrackerZoneViewModel.ViewState.Loading

            when (viewState) {
                // Hides the list, the add button and the info view so only the loading view shows.
                TrackerZoneViewModel.ViewState.Loading -> hideViewsWhichNotLoading()

                is TrackerZoneViewModel.ViewState.Content.Successful -> {
                    setDeviceBasedTexts(viewState.toolbarTitle, viewState.subtitleText)
                    // The same isEditMode flag goes to the adapter and decides below whether the
                    // add button shows.
                    geofenceAdapter.setEditMode(viewState.isEditMode)
                    geofenceAdapter.setItems(viewState.geofenceList)
                    showDataLoadedStateView(viewState.showZoneSubtitle, viewState.isEditMode)
                    learnMoreText = viewState.learnMoreText
                }

                is TrackerZoneViewModel.ViewState.Content.Empty -> {
                    setDeviceBasedTexts(viewState.toolbarTitle, viewState.subtitleText)
                    learnMoreText = viewState.learnMoreText
                    // Every content branch sets the title texts, but only Successful updates the
                    // adapter, so the list keeps its last items while hidden.
                    showEmptyStateView(viewState.zoneInfoSubText)
                }

                is TrackerZoneViewModel.ViewState.Content.Error -> {
                    setDeviceBasedTexts(viewState.toolbarTitle, viewState.subtitleText)
                    showFailureStateView()
                    learnMoreText = viewState.learnMoreText
                }
            }
        }
    }

    private fun showDataLoadedStateView(showZoneSubtitle: Boolean, isEditMode: Boolean) {
        binding.groupZoneList.show()
        // The info view is hidden so the list and the empty or error view never show together.
        binding.zoneListSubtitle.isVisible = showZoneSubtitle
        binding.addZoneFab.isVisible = isEditMode
        binding.zoneInfoView.gone()
    }

    private fun hideViewsWhichNotLoading() {
        with(binding) {
            zoneListSubtitle.gone()
            groupZoneList.gone()
            addZoneFab.gone()
            zoneInfoView.gone()
        }
    }

    private fun setupEmptyView(zoneSubText: String?) {
        binding.zoneInfoView.apply {
            show()
            setBadgeIconRes(R.drawable.ic_home_base_48dp)
            setTitleTranslationKey("zones_tab_add_new_zone_title")
            // A null sub text becomes an empty key.
            setSubtitleTranslationKey(zoneSubText.orEmpty())
            setPrimaryCTATranslationKey("zones_tab_add_new_zone_cta_btn_text")
            setOnPrimaryClick { trackerZoneViewModel.onAddEditZone() }
            // Reads back the subtitle just set; when toLinkText gives null, the subtitle stays
            // plain text with no link.
            binding.zoneInfoView.subtitle.toLinkText()?.apply {
                setSubtitleLinks(this)
            }
        }
    }

    private fun showEmptyStateView(zoneSubText: String?) {
        binding.groupZoneList.gone()
        binding.zoneListSubtitle.gone()
        binding.addZoneFab.gone()

        setupEmptyView(zoneSubText)
    }

    private fun setSubtitleLinks(linkText: LinkText) {
        // Replaces the subtitle with the link-free text and adds a clickable span from
        // indexOfStart to indexOfEnd, tinted with the theme's colorInfo, which opens the
        // learn-more dialog.
        binding.zoneInfoView.setSubtitleTranslationKeyWithSpan(
            translationKey = linkText.textWithoutPlaceholders,
            type = TextView.BufferType.SPANNABLE,
            span = linkText.link,
            styleSpans = *arrayOf(
                CustomClickableSpan(
                    { onLearnMoreClick() },
                    linkText.indexOfStart,
                    linkText.indexOfEnd,
                    requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorInfo),
                )
            )
        )
    }

    private fun setDeviceBasedTexts(toolbarText: String?, subtitleText: String?) {
        // The toolbar title changes only when a title is given. The subtitle key below is assigned
        // even when it is null.
        if (toolbarText != null) {
            UiUtils.setupActionBarLocalized(
                fragment = this,
                title = toolbarText,
            )
        }

        with(binding) {
            zoneListSubtitle.translationKey = subtitleText
        }
    }

    private fun loadGeofences() {
        trackerZoneViewModel.loadGeofences()
    }

    private fun onLearnMoreClick() {
        dismissDialog()
        // Any open dialog is closed first, so the field never loses track of a showing dialog.
        smartDialog = SmartLifeDialog.make(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "tracker_zones",
                subtitle = learnMoreText,
                primaryCTATranslationKey = "global_dialog_ok"
            )
        ).apply {
            // OK just closes the dialog; the field keeps a reference until the next dismissDialog.
            setOnPrimaryCTAClicked { dismiss() }
            show()
        }
    }

    private fun onDeleteGeofence(clickedItem: Geofence) {
        dismissDialog()
        smartDialog = SmartLifeDialog.make(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "tracker_delete_info",
                primaryCTATranslationKey = "global_dialog_yes",
                secondaryCTATranslationKey = "permission_cancel_button",
            )
        ).apply {
            // The dialog stays open with a loading button while the delete runs. It is closed by
            // the DeleteSucceeded or DeleteFailed event, which both call dismissDialog.
            setOnPrimaryCTAClicked {
                setPrimaryCTALoading(true)
                trackerZoneViewModel.deleteGeofence(clickedItem)
            }
            // Cancel closes the dialog without deleting.
            setOnSecondaryCTAClicked { dismiss() }
            show()
        }
    }

    private fun observeAppReviewViewEvents() {
        // Needs the delegate created in initGoogleInAppReview, which onViewCreated runs first.
        googleInAppReviewDisplayDelegate.observeAppReviewViewEvents()
    }

    private fun showFailureStateView() {
        binding.groupZoneList.gone()
        binding.zoneListSubtitle.gone()
        binding.addZoneFab.gone()
        with(binding.zoneInfoView) {
            show()
            setBadgeIconRes(com.ixvoza.smartlife.commonui.R.drawable.ic_info_100dp)
            setTitleTranslationKey("generic_error_view_title")
            setSubtitleTranslationKey("tracker_cannot_find_zone")
            setPrimaryCTATranslationKey("tracker_saved_zone_error_button_title")
            // Retry goes through the same load call as the first load in onViewCreated.
            setOnPrimaryClick { loadGeofences() }
        }
    }

    private fun onDeleteSuccessful() {
        // Closes the confirmation dialog before the success snackbar appears.
        dismissDialog()
        SmartLifeSnackbar.makeSuccess(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = "common_translations_success",
                subtitleTranslationKey = "tracker_success_zone_deleted"
            )
        ).show()
        // After the snackbar, the view model fetches the geofences again so the list is rebuilt.
        reload()
    }

    private fun showErrorSnackbar() {
        SmartLifeSnackbar.makeError(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = "tracker_something_wrong",
                subtitleTranslationKey = "generic_error_view_info",
            )
        ).show()
    }

    /**
     * Uses fetchGeofences, while the first load and the error retry use loadGeofences.
     */
    private fun reload() = trackerZoneViewModel.fetchGeofences()
}
