/*
 * Shows one ride insight as a route on a Google map, with a footer of ride text, and lets the user
 * rename the ride. newInstance puts the Insight into the arguments, and the view model factory is
 * bound to those arguments. Once the map is ready, the fragment asks the view model for the route.
 * Once the layout is ready, it observes view state and events: state switches between loading,
 * failure and drawing the route, and always refreshes the text. The rename button sends an event
 * that opens the edit screen, and the name it returns is passed back to the view model.
 */
package com.ixvoza.smartlife.vbike.insights.details

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.map.MapWithRoutingSupportFragment
import com.ixvoza.smartlife.appfoundation.fragments.map.TrackerPolylineDisplayDelegate
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.getFormattedDateStringFullName
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.getDrawableAsBitmap
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.DistanceHelper
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.FragmentInsightsDetailsDecorationBinding
import com.ixvoza.smartlife.vbike.insights.Insight
import com.ixvoza.smartlife.vbike.insights.details.InsightsDetailsViewModel.ViewEvent
import com.ixvoza.smartlife.vbike.insights.details.InsightsDetailsViewModel.ViewState
import com.ixvoza.smartlife.vbike.utils.parseKilometersToMiles
import com.ixvoza.smartlife.vbike.utils.parseTimeRange
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import javax.inject.Inject

