/*
 * Shows a device's rides as a sectioned, paginated list and opens a ride's details when one is
 * tapped. onCreate asks the view model to load insights for the device id taken from the fragment
 * arguments. onViewCreated wires the list and error view, then observes two streams: view states,
 * which redraw the list, loading indicator and error view, and one-off view events, which show an
 * error or navigate. Item taps and reaching the list end are passed to the view model, so all
 * loading decisions stay there.
 */
package com.ixvoza.smartlife.vbike.insights

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.onReachedEndOfList
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.PolylineOptionsFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.R as DesignR
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.FragmentInsightsBinding
import com.ixvoza.smartlife.vbike.insights.InsightsViewModel.ViewEvent
import com.ixvoza.smartlife.vbike.insights.InsightsViewModel.ViewState
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import javax.inject.Inject

class InsightsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_insights) {

    private val binding by viewBinding(FragmentInsightsBinding::bind)
    private val viewModel: InsightsViewModel by viewModels { viewModelFactory }

    /**
     * Resolved on first access and then reused by the retry handler; it throws if the fragment has
     * no arguments or they lack the device id.
     */
    private val deviceId: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_ID))
    }

    /**
     * Taps are not handled here: the view model answers with a ShowInsight event, which reaches
     * navigateToInsightDetails through showEvent.
     */
    private val adapter: InsightsListAdapter = InsightsListAdapter { insight ->
        viewModel.onInsightClicked(insight)
    }

    private val polylineOptionsFactory by lazy { PolylineOptionsFactory(requireContext()) }

    /**
     * Read afresh on each access; the cast throws if the current router is not a VBikeNavigation.
     */
    private val router get() = currentRouter as VBikeNavigation

    private fun navigateToInsightDetails(insight: Insight) {
        // The insight is passed as separate values; a null customInfo gives null walk and ride
        // names.
        router.onInsightDetailsClicked(
            null,
            requireActivity().navigator,
            insight.id,
            insight.route,
            insight.timeRange,
            insight.date,
            insight.distance,
            insight.duration,
            insight.averageSpeed.speedInKmp,
            insight.averageSpeed.speedInMph,
            insight.durationCondensed,
            insight.customInfo?.walkName,
            insight.customInfo?.rideName,
            insight.detectedEvent
        )
    }

    private fun observeViewEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            showEvent(event)
        }
    }

    private fun observeViewState() {
        viewModel.viewState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { state ->
                showState(state)
            }
    }

    private fun setupUi() = with(binding) {
        // Handle "primaryClicked" for `errorView`
        errorView.onPrimaryClick = {
            viewModel.loadInsights(deviceId)
            binding.errorView.hide()
        }

        // Show insights and handle pagination
        with(insightsRecyclerView) {
            adapter = this@InsightsFragment.adapter
            addItemDecoration(InsightsItemDecoration(context))
            // Keeps up to ten off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)
            onReachedEndOfList {
                viewModel.loadMoreInsights()
            }
        }
    }

    private fun showContent(viewState: ViewState.Content) {
        listLoadingView?.fadeOut()
        binding.errorView.gone()

        // Each section becomes a header followed by its rides, with flags for the first and last
        // ride. For example, section A with two rides and B with one give Header A, Data(first),
        // Data(last), Header B, Data(first and last).
        val listItems = viewState.sections
            .flatMap { section ->
                listOf(InsightsListViewItem.Header(section.title)) + section.rides.mapIndexed { index, insight ->
                    InsightsListViewItem.Data(
                        insight,
                        index == 0,
                        index == section.rides.size - 1,
                        polylineOptionsFactory
                    )
                }
            }
            .let {
                // A trailing loading row is shown only while another page is being fetched.
                if (viewState.isFetchingMore) {
                    it + InsightsListViewItem.Loading
                } else it
            }

        adapter.submitList(listItems)
    }

    private fun showInitialLoading() {
        listLoadingView?.start()
        binding.errorView.gone()
    }

    private fun showInitialError(viewState: ViewState.InitialError) {
        Logger.w(viewState.throwable, "Error loading insights")
        listLoadingView?.fadeOut()
        with(binding.errorView) {
            show()
            setBadgeIconRes(DesignR.drawable.ic_warning_48dp)
            setSubtitleTranslationKey("insight_unable_to_retrieve_map_route")
            setPrimaryCTATranslationKey("global_dialog_retry")
        }
    }

    private fun showNoRides() {
        listLoadingView?.fadeOut()
        with(binding.errorView) {
            show()
            // No primary button text is set here, unlike the error views.
            setBadgeIconRes(R.drawable.ic_my_trips_48)
            setTitleTranslationKey("insights_no_history_title")
            setSubtitleTranslationKey("insight_no_ride_history_info")
        }
    }

    private fun showErrorEvent(throwable: Throwable) {
        Logger.e(throwable, "View state error")
        // Shown over whatever state is current; it neither stops the loading view nor sets a
        // subtitle.
        with(binding.errorView) {
            show()
            setBadgeIconRes(DesignR.drawable.ic_warning_48dp)
            setPrimaryCTATranslationKey("global_dialog_retry")
        }
    }

    private fun showEvent(viewEvent: ViewEvent) {
        Logger.d("show event: $viewEvent")
        when (viewEvent) {
            is ViewEvent.Error -> showErrorEvent(viewEvent.throwable)
            is ViewEvent.ShowInsight -> navigateToInsightDetails(viewEvent.insight)
        }
    }

    private fun showState(viewState: ViewState) {
        when (viewState) {
            is ViewState.InitialLoad -> showInitialLoading()
            is ViewState.InitialError -> showInitialError(viewState)
            is ViewState.NoRides -> showNoRides()
            is ViewState.Content -> showContent(viewState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is started here rather than in onViewCreated. A recreated view therefore only
        // re-observes the existing state and does not start a new load.
        viewModel.loadInsights(deviceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewEvents()
        observeViewState()
    }

    companion object {

        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"

        /**
         * Builds the arguments this fragment requires; pass the result as its arguments before it
         * is created.
         */
        fun arguments(deviceId: String): Bundle = Bundle().apply {
            putString(EXTRA_DEVICE_ID, deviceId)
        }
    }
}
