/*
 * Shows a kids watch's calendar as a list of events grouped into sections, driven by
 * CalendarEventsViewModel. onViewCreated builds the adapter and the in-app review delegate, then
 * subscribes to view states and view events on the view lifecycle, then starts the view model. It
 * starts the view model with the owned flag and device UID read from the arguments bundle. View
 * states become loading, retryable error, feature-unavailable, empty or list screens, and view
 * events become navigation calls through KidsWatchRouterHelper.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.appreview.GoogleInAppReviewDisplayDelegate
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchRouterHelper
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarEventAdapterDelegate
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarItemDecoration
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarListViewItem
import com.ixvoza.smartlife.kidswatch.calendar.list.SectionHeaderAdapterDelegate
import com.ixvoza.smartlife.kidswatch.databinding.FragmentCalendarEventsBinding
import javax.inject.Inject
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * The dependencies come in through the constructor, so the fragment must be created by a factory
 * that supplies them, not by a no-argument constructor.
 */
class CalendarEventsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation
) : BaseCalendarFragment(R.layout.fragment_calendar_events) {

    companion object {

        const val EXTRA_OWNED: String = "KEY_OWNED"

        const val EXTRA_DEVICE_DETAILS_METADATA: String = "KEY_DEVICE_DETAILS_METADATA"

        /**
         * The owned flag is stored twice: as its own boolean and inside the parcelable metadata,
         * and each is read by a separate lazy property.
         */
        fun arguments(deviceDetailsMetadata: DeviceDetailsMetadata): Bundle =
            Bundle().apply {
                putParcelable(EXTRA_DEVICE_DETAILS_METADATA, deviceDetailsMetadata)
                putBoolean(EXTRA_OWNED, deviceDetailsMetadata.owned)
            }
    }

    private val viewModel by viewModels<CalendarEventsViewModel> { viewModelFactory }

    private val appReviewViewModel by viewModels<AppReviewViewModel> { viewModelFactory }

    /**
     * Throws if the arguments or this key are missing, so arguments() must have been used when the
     * fragment was created.
     */
    private val deviceDetailsMetadata by lazy {
        requireNotNull(requireArguments().getParcelable<DeviceDetailsMetadata>(EXTRA_DEVICE_DETAILS_METADATA))
    }

    private val owned by lazy { requireArguments().getBoolean(EXTRA_OWNED) }

    /**
     * Resolved lazily on the first navigation event; the !! throws if no current router is
     * available at that moment.
     */
    private val router by lazy {
        KidsWatchRouterHelper(
            getCurrentRouter()!!,
            daggerFragmentFactory,
            helpNavigation,
            dashboardNavigation
        )
    }

    private val binding by viewBinding(FragmentCalendarEventsBinding::bind)

    /**
     * Assigned in setupUi, which runs in onViewCreated before onResume reads it in the normal
     * fragment lifecycle.
     */
    private lateinit var googleInAppReviewDisplayDelegate: GoogleInAppReviewDisplayDelegate

    /**
     * Non-null only between setupUi and onDestroyView; the adapter getter throws outside that
     * window.
     */
    private var _adapter: DiffListDelegationAdapter<CalendarListViewItem>? = null
    private val adapter get() = _adapter!!

    override fun onResume() {
        super.onResume()
        // Every resume counts as one more screen visit toward the in-app review prompt.
        appReviewViewModel.increaseScreenCount()
        googleInAppReviewDisplayDelegate.onResume()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner drops these subscriptions when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::handleViewState))
        viewModel.viewEvents.observe(viewLifecycleOwner, Observer(::handleViewEvent))
        observeAppReviewViewEvents()
    }

    private fun observeAppReviewViewEvents() {
        googleInAppReviewDisplayDelegate.observeAppReviewViewEvents()
    }

    private fun setupUi() {
        binding.apply {
            // The click lambda casts to CalendarEvent, which throws ClassCastException if the
            // delegate ever reports another item type.
            _adapter = DiffListDelegationAdapter(
                CalendarListViewItem.Diff(),
                SectionHeaderAdapterDelegate(R.layout.item_calendar_header),
                CalendarEventAdapterDelegate(
                    listener = { item ->
                        item as CalendarListViewItem.CalendarEvent
                        viewModel.onEventClicked(item.event)
                    }
                )
            )
            // Must be built before setupObservers calls observeAppReviewViewEvents on it, so
            // setupUi has to run first.
            googleInAppReviewDisplayDelegate = GoogleInAppReviewDisplayDelegate(
                requireActivity(),
                requireContext(),
                appReviewViewModel,
                viewLifecycleOwner,
                CalendarEventsFragment::class.java.simpleName
            )
            calendarRecyclerView.adapter = adapter
            calendarRecyclerView.addItemDecoration(CalendarItemDecoration(requireContext()))
            monthlyViewButton.setOnClickListener { viewModel.monthlyView() }
            addEventButton.setOnClickListener { viewModel.addEvent() }
        }
    }

    private fun handleViewState(viewState: CalendarEventsViewModel.ViewState) {
        when (viewState) {
            is CalendarEventsViewModel.ViewState.Loading           -> showInitialLoading()
            is CalendarEventsViewModel.ViewState.Error.ConnectionError   -> {
                // Retry restarts the view model with the same owned flag and device UID; the
                // generic error below retries the same way.
                showInitialConnectionError { startViewModel() }
            }
            is CalendarEventsViewModel.ViewState.Error.GenericError   -> {
                showInitialError { startViewModel() }
            }
            is CalendarEventsViewModel.ViewState.Error.FeatureNotAvailable -> {
                showFeatureNotAvailable()
            }
            is CalendarEventsViewModel.ViewState.Content.NoEvents    -> showNoEvents(viewState)
            is CalendarEventsViewModel.ViewState.Content.Events      -> showEvents(viewState)
        }
    }

    private fun handleViewEvent(viewEvent: CalendarEventsViewModel.ViewEvent) {
        when (viewEvent) {
            CalendarEventsViewModel.ViewEvent.AddEvent -> {
                router.onAddNewCalendarEvent(requireActivity().getNavigator(), deviceDetailsMetadata)
            }
            is CalendarEventsViewModel.ViewEvent.MonthlyView -> {
                router.onMonthlyViewCalendarEvent(
                    requireActivity().getNavigator(),
                    deviceDetailsMetadata,
                    viewEvent.eventDate,
                    viewEvent.eventId
                )
            }
            is CalendarEventsViewModel.ViewEvent.ShowEvent -> {
                router.onEditExistingCalendarEvent(
                    requireActivity().getNavigator(),
                    deviceDetailsMetadata,
                    viewEvent.event
                )
            }
        }
    }

    private fun showEvents(viewState: CalendarEventsViewModel.ViewState.Content.Events) {
        // Both views come from the base class and may be null, so they are only touched through
        // safe calls.
        listLoadingView?.fadeOut()
        infoOrErrorView?.gone()
        // Flattens the sections into one list, each header followed by its events. For example,
        // sections with 2 and 1 events give header, event, event, header, event: 5 items for the
        // diffing adapter.
        adapter.submitList(
            buildList {
                viewState.sections.forEach { section ->
                    add(CalendarListViewItem.SectionHeader(section.title, true))
                    addAll(section.events.map { CalendarListViewItem.CalendarEvent(it) })
                }
            }
        )
        showFloatingButtons()
    }

    private fun showFloatingButtons() {
        binding.monthlyViewButton.show()
        binding.addEventButton.show()
    }

    private fun showNoEvents(viewState: CalendarEventsViewModel.ViewState.Content.NoEvents) {
        // The empty state's action calls addEvent, the same as the add button, so both routes lead
        // to the AddEvent view event.
        showNoEvents(viewState.title, false) {
            viewModel.addEvent()
        }
        // The buttons are shown for the empty state as well as the list, but not during loading or
        // on errors.
        showFloatingButtons()
    }

    /**
     * Reading the lazy arguments here means the first start throws if the metadata argument is
     * missing.
     */
    private fun startViewModel() = viewModel.start(owned, deviceDetailsMetadata.deviceUID)

    override fun onDestroyView() {
        // The adapter is cleared and detached from the RecyclerView so it does not hold the
        // destroyed view's items after the view is gone.
        _adapter = null
        if (view != null) {
            binding.calendarRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the UI and delegate come first, then the observers, then the start that
        // triggers the first view state.
        setupUi()
        setupObservers()
        startViewModel()
    }

}