class InsightsDetailsFragment @Inject constructor(
    private val viewModelFactory: InsightsDetailsViewModelFactory,
    localisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : MapWithRoutingSupportFragment(localisedString, permissionsAnalyticsSender) {

    override fun footerLayout() = R.layout.fragment_insights_details_decoration

    /**
     * The factory is bound to the fragment's arguments before it is returned, so the view model it
     * creates sees the bundle built by newInstance. requireArguments throws if the fragment was
     * created without arguments.
     */
    private val viewModel: InsightsDetailsViewModel by viewModels {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory
    }

    /**
     * This is lazy because requireContext needs an attached fragment. The same width sizes both
     * the start and end route caps.
     */
    private val strokeWidth by lazy {
        requireContext().resources.getDimension(com.ixvoza.smartlife.designsystem.R.dimen.map_route_stroke_width)
    }

    private val binding by viewBinding(FragmentInsightsDetailsDecorationBinding::bind)

    /**
     * This getter is evaluated on every access. It throws IllegalStateException when the current
     * router is not a VBikeNavigation.
     */
    private val router: VBikeNavigation
        get() = checkNotNull(getCurrentRouter() as? VBikeNavigation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate means the listener is in place before the edit screen sends its
        // result back.
        setFragmentResultListener("RIDE_EDIT_REQUEST_KEY") { requestKey, bundle ->
            handleEditResult(requestKey, bundle)
        }
    }

    private fun handleEditResult(requestKey: String, bundle: Bundle?) {
        // A null bundle or a missing RIDE_EDIT_RESULT_KEY string leaves the current name
        // untouched.
        if (requestKey == "RIDE_EDIT_REQUEST_KEY") {
            val rideName = bundle?.getString("RIDE_EDIT_RESULT_KEY")
            rideName?.let { viewModel.updateEditedRideName(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        routeInfoView.setOnPrimaryClick {
            viewModel.getRouteDetails()
        }
        binding.editRideName.setOnClickListener {
            viewModel.onRideNameEditClicked()
        }
    }

    /**
     * Observers start here rather than in onViewCreated, because updateMap reads the measured
     * heights of the footer and the toolbar.
     */
    override fun onFragmentLayoutReady() {
        setupObservers()
    }

    /**
     * The route request waits for the map, so the first state with a route can be drawn at once.
     */
    override fun onGoogleMapReady(googleMap: GoogleMap) {
        super.onGoogleMapReady(googleMap)
        viewModel.getBasicRouteDetails()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState = viewState)
        }
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvents(viewEvent = viewEvent)
        }
    }

    private fun handleViewEvents(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.NavigateToRideNameEdit -> router.onRideNameEditClicked(getNavigator(), viewEvent.insightId)
        }
    }

    /**
     * Loading takes priority over failure. The text fields update in every branch, so
     * viewState.insight must exist even while loading or after a failure.
     */
    private fun handleViewState(viewState: ViewState) {
        when {
            viewState.isLoading -> showLoading()
            viewState.hasFailure -> onFailure()
            else -> updateMap(viewState)
        }
        updateTextFields(viewState = viewState)
    }

    @Suppress("MagicNumber")
    private fun updateMap(viewState: ViewState) {
        with(binding) {
            showMapView()
            containerConstraintLayout.show()
            val mapWidth = mapWidth
            // The route is fitted into the map area not covered by the footer, the toolbar and a
            // fixed 120dp margin. For example, a 2000px map, a 600px footer, a 150px toolbar and
            // 360px for 120dp leave 890px.
            val mapHeight = mapHeight - (containerConstraintLayout.height + routingToolbar.height + resources.getDimension(com.ixvoza.smartlife.commonui.R.dimen.common_ui_size_120dp).toInt())
            showRoute(viewState.insight.route, mapWidth, mapHeight)
        }
    }

    private fun onFailure() {
        with(binding.containerConstraintLayout) {
            gone()
            showFailure()
        }
    }

    private fun updateTextFields(viewState: ViewState) {
        val insight = viewState.insight
        // Imperial units convert the distance string to miles and use the mph speed; otherwise the
        // distance is shown as given, with the km speed.
        val isImperial = DistanceHelper.isImperial()

        routingToolbar.setContent(
            date = insight.date.getFormattedDateStringFullName(),
            time = insight.timeRange.parseTimeRange(DateFormat.is24HourFormat(requireContext())),
            timeIconRes = null
        )
        routingToolbar.showShadow()
        with(binding) {
            val insightDistance = insight.distance
            distanceText.text = if (isImperial) insightDistance.parseKilometersToMiles() else insightDistance
            durationText.text = insight.durationCondensed
            averageSpeedText.text = if (isImperial) {
                insight.averageSpeed.speedInMph
            } else {
                insight.averageSpeed.speedInKmp
            }
            // A null or empty custom name falls back to the translation key instead.
            rideName.setTranslationKey(
                value = insight.customInfo?.rideName.takeUnless { it.isNullOrEmpty() }
                    ?: "vbike_inside_ride_text"
            )
        }
    }

    /**
     * Lazy, so both caps are built only once a context is available, on first use by the map base
     * class.
     */
    override val trackerPolylineDisplayDelegate: TrackerPolylineDisplayDelegate by lazy {
        TrackerPolylineDisplayDelegate(
            mapContext = requireContext(),
            startCap = makeStartCap(),
            endCap = makeEndCap()
        )
    }

    private fun makeEndCap() = CustomCap(
        BitmapDescriptorFactory.fromResource(com.ixvoza.smartlife.commonui.R.drawable.ic_insight_finish),
        strokeWidth
    )

    /**
     * The start icon goes through a bitmap conversion, while the end cap loads its resource
     * directly.
     */
    private fun makeStartCap() = CustomCap(
        BitmapDescriptorFactory.fromBitmap(requireContext().getDrawableAsBitmap(com.ixvoza.smartlife.commonui.R.drawable.ic_insight_start)),
        strokeWidth
    )

    companion object {
        // The fragment is created through DaggerFragmentFactory so its injected constructor runs.
        // The `!!` throws if the factory's class loader is null.
        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, insight: Insight): Fragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                InsightsDetailsFragment::class.java.name
            ) as InsightsDetailsFragment).apply {
                // The insight is stored under BUNDLE_ARG_INSIGHT_VM in the bundle that is later
                // handed to the view model factory.
                val bundle = Bundle().apply {
                    putParcelable(
                        BUNDLE_ARG_INSIGHT_VM,
                        insight
                    )
                }
                arguments = bundle
            }

    }
}

const val BUNDLE_ARG_INSIGHT_VM = "insight"
