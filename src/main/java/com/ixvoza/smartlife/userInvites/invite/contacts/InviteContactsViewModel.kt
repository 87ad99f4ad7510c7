/*
 * Drives a phone-number entry screen: it builds the country list, preselects the country matching
 * the localisation ISO code, and reacts to picker, typing and Next actions. Screen state lives in
 * one LiveData that each action replaces with a copy. A valid number is not stored in that state;
 * it leaves as a ViewEvent. Typing clears any error set by an earlier Next press.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.translations.LocalisationManager
import javax.inject.Inject

class InviteContactsViewModel @Inject constructor(
    private val localisationManager: LocalisationManager,
    private val contactUtils: ContactUtils,
) : ViewModel() {

    // The picker lists every supported country, its area code prefixed with "+". Set in the first
    // state: emit posts, so a second emit in init would read the state without it.
    private val viewStateEmitter = MutableLiveData(
        ViewState(supportedCountries = supportedCountries().map { SupportedCountryItem("+${it.areaCode}", it.country, it.flag) })
    )
    /**
     * Kept apart from the state so that a valid number is reported as an event rather than kept in
     * ViewState.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    init {
        initialViewStateValues()
    }

    private fun initialViewStateValues() {

        // When no supported country matches the ISO code, the lookup returns null, run is skipped,
        // and selectedCountry stays null.
        val countryISoFromLocalisation = supportedCountryBasedOnSimIso(
            localisationManager.getCountryCodeIso()
        )
        countryISoFromLocalisation?.run {
            // Formatted like the list entries, so area code 44 becomes "+44".
            val selectedCountry = SupportedCountryItem("+$areaCode", country, flag)
            viewStateEmitter.emit { it?.copy(selectedCountry = selectedCountry) }
        }
    }

    fun countrySelected(country: SupportedCountryItem) {
        viewStateEmitter.emit { it?.copy(selectedCountry = country) }
    }

    fun onNextClicked(number: String) {
        // Only the typed number is passed. A null result sets hasError; otherwise the formatted
        // number becomes the contact's only number, and both name fields are empty strings.
        when (val validNumber = contactUtils.validateAndFormatMobileNumberFromSupportedCountry(
            number,
        )) {
            null -> viewStateEmitter.emit { it?.copy(hasError = true) }
            else -> viewEventsEmitter.postValue(
                ViewEvent.OnValidNumberEntered(
                    Contact(
                        "",
                        "",
                        listOf(validNumber),
                    ),
                ),
            )
        }
    }

    fun onNumberChanged(number: String) {
        viewStateEmitter.emit {
            // Next is enabled once the number is long enough, and hasError is always reset, so an
            // earlier error goes away as soon as the user edits.
            it?.copy(
                isButtonEnabled = contactUtils.isLongEnoughToBePhoneNumber(number),
                hasError = false,
            )
        }
    }

    data class ViewState(
        val isButtonEnabled: Boolean = false,
        val selectedCountry: SupportedCountryItem? = null,
        val supportedCountries: List<SupportedCountryItem> = listOf(),
        // hasError indicates a problem with input number in an earlier onNextClicked action
        val hasError: Boolean = false,
    )

    sealed class ViewEvent {
        data class OnValidNumberEntered(
            val contact: Contact,
        ) : ViewEvent()
    }
}
