/*
 * Shows a form for adding or editing a calendar event on a device. View-model states drive the
 * screen: loading, errors with retry, or the filled-in form. One-off view-model events open
 * pickers and dialogs, or close the screen after a save or delete. Dialog choices and list
 * interactions go back to the view model, which then publishes a new state. The save button's
 * enabled flag can arrive while no menu item is held, so it is parked in pendingSaveButtonState
 * and applied on the next onPrepareOptionsMenu.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.fragments.showInitialConnectionError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialError
import com.ixvoza.smartlife.appfoundation.fragments.showInitialLoading
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.itemdecorations.MarginItemDecoration
import com.ixvoza.smartlife.commonui.itemdecorations.NoDividerOnLastItemItemDecoration
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Reminder
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.EventToEdit
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState
import com.ixvoza.smartlife.kidswatch.databinding.FragmentAddCalendarEventBinding
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import com.ixvoza.smartlife.appfoundation.R as AppFoundationR
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

/**
 * The injected factory is only used by the viewModels delegate below, so the view model is built
 * on first access to viewModel, which happens in onCreate.
 */
class AddEditCalendarEventFragment @Inject constructor(
    viewModelFactory: AddEditViewModelFactory
) : BaseFragment(contentLayoutId = R.layout.fragment_add_calendar_event) {

    companion object {

        /**
         * This key is present only in edit-flow arguments; the add flow leaves it out of the
         * Bundle entirely rather than storing null.
         */
        const val EXTRA_EVENT_TO_EDIT = "EXTRA_EVENT_TO_EDIT"

        fun argumentsForAddFlow(
            deviceUid: String,
        ) = arguments(deviceUid, null)

        fun argumentsForEditFlow(
            deviceUid: String,
            eventToEdit: CalendarEvent.CreatedEvent,
        ) = arguments(deviceUid, eventToEdit)

        /**
         * The device uid is always written. An event is wrapped in EventToEdit only in the edit
         * flow, keeping its id and turning its UTC start and end times into device-zone values
         * through getAtDeviceZoneFromUtc.
         */
        private fun arguments(deviceUid: String, eventToEdit: CalendarEvent.CreatedEvent?): Bundle {
            return Bundle().apply {
                putString(EXTRA_DEVICE_UID, deviceUid)
                if (eventToEdit != null) {
                    putParcelable(
                        EXTRA_EVENT_TO_EDIT,
                        EventToEdit(
                            eventUid = eventToEdit.id,
                            eventStartDate = eventToEdit.startTimeUtc.getAtDeviceZoneFromUtc(),
                            eventEndDate = eventToEdit.endTimeUtc.getAtDeviceZoneFromUtc(),
                        )
                    )
                }
            }
        }

        private const val EXTRA_DEVICE_UID = "EXTRA_DEVICE_UID"
        /**
         * These constants are string keys handed to PopupDialog title, message and button setters,
         * as are the inline string literals in the dialog methods further down.
         */
        private const val LABEL_REPEAT = "calendar_repeat_event"
        private const val LABEL_REMIND_ME = "calendar_remindme"

        private const val BUTTON_CONFIRM = "kidswatch_confirm"
        private const val BUTTON_CANCEL = "kidswatch_cancel"

        private const val TITLE_DELETE_EVENT = "calendar_delete_event_title"
        private const val BODY_DELETE_EVENT = "calendar_delete_event_subtitle"
    }

    @VisibleForTesting
    internal val viewModel by viewModels<AddEditCalendarEventViewModel> { viewModelFactory }

    @VisibleForTesting
    internal val deviceUid by lazy {
        // This throws if the fragment has no arguments or lacks the device uid, so it must be
        // created with argumentsForAddFlow or argumentsForEditFlow. Because it is lazy, the check
        // first runs in onCreate.
        requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID))
    }

    /**
     * Holds the right action item only between onPrepareOptionsMenu and the next action-bar
     * rebuild; both showActionBar methods set it back to null.
     */
    private var rightMenuItem: MenuItem? = null
    /**
     * Last save-button state requested while rightMenuItem was null; null means nothing is waiting
     * to be applied.
     */
    private var pendingSaveButtonState: Boolean? = null

    /**
     * Items count as the same when they have the same class, and contents are compared with
     * equals. For example, an option whose value changed but whose class did not is rebound in
     * place, not removed and re-inserted. Each delegate passes its row interaction straight to the
     * matching view-model callback.
     */
    private val adapter = DiffListDelegationAdapter(
        object : DiffUtil.ItemCallback<ViewState.Content.Option>() {
            override fun areItemsTheSame(
                oldItem: ViewState.Content.Option,
                newItem: ViewState.Content.Option
            ) = oldItem::class == newItem::class

            override fun areContentsTheSame(
                oldItem: ViewState.Content.Option,
                newItem: ViewState.Content.Option
            ) = oldItem == newItem
        },
        ToggleableOptionAdapterDelegate {
            viewModel.onToggleableOptionChanged(it)
        },
        TappableOptionAdapterDelegate {
            viewModel.onOptionTapped(it)
        },
        ToggleableAndTappableOptionAdapterDelegate {
            viewModel.onToggleableAndTappableOptionInteraction(it)
        }
    )

    private val binding by viewBinding(FragmentAddCalendarEventBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means recreating the view does not load again;
        // only the retry actions in handleViewState call load a second time.
        viewModel.load(deviceUid)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The menu item is looked up again on every prepare, and any parked enabled flag is
        // applied once and then cleared.
        rightMenuItem = menu.findItem(AppFoundationR.id.right_action)
        pendingSaveButtonState?.let {
            setSaveButtonState(it)
            pendingSaveButtonState = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    private fun handleViewEvent(event: ViewEvent) {
        // The keyboard is hidden before every event, including errors and navigating back, not
        // only before dialogs open.
        NavigationUtils.hideSoftKeyboard(context, view)
        when (event) {
            is ViewEvent.SelectRepeatFrequency -> showRepeatSelector(event)
            is ViewEvent.SelectStartDate -> showDateTimeSelector(event.tappedOption, event.currentSelectedDate)
            is ViewEvent.SelectEndDate -> showDateTimeSelector(event.tappedOption, event.currentSelectedDate)
            is ViewEvent.SelectReminder -> showReminderSelector(event)
            is ViewEvent.SavedOrDeleted -> showEventSavedOrDeleted()
            is ViewEvent.Error -> showError()
            is ViewEvent.DeleteEventConfirmationRequired -> showDeleteEventConfirmationPopup(event.deleteSeries)
            is ViewEvent.ShowDeleteOptions -> showDeleteOptions()
            is ViewEvent.ShowSaveAsOptions -> showSaveAsOptions()
        }
    }

    private fun handleViewState(viewState: ViewState) {
        Logger.d("Show state: $viewState")
        // Every state first gets a title-only action bar; Content then rebuilds it with the save
        // action in showEventForm.
        showActionBarWithJustTitle(viewState.titleKey)
        when (viewState) {
            is ViewState.Loading -> showInitialLoading()
            is ViewState.Error.ConnectionError -> showInitialConnectionError {
                // Both error states retry by calling load again with the same device uid.
                viewModel.load(deviceUid)
            }
            is ViewState.Error.GenericError -> showInitialError {
                viewModel.load(deviceUid)
            }
            is ViewState.Content -> showEventForm(viewState)
        }
    }

    /**
     * Applies the flag straight away when the item is known, otherwise parks it. For example,
     * Content with isSaveEnabled false arriving just after a rebuild stores false, and the next
     * onPrepareOptionsMenu disables the item and clears the parked value.
     */
    private fun setSaveButtonState(enabled: Boolean) {
        rightMenuItem?.also {
            it.isEnabled = enabled
        } ?: kotlin.run {
            pendingSaveButtonState = enabled
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they are dropped
        // when it is destroyed and registered again in the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            handleViewState(state)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }
    }

    private fun setupUi() {
        with(binding.listRecyclerView) {
            adapter = this@AddEditCalendarEventFragment.adapter
            val context = requireContext()
            addItemDecoration(NoDividerOnLastItemItemDecoration(context))
            addItemDecoration(
                MarginItemDecoration(
                    context,
                    R.id.optionContainer,
                    edgeMarginId = DesignSystemR.dimen.spacing_none,
                    standardBottomMarginId = DesignSystemR.dimen.spacing_none,
                )
            )
        }
        // Every text change is forwarded, including those made by setText in showEvent; the
        // comparison there keeps a state update from writing the same text back.
        binding.eventTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onEventTitleChanged(s.toString())
            }
        })
        binding.deleteEventButton.setOnClickListener {
            viewModel.onDeleteEvent()
        }
    }

    /**
     * Clearing rightMenuItem sends any save-state update to pendingSaveButtonState until
     * onPrepareOptionsMenu supplies the item of the rebuilt menu.
     */
    private fun showActionBarWithJustTitle(toolbarTitleKey: String) {
        rightMenuItem = null
        setupActionBarLocalized(
            titleKey = toolbarTitleKey,
            upNavigationStyle = UpNavigationStyle.Close,
        )
    }

    /**
     * showLoader follows the content's isSaving flag, and the right action starts a save for this
     * fragment's device uid.
     */
    private fun showActionBarWithTitleAndAction(toolbarTitleKey: String, showLoader: Boolean) {
        rightMenuItem = null
        setupActionBarLocalized(
            titleKey = toolbarTitleKey,
            upNavigationStyle = UpNavigationStyle.Close,
            showLoader = showLoader,
            rightAction = {
                titleKey = "kidswatch_save"
                onAction { viewModel.onSaveEvent(deviceUid) }
            })
    }

    private fun showDateTimeSelector(
        tappedOption: ViewState.Content.Option.Tappable<out Any?>,
        currentSelectedDate: ZonedDateTime
    ) {
        // Start and end options show the time picker unless the option is date-only; any other
        // tappable option always shows time.
        val showTime = when (tappedOption) {
            is ViewState.Content.Option.Tappable.EventStart -> !tappedOption.isDateOnly
            is ViewState.Content.Option.Tappable.EventEnd -> !tappedOption.isDateOnly
            else -> true
        }
        EventDatePickerFragment.newInstance(tappedOption, currentSelectedDate, showTime)
            .show(childFragmentManager, null)
    }

    private fun showDeleteEventConfirmationPopup(deleteSeries: Boolean) {
        // Confirming passes deleteSeries through unchanged; cancelling only dismisses the dialog.
        PopupDialog(requireContext())
            .setTitle(TITLE_DELETE_EVENT)
            .setMessage(BODY_DELETE_EVENT)
            .setPositiveButton(BUTTON_CONFIRM) {
                viewModel.onDeleteEventConfirmed(deviceUid, deleteSeries)
            }
            .setNegativeButton(BUTTON_CANCEL)
            .switchToVerticalButtonLayout()
            .show()
    }

    /**
     * The first button deletes with false and the second with true, and each then calls hide after
     * its choice.
     */
    private fun showDeleteOptions() {
        PopupDialog(requireContext())
            .setTitle("calendar_edit_recurrent_event_title")
            .setMessage("calendar_delete_recurrent_event_subtitle")
            .setButton("calendar_delete_recurrent_one_event_button_title") {
                viewModel.onDeleteAsEvent(deviceUid, false)
                hide()
            }
            .setButton("calendar_delete_recurrent_reoccurring_event_button_title") {
                viewModel.onDeleteAsEvent(deviceUid, true)
                hide()
            }
            .setNegativeButton("global_dialog_cancel")
            .show()
    }

    private fun showError() {
        // Nothing is shown when messageView is null. The message fades out after 2000 ms, or
        // disappears at once when tapped.
        messageView?.also {
            it.showError("kidswatch_something_went_wrong")
            it.hideWithFadeOutAfterDelay(2_000L)
            it.setOnClickListener { _ -> it.gone() }
        }
    }

    private fun showEvent(state: ViewState.Content) {
        // setText is skipped when the field already matches, so typing that has already reached
        // the state is not written back and the cursor stays where it is. For example, after
        // typing "Gym" the state title "Gym" equals the field. Blank titles are set as null, which
        // leaves the field empty.
        if (binding.eventTitle.text.toString() != state.eventTitle) {
            binding.eventTitle.setText(state.eventTitle.ifBlank { null })
        }
        adapter.submitList(state.options)
    }

    /**
     * The action bar is rebuilt before setSaveButtonState, so at that point rightMenuItem has just
     * been cleared and the flag is parked unless the menu has already been prepared again.
     */
    private fun showEventForm(content: ViewState.Content) {
        listLoadingView?.fadeOut()
        infoOrErrorView?.gone()
        binding.loadedGroup.show()
        showActionBarWithTitleAndAction(content.titleKey, content.isSaving)
        setSaveButtonState(content.isSaveEnabled)
        showEvent(content)
        showOrHideDeletingButton(content)
    }

    private fun showEventSavedOrDeleted() {
        // If there is no current router, nothing happens and the screen stays open.
        getCurrentRouter()?.popBackStack(requireActivity().getNavigator())
    }

    private fun showOrHideDeletingButton(viewState: ViewState.Content) {
        with(binding) {
            // The button is shown only for deletable content, and its progress indicator follows
            // isDeleting.
            deleteEventButton.isVisible = viewState.isDeletable
            deleteEventButton.setProgressVisible(viewState.isDeleting)
        }
    }

    private fun showReminderSelector(viewEvent: ViewEvent.SelectReminder
    ) {
        // A separate mutable copy is edited while the dialog is open, so the event's own selection
        // changes only when confirm is pressed.
        val currentReminders = viewEvent.currentSelectedReminders.let { reminders ->
            mutableSetOf<Reminder>().apply {
                addAll(reminders)
            }
        }
        PopupDialog(requireContext())
            .setTitle(LABEL_REMIND_ME)
            .setMessage(viewEvent.message)
            .setMultipleChoiceItems(
                choices = viewEvent.reminderStrings,
                selectedChoices = viewEvent.currentSelectedReminderStrings,
                action = { selectedIndexes ->
                    // The dialog reports every checked index, so the copy is rebuilt from them.
                    currentReminders.clear()
                    selectedIndexes.forEach { index ->
                    val reminderString = viewEvent.reminderStrings[index]
                    // getValue throws if a displayed reminder string has no entry in
                    // reminderStringsToValues.
                    val currentReminder = viewEvent.reminderStringsToValues.getValue(reminderString)
                    // After the clear, each index adds its reminder, so indexes 0 and 2 leave
                    // exactly the reminders for strings 0 and 2. A reminder that is reached a
                    // second time is removed again.
                    if (currentReminders.contains(currentReminder).not()) {
                        currentReminders.add(currentReminder)
                    } else {
                        currentReminders.remove(currentReminder)
                    }
                    }
                }
            )
            .setPositiveButton(BUTTON_CONFIRM) {
                // Confirm sends the rebuilt set inside a copy of the tapped option; cancel drops
                // every change made in the dialog.
                viewModel.onToggleableAndTappableOptionChanged(
                    viewEvent.tappedOption.copy(selectedValue = currentReminders)
                )
            }
            .setNegativeButton(BUTTON_CANCEL)
            .show()
    }

    private fun showRepeatSelector(
        viewEvent: ViewEvent.SelectRepeatFrequency,
    ) {
        // This starts from the current value and changes only from onSelectionChanged, and the
        // confirm button passes it on as it stands.
        var recurrence: Recurrence? = viewEvent.tappedOption.selectedValue
        // This dialog has no cancel button, so closing it without confirming drops the selection.
        PopupDialog(requireContext())
            .setTitle(LABEL_REPEAT)
            .setSingleChoiceItems(
                list = viewEvent.recurrenceStrings,
                selectedOption = viewEvent.currentSelectedRecurrence,
                action = { _, index ->
                    val recurrenceString = viewEvent.recurrenceStrings[index]
                    recurrence = viewEvent.recurrenceStringsToValues.getValue(recurrenceString)
                },
            )
            .setPositiveButton(BUTTON_CONFIRM) {
                // If no row was tapped, the original selected value is confirmed as it was.
                viewModel.onTappableOptionChanged(
                    viewEvent.tappedOption.copy(
                        selectedValue = recurrence
                    )
                )
            }
            .show()
    }

    /**
     * Works the same way as showDeleteOptions, but saves with false for the first button and true
     * for the second.
     */
    private fun showSaveAsOptions() {
        PopupDialog(requireContext())
            .setTitle("calendar_edit_recurrent_event_title")
            .setMessage("calendar_edit_recurrent_event_subtitle")
            .setButton("calendar_edit_recurrent_one_event_button_title") {
                viewModel.onSaveAsEvent(deviceUid, false)
                hide()
            }
            .setButton("calendar_edit_recurrent_reoccurring_event_button_title") {
                viewModel.onSaveAsEvent(deviceUid, true)
                hide()
            }
            .setNegativeButton("global_dialog_cancel")
            .show()
    }
}
