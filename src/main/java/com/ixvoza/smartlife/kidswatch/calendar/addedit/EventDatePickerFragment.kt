/*
 * Lets the user pick a date, and optionally a time, for a tappable event option, and reports each
 * pick to the view model owned by the parent fragment. It must be created through newInstance,
 * because the lazy properties read their values back from its arguments. The date picker reports
 * first, and only then does the time picker open. userUpdatedValue carries the chosen date into
 * the time step.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import org.threeten.bp.ZonedDateTime

class EventDatePickerFragment : DialogFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    companion object {
        private const val EXTRA_TAPPED_OPTION = "EXTRA_TAPPED_OPTION"
        private const val EXTRA_ZONED_DATE_TIME = "EXTRA_ZONED_DATE_TIME"
        private const val EXTRA_SHOW_TIME = "EXTRA_SHOW_TIME"

        fun newInstance(
            tappable: AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>,
            zonedDateTime: ZonedDateTime,
            showTime: Boolean
        ): EventDatePickerFragment {
            val fragment = EventDatePickerFragment()
            val bundle = Bundle().apply {
                putSerializable(EXTRA_TAPPED_OPTION, tappable)
                putSerializable(EXTRA_ZONED_DATE_TIME, zonedDateTime)
                putSerializable(EXTRA_SHOW_TIME, showTime)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shares the parent fragment's view model instance, so this dialog must be shown as a child
     * fragment, because requireParentFragment throws otherwise.
     */
    private val viewModel: AddEditCalendarEventViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val tappedOption by lazy {
        requireArguments().getSerializable(EXTRA_TAPPED_OPTION) as? AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>
            ?: throw IllegalArgumentException("Required value was null.")
    }
    private val currentSelectedValue by lazy {
        requireArguments().getSerializable(EXTRA_ZONED_DATE_TIME) as? ZonedDateTime
            ?: throw IllegalArgumentException("Required value was null.")
    }
    private val showTimePicker by lazy { requireArguments().getBoolean(EXTRA_SHOW_TIME) }
    /**
     * Seeded in onCreate, so it is set before any picker callback runs, and updated by
     * updateSelection, so onTimeSet applies hour and minute to the date just chosen.
     */
    private lateinit var userUpdatedValue: ZonedDateTime

    private val pickerTheme = com.ixvoza.smartlife.designsystem.R.style.AppTheme_DateTimeDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userUpdatedValue = currentSelectedValue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(
            requireContext(),
            pickerTheme,
            this,
            currentSelectedValue.year,
            currentSelectedValue.monthAs0To11RangeIndex(),
            currentSelectedValue.dayOfMonth
        )

    /**
     * DatePicker reports months 0 to 11, so picking March arrives as 2 and becomes withMonth(3).
     * The day is set last because withYear and withMonth clamp an invalid day: 31 January moved to
     * February becomes 28 or 29 before withDayOfMonth applies the picked day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Correct the month
        val updatedDate = userUpdatedValue.withYear(year)
            .withMonth(month + 1)
            .withDayOfMonth(dayOfMonth)
        updateSelection(tappedOption, updatedDate)

        // Triggers time picker
        if (showTimePicker) {
            // Opened only after the date has been reported, so dismissing it leaves the new date
            // with the existing time already in the view model.
            TimePickerDialog(
                requireContext(),
                pickerTheme,
                this,
                currentSelectedValue.hour,
                currentSelectedValue.minute,
                DateFormat.is24HourFormat(requireContext())
            ).show()
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val updatedTime = userUpdatedValue.withHour(hourOfDay)
            .withMinute(minute)
        updateSelection(tappedOption, updatedTime)
    }

    private fun updateSelection(
        selectedOption: AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable<*>,
        newSelection: ZonedDateTime
    ) {
        userUpdatedValue = newSelection

        // Only EventStart and EventEnd are accepted, and any other Tappable subtype throws
        // IllegalStateException.
        val updatedTappableOption = when (selectedOption) {
            is AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable.EventStart -> selectedOption.copy(selectedValue = newSelection)
            is AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable.EventEnd -> selectedOption.copy(selectedValue = newSelection)
            else -> throw IllegalStateException()
        }

        viewModel.onTappableOptionChanged(updatedTappableOption)
    }

    /**
     * Month.ordinal is zero-based like DatePickerDialog's month argument: JANUARY gives 0 and
     * DECEMBER gives 11.
     */
    private fun ZonedDateTime.monthAs0To11RangeIndex(): Int {
        return month.ordinal
    }
}
