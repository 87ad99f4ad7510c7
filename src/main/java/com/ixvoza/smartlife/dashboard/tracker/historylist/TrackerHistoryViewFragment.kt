package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffPagingDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerHistoryBinding
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The "History" tab of a tracker: the device's events, newest first and grouped by day, loaded
 * page by page as the list is scrolled. Tapping an event opens its details; the calendar button
 * opens the month-by-month view.
 *
 * Build its arguments with [arguments].
 */
class TrackerHistoryViewFragment @Inject constructor(
    private val viewModelFactory: TrackerHistoryViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    private val translationHelper: TranslationHelper
) : BaseFragment(R.layout.fragment_tracker_history) {

    private val binding by viewBinding(FragmentTrackerHistoryBinding::bind)

    /**
     * Throws if the fragment was created without a device UID; build the arguments with
     * [arguments].
     */
    private val deviceUid: String by lazy {
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID)) { "Missing $EXTRA_DEVICE_UID" }
    }

    private val deviceImage: TrackerDevice.Image by lazy {
        requireNotNull(requireArguments().getParcelable<TrackerDevice.Image>(EXTRA_DEVICE_IMAGE)) {
            "Missing $EXTRA_DEVICE_IMAGE"
        }
    }

    private val viewModel: TrackerHistoryViewModel by viewModels {
        // The factory must know the device before it builds the view model.
        viewModelFactory.apply { bind(deviceUid) }
    }

    /**
     * Null when the current router is not a DashboardRouter; navigation is then skipped.
     */
    private val router: DashboardRouter? get() = currentRouter as? DashboardRouter

    private var eventListAdapter: DiffPagingDelegationAdapter<EventListItem>? = null

    /**
     * The first resume is covered by the view model's initial load; later ones reload.
     */
    private var hasBeenResumed = false

    private var infoDialog: SmartLifeDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventListAdapterFactory(requireContext(), deviceImage, getLocalisedString, translationHelper)
            .create(onEventClicked = ::openEventDetails, onInfoClicked = ::showHistoryInfo)
        eventListAdapter = adapter
        binding.historyListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.historyListRecyclerView.adapter = adapter
        binding.calendarViewButton.setOnClickListener { onCalendarViewClicked() }
        observeHistory(adapter)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the tab shows events that arrived meanwhile. The view model skips this
        // reload once after returning from an event's details.
        if (hasBeenResumed) {
            viewModel.performUiAction(TrackerHistoryViewModel.UiAction.ReloadHistory())
        }
        hasBeenResumed = true
    }

    override fun onDestroyView() {
        infoDialog?.dismiss()
        infoDialog = null
        binding.historyListRecyclerView.adapter = null
        eventListAdapter = null
        super.onDestroyView()
    }

    private fun observeHistory(adapter: DiffPagingDelegationAdapter<EventListItem>) {
        val loadStateRenderer = with(binding) {
            EventListLoadStateRenderer(
                list = historyListRecyclerView,
                loadingView = loadingView.root,
                loadMoreProgress = loadMoreProgress.root,
                infoView = infoViewError,
                messageBarView = messageBarView,
                emptyTitleKey = "history_empty_title",
                emptySubtitleKey = "history_empty_subtitle",
                onRetry = { eventListAdapter?.retry() }
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventHistoryPagingData.collectLatest { adapter.submitData(it) }
                }
                launch {
                    adapter.loadStateFlow.collect { loadStateRenderer.render(it, adapter.itemCount == 0) }
                }
            }
        }
    }

    /**
     * The info icon of the newest day's header explains how far back the history goes.
     */
    private fun showHistoryInfo() {
        infoDialog?.dismiss()
        infoDialog = SmartLifeDialog.make(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeDialog.Content(
                titleTranslationKey = "history_info_dialog_title",
                subtitleTranslationKey = "history_info_dialog_description",
                primaryCTATranslationKey = "global_dialog_ok"
            )
        ).apply {
            onPrimaryCTAClicked = { dismiss() }
            show()
        }
    }

    private fun onCalendarViewClicked() {
        router?.onTrackerCalendarViewClicked(
            navigator = requireActivity().navigator,
            deviceUid = deviceUid,
            deviceImage = deviceImage
        )
    }

    private fun openEventDetails(data: HistoryDetailViewData) {
        val router = router ?: return
        // Returning from the details must not reload the list and lose the scroll position.
        viewModel.onNavigateFromTrackerHistory()
        router.onHistoryEventClicked(requireActivity().navigator, data)
    }

    companion object {
        private const val EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID"
        private const val EXTRA_DEVICE_IMAGE = "EXTRA_DEVICE_IMAGE"

        /**
         * The arguments of the tab for one device: its UID, and its image, used for the map
         * markers and the event details.
         */
        fun arguments(deviceDetailUID: String, deviceDetailImageUrlId: TrackerDevice.Image): Bundle =
            Bundle().apply {
                putString(EXTRA_DEVICE_UID, deviceDetailUID)
                putParcelable(EXTRA_DEVICE_IMAGE, deviceDetailImageUrlId)
            }
    }
}
