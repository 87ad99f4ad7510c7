/*
 * Shows a kids watch's calendar one month at a time, with a horizontal month picker, a list of
 * events under section headers and an add button. The fragment watches the view model's states and
 * one-shot events. A Dates state sets up the picker and the list, and an Events state fills the
 * list. The remaining states show loading, empty or error views, and the error views offer a
 * retry. Picking a month asks the view model to load that month and puts the year in the action
 * bar, while event taps and add requests come back from the view model as navigation events that
 * the router helper carries out.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorAdapter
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
import com.ixvoza.smartlife.kidswatch.databinding.FragmentCalendarMonthlyBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import org.threeten.bp.ZonedDateTime
import java.util.Date
import javax.inject.Inject

/**
 * Dependencies come in through the constructor, so the fragment has to be created by a fragment
 * factory that can supply them rather than through a no-argument constructor.
 */
class CalendarMonthlyFragment @Inject constructor(
    private val viewModelFactory: CalendarMonthlyViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation
) :
    BaseCalendarFragment(R.layout.fragment_calendar_monthly) {

    private val binding: FragmentCalendarMonthlyBinding by viewBinding(FragmentCalendarMonthlyBinding::bind)

    /**
     * The producer lambda runs when the view model is first needed and hands the fragment's
     * arguments to the factory first. requireArguments throws if the fragment was created without
     * a bundle, so the bundle should come from arguments().
     */
    private val viewModel: CalendarMonthlyViewModel by viewModels {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory
    }

    companion object {
        /**
         * These are the bundle keys that arguments() writes.
         */
        const val EXTRA_EVENT_DATE = "KEY_EXTRA_EVENT_DATE"
        const val EXTRA_EVENT_ID = "KEY_EXTRA_EVENT_ID"
        const val EXTRA_DEVICE_DETAILS = "KEY_DEVICE_DETAILS"

        /**
         * A null date or id leaves its key out of the bundle entirely instead of storing null,
         * while the device is always stored.
         */
        fun arguments(
            device: DeviceDetailsMetadata,
            eventDate: Date?,
            eventId: String?
        ) =
            Bundle().apply {
                if (eventDate != null) {
                    putSerializable(
                        EXTRA_EVENT_DATE,
                        eventDate
                    )
                }

                if (eventId != null) {
                    putString(EXTRA_EVENT_ID, eventId)
                }

                putParcelable(EXTRA_DEVICE_DETAILS, device)
            }
    }

    /**
     * The helper is built on the first navigation event rather than at construction. The !! makes
     * that first use throw if no current router is available.
     */
    private val router: KidsWatchRouterHelper by lazy {
        KidsWatchRouterHelper(
            getCurrentRouter()!!,
            daggerFragmentFactory,
            helpNavigation,
            dashboardNavigation
        )
    }

    /**
     * This is assigned only in setupUI when a Dates state arrives, so reading it before then would
     * throw.
     */
    private lateinit var dateSelectorAdapter: DateSelectorAdapter
    /**
     * The adapter belongs to the fragment instance, not to the view. The event delegate's listener
     * casts the clicked item to CalendarEvent and passes its event to the view model, so it
     * expects to receive only event rows.
     */
    private val adapter = DiffListDelegationAdapter(
        CalendarListViewItem.Diff(),
        SectionHeaderAdapterDelegate(R.layout.item_calendar_header_monthly),
        CalendarEventAdapterDelegate(listener = {
            viewModel.onEventClicked((it as CalendarListViewItem.CalendarEvent).event)
        })
    )

    /**
     * There are twelve keys, January to December, and they go to the date selector for localised
     * month names.
     */
    private val monthKeysForLocalisation = listOf(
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
     * Both branches pass the host activity's navigator. ShowEvent opens an existing event for
     * editing, and AddEvent opens a new event for the device.
     */
    private fun handleViewEvent(viewEvent: CalendarMonthlyViewModel.ViewEvent) {
        when (viewEvent) {
            is CalendarMonthlyViewModel.ViewEvent.ShowEvent -> {
                router.onEditExistingCalendarEvent(
                    requireActivity().getNavigator(),
                    viewEvent.deviceDetails,
                    viewEvent.event
                )
            }
            is CalendarMonthlyViewModel.ViewEvent.AddEvent -> {
                router.onAddNewCalendarEvent(
                    requireActivity().getNavigator(),
                    viewEvent.deviceDetails
                )
            }
        }
    }

    private fun handleViewState(viewState: CalendarMonthlyViewModel.ViewState) {
        when (viewState) {
            CalendarMonthlyViewModel.ViewState.Loading -> {
                // The list and the add button are hidden while loading so that content from an
                // earlier month is not left under the spinner.
                binding.addEventButton.isVisible = false
                binding.calendarRecyclerView.isVisible = false
                showInitialLoading()
            }
            is CalendarMonthlyViewModel.ViewState.Content.NoEvents -> {
                showNoEvents(viewState.title) { viewModel.addEvent() }
            }
            is CalendarMonthlyViewModel.ViewState.Content.NoEventsFuture -> {
                showNoEventsFuture { viewModel.addEvent() }
            }
            is CalendarMonthlyViewModel.ViewState.Content.NoEventsPast -> {
                // Past months get an empty view with no add action, unlike the future case above.
                showNoEventsPast()
            }
            is CalendarMonthlyViewModel.ViewState.Content.Dates -> {
                // This state only builds the picker and wires up the list, and the events arrive
                // in a separate Events state.
                setupUI(
                    viewState.startDate,
                    viewState.endDate,
                    viewState.selectedMonth
                )
            }
            is CalendarMonthlyViewModel.ViewState.Content.Events -> {
                showEvents(viewState)
            }
            is CalendarMonthlyViewModel.ViewState.Error.ConnectionError -> {
                // The retry reuses the month stored in the error state, so the same month is
                // reloaded.
                showInitialConnectionError {
                    viewModel.retry(viewState.selectedMonth)
                }
            }
            is CalendarMonthlyViewModel.ViewState.Error.GenericError -> {
                showInitialError {
                    viewModel.retry(viewState.selectedMonth)
                }
            }
        }
    }

    private fun onDateItemClick(position: Int, month: Int, year: Int) {// Selects the clicked month
        binding.datePicker.scrollToCenter(position) // Scroll to the selected date
        // The date starts from now, keeping the current day and time. Each with call clamps an
        // invalid day, and month must be between 1 and 12. For example, on 31 January 2024 with
        // month 2 and year 2025, withMonth gives 29 February 2024 and withYear then gives 28
        // February 2025.
        viewModel.loadEvents(
            ZonedDateTime.now().withMonth(month).withYear(year)
        ) // Loads events for the selected month
        // The title shows only the year, such as 2025, not the month.
        setupActionBar(year)
    }

    private fun setupActionBar(year: Int) {
        UiUtils.setupActionBarLocalized( // Sets the action bar title for monthly calendar with selected year, ex: 2023
            this,
            year.toString(),
            upNavigationStyle = UpNavigationStyle.Back
        )
    }

    private fun setupObservers() {
        // Observing through viewLifecycleOwner drops both observers when the view is destroyed,
        // and onViewCreated registers them again.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun setupUI(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        selectedDate: ZonedDateTime
    ) {
        binding.calendarRecyclerView.apply {
            // The qualified this is needed because RecyclerView has its own adapter property, and
            // the fragment's adapter field shares that name.
            adapter = this@CalendarMonthlyFragment.adapter.apply {
                registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        super.onItemRangeChanged(positionStart, itemCount)
                        scrollToToday()
                    }

                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        scrollToToday()
                    }

                    // Scrolls to the first section header that is not in the past
                    private fun scrollToToday() {
                        // This finds the first header that is not in the past. For example, the
                        // list [past header, event, current header, event] gives index 2.
                        val selectedPosition = currentList.indexOfFirst { calendarListViewItem ->
                            (calendarListViewItem is CalendarListViewItem.SectionHeader) && !calendarListViewItem.isPast
                        }

                        // indexOfFirst returns -1 when there are no headers or all of them are
                        // past, and in that case the list is left where it is.
                        if (selectedPosition > -1) {
                            binding.calendarRecyclerView.layoutManager?.scrollToPosition(
                                selectedPosition
                            )
                        }
                    }

                })
            }
            // A decoration is added on every call, so repeated Dates states stack decorations.
            addItemDecoration(CalendarItemDecoration(requireContext()))
        }

        binding.datePicker.apply {
            // Only the calendar dates are passed on, and the time and zone are dropped.
            val firstDate = startDate.toLocalDate()
            val lastDate = endDate.toLocalDate()
            dateSelectorAdapter = DateSelectorAdapter(
                firstDate,
                lastDate,
                monthKeysForLocalisation,
                getLocalisedString,
                ::onDateItemClick,
                { month, _ -> month }
            ) // Sets the first date, last date to the adapter for title, subtitle creation
            setAdapter(dateSelectorAdapter) // Sets the adapter
            // The picker starts on the month carried by the Dates state.
            selectPosition(
                dateSelectorAdapter.getPositionForItem(
                    selectedDate.toLocalDate()
                )
            ) // Selects the given month
        }

        // This does the same as the empty-state button, asking the view model for an AddEvent
        // event.
        binding.addEventButton.setOnClickListener {
            viewModel.addEvent()
        }
    }

    /**
     * The loading and info views come from the base class and may be null, so they are accessed
     * with safe calls.
     */
    private fun showEvents(viewState: CalendarMonthlyViewModel.ViewState.Content.Events) {
        binding.calendarRecyclerView.isVisible = true
        listLoadingView?.fadeOut()
        infoOrErrorView?.gone()

        // The callback runs once the new list has been committed and scrolls to the index the view
        // model chose.
        adapter.submitList(viewState.calendarItems) {
            binding.calendarRecyclerView.layoutManager?.scrollToPosition(viewState.scrollToIndex)
        }
        // The button is shown here and hidden in Loading, and the empty states leave it as it was.
        binding.addEventButton.show()
    }

    private fun showNoEventsFuture(onClick: () -> Unit) {
        listLoadingView?.fadeOut()
        infoOrErrorView?.apply {

            // The button is localised from its key and runs the caller's lambda, which is the view
            // model's addEvent.
            val buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                labelKey = "calendar_add_event_title",
                onClick = onClick
            )
            setupWithButtonType(
                showTopShadow = false,
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_activity_48dp,
                titleKey = "calendar_monthly_no_events_title",
                subtitleKey = "calendar_monthly_no_events_subtitle",
                buttonType = PrimaryLocalizableButton.Type.BLACK,
                buttonInfo = buttonInfo
            )
            showWithFadeIn()
        }
    }

    private fun showNoEventsPast() {
        listLoadingView?.fadeOut()
        infoOrErrorView?.apply {
            // Past months get only an icon and a title, with no subtitle and no button.
            setup(
                showTopShadow = false,
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_activity_48dp,
                titleKey = "calendar_monthly_no_past_events_title"
            )
            showWithFadeIn()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initialise is called so that the states it produces
        // reach handleViewState.
        setupObservers()
        viewModel.initialise()
    }

}
