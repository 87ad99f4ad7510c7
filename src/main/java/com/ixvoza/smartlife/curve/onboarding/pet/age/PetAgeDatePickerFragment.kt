/*
 * Lets the user pick a pet's date of birth in a themed system date dialog, with the date passed in
 * as a string argument. onCreate parses that argument before onCreateDialog uses it to preselect
 * the picker. onDateSet sends the chosen date to the PetAgeViewModel shared with the parent
 * fragment. The code converts between the picker's 0-based months and LocalDate's 1-based months
 * in both directions.
 */
package com.ixvoza.smartlife.curve.onboarding.pet.age

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import org.threeten.bp.LocalDate

class PetAgeDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private val currentSelectedValue by lazy { requireNotNull(requireArguments().getString(EXTRA_LOCAL_DATE_TIME)) }
    private val pickerTheme = com.ixvoza.smartlife.designsystem.R.style.AppTheme_DateTimeDialog
    /**
     * The view model is scoped to the parent fragment, so this dialog must be shown as a child
     * fragment, or requireParentFragment throws.
     */
    private val viewModel by viewModels<PetAgeViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Parsed in onCreate, which runs before onCreateDialog reads it.
     */
    private lateinit var localDateOfBirth: LocalDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localDateOfBirth = currentSelectedValue.toLocalDate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val yearSelectedDate = localDateOfBirth.year
        // The picker counts months from 0, so March is passed as 2.
        val monthSelectedDate = localDateOfBirth.monthAs0To11RangeIndex
        val daySelectedDate = localDateOfBirth.dayOfMonth

        val datePickerDialog = DatePickerDialog(requireContext(), pickerTheme, this, yearSelectedDate,
            monthSelectedDate, daySelectedDate)
        // Stops the user from choosing a date after today.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The day is set last, so any day clamping done by withYear or withMonth is overwritten by
        // the picked day, which is valid for the picked year and month.
        localDateOfBirth = with(localDateOfBirth) {
            withYear(year)
                .withMonth(month.monthAs1to12RangeIndex)
                .withDayOfMonth(dayOfMonth)
        }
        // LocalDate.toString sends the date in ISO form, such as 2021-03-05.
        viewModel.updateDateOfBirthSelection(localDateOfBirth.toString())
    }

    private val LocalDate.monthAs0To11RangeIndex: Int
        get() = month.ordinal

    private val Int.monthAs1to12RangeIndex: Int
        get() = this.plus(1)

    private fun String.toLocalDate() = LocalDate.parse(this, petDateOfBirthPattern)

    companion object {

        private const val EXTRA_LOCAL_DATE_TIME = "EXTRA_LOCAL_DATE_TIME"

        fun newInstance(selectedDateOfBirth: String): PetAgeDatePickerFragment {
            val fragment = PetAgeDatePickerFragment()
            val args = Bundle()
            args.putString(EXTRA_LOCAL_DATE_TIME, selectedDateOfBirth)
            fragment.arguments = args
            return fragment
        }
    }
}
