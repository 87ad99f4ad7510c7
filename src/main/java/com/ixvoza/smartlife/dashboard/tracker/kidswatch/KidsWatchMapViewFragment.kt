/*
 * Shows a kids watch's location on a map, with refresh, full-screen, map-type and in-app-review
 * controls laid over a base map fragment whose hooks it overrides. Device details come from a view
 * model shared with the parent fragment. Refresh state and events come from
 * RefreshTrackerViewModel and are only observed once FeatureAvailableInMapViewModel reports
 * Available. The two display delegates are created in initView and cleared in onDestroyView, so
 * their non-null getters only work while the view exists.
 */
package com.ixvoza.smartlife.dashboard.tracker.kidswatch

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.map.CountryCoordinatesLookup
import com.ixvoza.smartlife.appfoundation.fragments.map.MapWithTrackerFragment
import com.ixvoza.smartlife.appfoundation.fragments.showFeatureNotAvailable
import com.ixvoza.smartlife.appfoundation.fragments.showLoadedGroup
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.appreview.GoogleInAppReviewDisplayDelegate
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentKidswatchDecorationBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.fullscreen.FullScreenViewModel
import com.ixvoza.smartlife.dashboard.tracker.mapviewtype.MapViewTypeViewModel
import com.ixvoza.smartlife.dashboard.tracker.refresh.FeatureAvailableInMapViewModel
import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class KidsWatchMapViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val localisedString: LocalisedStringV2,
    countryCoordinatesLookup: CountryCoordinatesLookup,
    var daggerFragmentFactory: DaggerFragmentFactory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapWithTrackerFragment(countryCoordinatesLookup, localisedString, permissionsAnalyticsSender) {

    /**
     * Backing fields for the view-bound delegates. They are set in initView and nulled in
     * onDestroyView so they do not outlive the view they were built with.
     */
    private var _trackerAccuracyDisplayDelegate: KidsWatchTrackerAccuracyDisplayDelegate? = null
    private var _googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate? = null

    /**
     * Scoped to the parent fragment rather than this one, so the same device details are shared
     * with the parent. It is lazy because requireParentFragment throws until the fragment is
     * attached.
     */
    private val detailsViewModel by lazy { ViewModelProvider(requireParentFragment(), viewModelFactory)[DashboardDeviceDetailsViewModel::class.java] }
    override fun getDeviceDetails(): LiveData<TrackerDevice> = detailsViewModel.deviceDetails
    /**
     * These view models are scoped to this fragment and are all built by the injected factory.
     */
    private val refreshViewModel by viewModels<RefreshTrackerViewModel> { viewModelFactory }
    private val featureAvailableInMapViewModel by viewModels<FeatureAvailableInMapViewModel> { viewModelFactory }
    private val fullScreenViewModel by viewModels<FullScreenViewModel> { viewModelFactory }
    private val mapViewTypeViewModel by viewModels<MapViewTypeViewModel> { viewModelFactory }
    private val appReviewViewModel by viewModels<AppReviewViewModel> { viewModelFactory }

    /**
     * Read lazily from the bundle built by arguments(owned). It throws if no arguments were set,
     * and a missing key reads as false.
     */
    private val owned: Boolean by lazy { requireArguments().getBoolean(EXTRA_OWNED) }

    private val binding by viewBinding(FragmentKidswatchDecorationBinding::bind)

    /**
     * checkNotNull throws IllegalStateException if this is read before initView or after
     * onDestroyView.
     */
    private val trackerAccuracyDisplayDelegate: KidsWatchTrackerAccuracyDisplayDelegate
        get() = checkNotNull(_trackerAccuracyDisplayDelegate)
    private val googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate
        get() = checkNotNull(_googleInAppReviewDisplayDelegate)

    /**
     * Snapshot of the LiveData's current value. It is null until details have been posted.
     */
    private val currentDeviceDetails: TrackerDevice?
        get() = detailsViewModel.deviceDetails.value

    override fun mapViewDecorationLayout(): Int {
        return R.layout.fragment_kidswatch_decoration
    }

    /**
     * Wires the refresh view model to this device and its location accuracy, then lets it follow
     * this fragment's lifecycle.
     */
    override fun onDeviceDetails(device: TrackerDevice) {
        // Setup tracker refresh
        refreshViewModel.observeDeviceEvents(device.deviceUID)
        refreshViewModel.updateLocationAccuracyState()
        lifecycle.addObserver(refreshViewModel)
    }

    /**
     * initView runs first so both delegates exist before setupObservers or the event handlers
     * reach them.
     */
    override fun onFragmentLayoutReady() {
        initView()

        val featureAvailableInMapViewModel = featureAvailableInMapViewModel
        // Availability checking only starts when a device UID is already known at this point.
        currentDeviceDetails?.deviceUID?.let { deviceUID ->
            featureAvailableInMapViewModel.start(owned, deviceUID)
        }
        featureAvailableInMapViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                FeatureAvailableInMapViewModel.ViewState.Available -> setupObservers()
                FeatureAvailableInMapViewModel.ViewState.Unavailable -> {
                    showFeatureNotAvailable()
                }
                else -> Unit
            }
        }
    }

    /**
     * The map-type observer is registered here because updating the type needs the ready map.
     */
    override fun onGoogleMapReady(googleMap: GoogleMap) {
        super.onGoogleMapReady(googleMap)
        mapViewTypeViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.shouldUpdateType) {
                // When shouldUpdateType is false the map is left alone, but the button selection
                // below is still synced.
                mapViewDelegate.updateMapType(viewState.mapType)
                trackerDisplayDelegate.reshowDeviceMarker()
            }
            binding.mapTypeButton.updateSelection(viewState.mapType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts as a screen view for the review flow, and it relies on the delegate
        // created in initView.
        appReviewViewModel.increaseScreenCount()
        googleInAppReviewDisplayDelegate.onResume()
    }

    override fun onDestroyView() {
        // Delegates are dropped before super tears down the view.
        _trackerAccuracyDisplayDelegate = null
        _googleInAppReviewDisplayDelegate = null
        super.onDestroyView()
    }

    /**
     * Inside binding.run, the view fields are in scope and `this` is the binding, not the
     * fragment.
     */
    private fun initView() = binding.run {
        _googleInAppReviewDisplayDelegate = GoogleInAppReviewDisplayDelegate(
            requireActivity(),
            requireContext(),
            appReviewViewModel,
            viewLifecycleOwner,
            KidsWatchMapViewFragment::class.java.simpleName,
        )
        // The accuracy delegate receives the binding (`this`) along with the refresh view model
        // and strings.
        _trackerAccuracyDisplayDelegate = KidsWatchTrackerAccuracyDisplayDelegate(this, refreshViewModel, localisedString)
        refreshButton.setOnClickListener {
            // A tap is ignored while device details are still null.
            currentDeviceDetails?.let { trackerDevice ->
                refreshViewModel.refresh(trackerDevice.deviceUID)
            }
        }
        fullScreenButton.setOnClickListener {
            fullScreenViewModel.toggleExpandCollapse()
        }
        mapTypeButton.setOnMapTypeSelectedListener {
            mapViewTypeViewModel.updateMapType(it)
        }
    }

    private fun setupObservers() {
        observeDeviceDetails()
        observeViewState()
        observeViewEvents()
        observeAppReviewViewEvents()
    }

    private fun observeViewState() {
        refreshViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            showState(viewState)
        }
    }

    private fun observeAppReviewViewEvents() {
        googleInAppReviewDisplayDelegate.observeAppReviewViewEvents()
    }

    private fun observeViewEvents() {
        // Maps each refresh event to an error or to low-accuracy bar and popup changes in the
        // accuracy delegate.
        refreshViewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is RefreshTrackerViewModel.ViewEvent.Error -> {
                    showError()
                }
                is RefreshTrackerViewModel.ViewEvent.ShowLowAccuracyBar -> {
                    trackerAccuracyDisplayDelegate.showLowAccuracyBar()
                }
                is RefreshTrackerViewModel.ViewEvent.HideLowAccuracyBar -> {
                    trackerAccuracyDisplayDelegate.hideLowAccuracyBar()
                }
                is RefreshTrackerViewModel.ViewEvent.ShowLowAccuracyPopup -> {
                    // The device name may be null if details have not loaded yet.
                    trackerAccuracyDisplayDelegate.showLowAccuracyPopup(detailsViewModel.deviceDetails.value?.name)
                }
            }
        }
    }

    /**
     * Marks the content as loaded, then mirrors the refresh flags onto the button. For example,
     * canRefresh=false with isRefreshing=true gives a disabled button showing progress.
     */
    private fun showState(viewState: RefreshTrackerViewModel.ViewState) {
        showLoadedGroup()
        binding.refreshButton.isEnabled = viewState.canRefresh
        binding.refreshButton.setProgressVisible(viewState.isRefreshing)
        // The marker only updates when there is an event and it carries a location; an event with
        // a null location leaves the map as it was.
        viewState.deviceEvent?.let { deviceEvent ->
            deviceEvent.location?.let { coordinate ->
                showTrackerDevice(
                    coordinate,
                    deviceEvent,
                    viewState.isRefreshing
                )
            }
        }
        // The location warning is shown after any marker update, as a separate error.
        if (viewState.isCoordinateWarning) {
            showError("tracker_location_unavailable")
        }
    }

    companion object {

        /**
         * Builds the bundle that the owned property reads back under EXTRA_OWNED.
         */
        fun arguments(owned: Boolean): Bundle {
            val arguments = Bundle()
            arguments.putBoolean(EXTRA_OWNED, owned)
            return arguments
        }

        const val EXTRA_OWNED = "KEY_OWNED"
    }

}
