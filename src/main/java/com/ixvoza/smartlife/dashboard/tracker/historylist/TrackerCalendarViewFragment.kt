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
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorAdapter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerCalendarViewBinding
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * A tracker's history one month at a time: a month picker over the last [MONTHS_SHOWN] months
 * and the events of the picked month, newest first. It opens on the current month. Tapping an
 * event opens its details.
 *
 * Build its arguments with [arguments].
 */
class TrackerCalendarViewFragment @Inject constructor(
    private val viewModelFactory: TrackerCalendarViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    private val translationHelper: TranslationHelper
) : BaseFragment(R.layout.fragment_tracker_calendar_view) {

    private val binding by viewBinding(FragmentTrackerCalendarViewBinding::bind)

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

    private val viewModel: TrackerCalendarViewModel by viewModels {
        // The factory must know the device before it builds the view model.
        viewModelFactory.apply { bind(deviceUid) }
    }

    /**
     * Null when the current router is not a DashboardRouter; navigation is then skipped.
     */
    private val router: DashboardRouter? get() = currentRouter as? DashboardRouter

    private var eventListAdapter: DiffPagingDelegationAdapter<EventListItem>? = null

    /**
     * The month whose events are shown. The view model starts on the current month, and picking
     * the shown month again does not reload it. A recreated fragment starts on the current month
     * again, and onCreate moves a kept view model back to it.
     */
    private var shownMonth: YearMonth = YearMonth.now()

    private var infoDialog: SmartLifeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedMonth = savedInstanceState?.getString(STATE_SHOWN_MONTH) ?: return
        // A view model kept across recreation still shows the saved month, so it is sent back to
        // the current month. A new view model has no collector yet and drops the action, but it
        // opens on the current month anyway.
        if (YearMonth.parse(savedMonth) != shownMonth) {
            viewModel.performUiAction(
                TrackerCalendarViewModel.UiAction.SelectHistoryMonth.SelectCurrentMonth(
                    historyStartDate = null,
                    historyEndDate = DateTimeUtils.toDate(ZonedDateTime.now().toInstant())
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SHOWN_MONTH, shownMonth.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(titleKey = TITLE_KEY)

        val adapter = EventListAdapterFactory(requireContext(), deviceImage, getLocalisedString, translationHelper)
            .create(onEventClicked = ::openEventDetails, onInfoClicked = ::showHistoryInfo)
        eventListAdapter = adapter
        binding.calendarRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.calendarRecyclerView.adapter = adapter

        setupMonthPicker()
        observeHistory(adapter)
    }

    override fun onDestroyView() {
        infoDialog?.dismiss()
        infoDialog = null
        binding.calendarRecyclerView.adapter = null
        eventListAdapter = null
        super.onDestroyView()
    }

    private fun setupMonthPicker() {
        val lastMonth = YearMonth.now()
        val firstMonth = lastMonth.minusMonths((MONTHS_SHOWN - 1).toLong())
        val dateSelectorAdapter = DateSelectorAdapter(
            firstMonth.atDay(1),
            lastMonth.atDay(1),
            MONTH_KEYS,
            getLocalisedString,
            ::onMonthClicked
        ) { monthLocalised, year -> "$monthLocalised $year" }
        binding.datePicker.apply {
            adapter = dateSelectorAdapter
            selectPosition(dateSelectorAdapter.getPositionForItem(shownMonth.atDay(1)))
        }
    }

    private fun onMonthClicked(position: Int, month: Int, year: Int) {
        binding.datePicker.scrollToCenter(position)
        val pickedMonth = YearMonth.of(year, month)
        if (pickedMonth == shownMonth) return
        shownMonth = pickedMonth

        val now = ZonedDateTime.now()
        val action = if (pickedMonth == YearMonth.from(now)) {
            // Same request the view model opens with, so the current month looks the same
            // whether it is shown first or picked again.
            TrackerCalendarViewModel.UiAction.SelectHistoryMonth.SelectCurrentMonth(
                historyStartDate = null,
                historyEndDate = DateTimeUtils.toDate(now.toInstant())
            )
        } else {
            TrackerCalendarViewModel.UiAction.SelectHistoryMonth.SelectMonth(
                pickedMonth.atDay(1).atStartOfDay(ZoneId.systemDefault())
            )
        }
        viewModel.performUiAction(action)
    }

    private fun observeHistory(adapter: DiffPagingDelegationAdapter<EventListItem>) {
        val loadStateRenderer = with(binding) {
            EventListLoadStateRenderer(
                list = calendarRecyclerView,
                loadingView = loadingView.root,
                loadMoreProgress = loadMoreProgress.root,
                infoView = infoViewError,
                messageBarView = messageBarView,
                emptyTitleKey = "calendar_monthly_no_events_title",
                emptySubtitleKey = "calendar_monthly_no_events_subtitle",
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

    private fun openEventDetails(data: HistoryDetailViewData) {
        router?.onHistoryEventClicked(requireActivity().navigator, data)
    }

    companion object {
        private const val EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID"
        private const val EXTRA_DEVICE_IMAGE = "EXTRA_DEVICE_IMAGE"
        private const val STATE_SHOWN_MONTH = "STATE_SHOWN_MONTH"

        /**
         * Same title as the history tab this screen is opened from.
         */
        private const val TITLE_KEY = "history_tab_button_title"

        /**
         * Months offered in the picker, the current one included.
         */
        private const val MONTHS_SHOWN = 12

        /**
         * Calendar order, January first, as DateSelectorAdapter expects.
         */
        private val MONTH_KEYS = listOf(
            "invoicing_month_january",
            "invoicing_month_february",
            "invoicing_month_march",
            "invoicing_month_april",
            "invoicing_month_may",
            "invoicing_month_june",
            "invoicing_month_july",
            "invoicing_month_august",
            "invoicing_month_september",
            "invoicing_month_october",
            "invoicing_month_november",
            "invoicing_month_december"
        )

        /**
         * The arguments for one device: its UID, and its image, used for the map markers and the
         * event details.
         */
        fun arguments(deviceUid: String, deviceImage: TrackerDevice.Image): Bundle =
            Bundle().apply {
                putString(EXTRA_DEVICE_UID, deviceUid)
                putParcelable(EXTRA_DEVICE_IMAGE, deviceImage)
            }
    }
}
