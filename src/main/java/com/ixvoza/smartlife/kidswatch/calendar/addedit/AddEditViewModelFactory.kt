/*
 * Creates AddEditCalendarEventViewModel from its injected dependencies plus the event read from a
 * Bundle. bindBundle must run before create for that event to reach the view model.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository
import javax.inject.Inject

class AddEditViewModelFactory @Inject constructor(
    private val mapper: AddEditCalendarEventToVmMapper,
    private val repository: CalendarEventRepository,
    private val timeProvider: TimeProvider,
) : ViewModelProvider.Factory {

    /**
     * Stays null until bindBundle runs, and keeps the last bound value.
     */
    private var eventToEdit: AddEditCalendarEventViewModel.EventToEdit? = null

    fun bindBundle(bundle: Bundle) {
        // A missing key leaves eventToEdit null.
        eventToEdit = bundle.getParcelable("EXTRA_EVENT_TO_EDIT")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddEditCalendarEventViewModel(
        mapper = mapper,
        repository = repository,
        eventToEdit = eventToEdit,
        timeProvider = timeProvider,
    ) as T
}
