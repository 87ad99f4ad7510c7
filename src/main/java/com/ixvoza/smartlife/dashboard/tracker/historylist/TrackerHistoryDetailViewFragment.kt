/*
 * Shows one tracker history entry as a map with a toolbar and footer, driven by states and events
 * from TrackerHistoryDetailViewModel. onCreateView first reports the map as not ready and
 * registers the edit-result listener, onGoogleMapReady then reports it ready, and
 * onFragmentLayoutReady starts observing. Success states fill the toolbar, place the device marker
 * and, depending on the subtype, draw the route or show an address footer. Error states show a
 * retry panel instead. The edit-name event navigates through the router, and text returned under
 * EDIT_REQUEST_KEY is passed back to the view model.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.map.DecoratableMapView
import com.ixvoza.smartlife.appfoundation.fragments.map.MapWithRoutingSupportFragment
import com.ixvoza.smartlife.appfoundation.fragments.map.TrackerPolylineDisplayDelegate
import com.ixvoza.smartlife.common.afterFirstMeasure
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.getDrawableAsBitmap
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.ViewTrackerHistoryDetailFooterBinding
import com.ixvoza.smartlife.designsystem.R as DesignSystemResource
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class TrackerHistoryDetailViewFragment @Inject constructor(
    private val viewModelFactory: TrackerHistoryDetailViewModelFactory,
    localisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapWithRoutingSupportFragment(localisedString, permissionsAnalyticsSender) {

    /**
     * The factory is bound to the fragment arguments before it creates the view model.
     * requireArguments throws if no arguments are set, and the first access happens in
     * onCreateView, so arguments must already be present by then, as newInstance ensures.
     */
    private val viewModel: TrackerHistoryDetailViewModel by viewModels {
        viewModelFactory
            .also { it.bindBundle(requireArguments()) }
    }
    private val router: DashboardRouter by CastDelegate(DashboardRouter::class.java) { getCurrentRouter() }
    private val binding: ViewTrackerHistoryDetailFooterBinding by viewBinding(
        ViewTrackerHistoryDetailFooterBinding::bind
    )

    /**
     * Lazy, so requireContext and resources inside makeStartCap are only touched on first use,
     * after the fragment is attached.
     */
    override val trackerPolylineDisplayDelegate by lazy {
        TrackerPolylineDisplayDelegate(
            requireContext(),
            makeStartCap()
        )
    }

    override fun footerLayout(): Int {
        return R.layout.view_tracker_history_detail_footer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reports the map as not ready on every view creation; onGoogleMapReady reports true once
        // the map exists.
        viewModel.onMapReady(false)
        // The key must match the one the edit screen posts under; handleEditResult checks it
        // again.
        setFragmentResultListener("EDIT_REQUEST_KEY", ::handleEditResult)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onGoogleMapReady(googleMap: GoogleMap) {
        super.onGoogleMapReady(googleMap)
        viewModel.onMapReady(true)
    }

    override fun onFragmentLayoutReady() {
        observeViewStates()
        observeViewEvents()
    }

    private fun handleEditResult(requestKey: String, bundle: Bundle?) {
        if (requestKey == "EDIT_REQUEST_KEY") {
            // A missing bundle or missing string is ignored, so only non-null text reaches
            // updateWalkName.
            bundle?.getString("EDIT_RESULT_KEY")?.let { newText -> viewModel.updateWalkName(newText) }
        }
    }

    private fun handleViewState(state: TrackerHistoryDetailViewModel.ViewState) {
        when (state) {
            is TrackerHistoryDetailViewModel.ViewState.Success -> {
                setupUiOnSuccess(state)
            }

            is TrackerHistoryDetailViewModel.ViewState.Loading -> {
                showLoading()
            }

            is TrackerHistoryDetailViewModel.ViewState.Error -> {
                showError(state)
            }
        }
    }

    /**
     * Realtime hides the footer and draws the route. PetWalk shows distance and duration in the
     * footer and draws the route. Normal shows only the address, with no route.
     */
    private fun setupUiOnSuccess(state: TrackerHistoryDetailViewModel.ViewState.Success) {
        state.data.run {
            routingToolbar.setContent(
                date = title,
                time = time
            )
            showMapView()
            showTracker(state)

            when (state) {
                is TrackerHistoryDetailViewModel.ViewState.Success.Realtime -> {
                    binding.footerView.gone()
                    showRoute(state)
                }

                is TrackerHistoryDetailViewModel.ViewState.Success.PetWalk -> {
                    binding.footerView.show()
                    binding.footerView.setWalkContent(
                        title = footerTitle,
                        totalDistance = totalDistance,
                        totalDuration = totalDuration
                    )
                    showRoute(state)
                }

                is TrackerHistoryDetailViewModel.ViewState.Success.Normal -> {
                    binding.footerView.show()
                    binding.footerView.setAddressContent(
                        titleKey = "history_details_address",
                        info = address
                    )
                }
            }

            // Attached for every success subtype, including Realtime and Normal.
            binding.footerView.onEditWalk { viewModel.onPetWalkEditNameClicked() }
        }
    }

    private fun showError(state: TrackerHistoryDetailViewModel.ViewState.Error) {
        state.data.run {
            routingToolbar.setContent(
                date = title,
                time = time
            )
            binding.footerView.gone()

            routeInfoView.setTitleTranslationKey("generic_error_view_title")
            routeInfoView.setSubtitleTranslationKey("insight_unable_to_retrieve_map_route")
            routeInfoView.setPrimaryCTATranslationKey("common_translations_try_again")
            // Retry asks the view model for the route again; any new state arrives through the
            // viewState observer.
            routeInfoView.setOnPrimaryClick { viewModel.getRouteDetails() }
            routeInfoView.setBadgeIconRes(com.ixvoza.smartlife.commonui.R.drawable.ic_warning_64dp)

            showFailure()
        }
    }

    private fun showRoute(state: TrackerHistoryDetailViewModel.ViewState.Success) {
        state.data.run {
            // Returns without drawing if the view is gone or the map view cannot be found.
            val mapView =
                view?.findViewById<DecoratableMapView>(com.ixvoza.smartlife.appfoundation.R.id.decoratableMapView)?.mapView
                    ?: return
            // Runs once the map view has been measured, so the footer and toolbar heights are
            // available. The route height is mapHeight minus footer, toolbar and spacing, e.g.
            // 1600 − (300 + 200 + 40) = 1060 px.
            mapView.afterFirstMeasure {
                // Map height left visible between the toolbar and the footer
                val routeHeight =
                    mapHeight - (binding.footerView.height + routingToolbar.height + resources.getDimension(
                        R.dimen.map_route_height_spacing
                    ).toInt())
                // With a location, the marker image is requested again and the plain device marker
                // is shown; the route is drawn only when points is non-null.
                location?.let {
                    val size = resources.getInteger(com.ixvoza.smartlife.common.R.integer.tracker_map_image_size)
                    val avatarUrl = deviceImage.imageUrl(size)
                    downloadDeviceMarkerImage(image = avatarUrl)
                    showTrackerDevice(it)
                }
                points?.let { points -> showRoute(points, mapWidth, routeHeight) }
            }
        }
    }

    /**
     * Runs for every success state before the subtype branch, so the marker with its accuracy
     * display appears even for Normal states without a route.
     */
    private fun showTracker(state: TrackerHistoryDetailViewModel.ViewState.Success) {
        state.data.run {
            val size = resources.getInteger(com.ixvoza.smartlife.common.R.integer.tracker_map_image_size)
            val avatarUrl = deviceImage.imageUrl(size)
            downloadDeviceMarkerImage(image = avatarUrl)
            location?.let { it ->
                showTrackerDeviceWithAccuracy(it)
            }
        }
    }

    /**
     * Builds the polyline cap from the ic_route_end drawable. The reference width is
     * spacing_small2, the stroke width at which the bitmap is drawn at its native size.
     */
    private fun makeStartCap(): CustomCap {
        val bitmap = requireContext().getDrawableAsBitmap(
            com.ixvoza.smartlife.dashboard.R.drawable.ic_route_end
        )
        return CustomCap(BitmapDescriptorFactory.fromBitmap(bitmap), resources.getDimension(
            DesignSystemResource.dimen.spacing_small2
        ))
    }

    private fun observeViewEvents() {
        // NavigateToPetWalkEditName is the only event handled, and it passes the insight id and
        // current walk name to the router. Text posted back under EDIT_REQUEST_KEY is handled by
        // handleEditResult.
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvents ->
            when (viewEvents) {
                is TrackerHistoryDetailViewModel.ViewEvent.NavigateToPetWalkEditName -> {
                    val navigator = getNavigator()
                    router.onPetWalkEditNameClicked(
                        navigator,
                        viewEvents.insightId,
                        viewEvents.walkName
                    )
                }
            }
        }
    }

    private fun observeViewStates() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and
        // restarts with the next view.
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    companion object {
        /**
         * Argument key under which newInstance stores the parcelable HistoryDetailViewData.
         */
        const val BUNDLE_HISTORY_DETAILS = "history_history_data"

        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            historyDetailViewData: HistoryDetailViewData
        ): Fragment {
            val classLoader: ClassLoader = daggerFragmentFactory.javaClass.classLoader!!
            // Instantiated through the Dagger fragment factory so constructor injection applies.
            // The arguments are set before the fragment is used, which the viewModel delegate
            // relies on.
            return (daggerFragmentFactory.instantiate(
                classLoader,
                TrackerHistoryDetailViewFragment::class.java.name
            ) as TrackerHistoryDetailViewFragment).apply {
                arguments = Bundle().apply {
                    putParcelable(
                        BUNDLE_HISTORY_DETAILS,
                        historyDetailViewData
                    )
                }
            }
        }
    }
}
