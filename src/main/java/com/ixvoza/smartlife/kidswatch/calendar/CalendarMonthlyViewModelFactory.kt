/*
 * Builds CalendarMonthlyViewModel instances from the injected use cases, mapper and localised
 * strings, plus per-screen values read from a Bundle. bindBundle must run before create:
 * deviceDetails is lateinit, so reading it unset throws UninitializedPropertyAccessException. When
 * no event date was bound, the view model is focused on the current time.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.common.toZonedDateTime
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.translations.LocalisedStringV2

import java.util.Date

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class CalendarMonthlyViewModelFactory @Inject constructor(
    private val getMonthlyScheduleUseCase: GetMonthlyScheduleUseCase,
    private val getMonthlyDatePickerStartDateUseCase: GetMonthlyDatePickerStartDateUseCase,
    private val mapper: CalendarEventToVmMapper,
    private val getLocalisedString: LocalisedStringV2,
) : ViewModelProvider.Factory {

    private var eventDate: Date? = null
    private var eventId: String? = null
    private lateinit var deviceDetails: DeviceDetailsMetadata

    fun bindBundle(bundle: Bundle) {
        // A missing device details parcelable fails here with IllegalArgumentException, not later
        // in create.
        deviceDetails = bundle.getParcelable("KEY_DEVICE_DETAILS")
            ?: throw IllegalArgumentException("Required value was null.")
        // The safe cast leaves eventDate null when the value is absent or not a Date, so create
        // falls back to now.
        eventDate = bundle.getSerializable("KEY_EXTRA_EVENT_DATE") as? Date
        eventId = bundle.getString("KEY_EXTRA_EVENT_ID")
    }

    /**
     * The unchecked cast returns a CalendarMonthlyViewModel whatever modelClass is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarMonthlyViewModel(
        getMonthlyDatePickerStartDateUseCase,
        getMonthlyScheduleUseCase,
        mapper,
        getLocalisedString,
        eventDate?.toZonedDateTime() ?: ZonedDateTime.now(),
        deviceDetails,
        eventId,
    ) as T
}
