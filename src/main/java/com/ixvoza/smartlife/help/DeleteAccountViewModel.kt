/*
 * Decides, once init() is called, whether the delete-account screen shows customer-care content or
 * opens a web view. init() reads the customer-care settings on viewModelScope and posts a single
 * ViewState through viewState. A missing customer-care object is reported as a non-fatal
 * exception, tagged with the user's opco and country code, and a default CustomerCare is shown
 * instead.
 */
package com.ixvoza.smartlife.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.usecases.GetDeleteAccountUrlUseCase
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeleteAccountViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository = SettingsRepository.getInstance(),
    private val getDeleteAccountUrlUseCase: GetDeleteAccountUrlUseCase,
    private val exceptionReporter: ExceptionReporter,
    private val defaultPreferences: DefaultPreferences
) : BaseViewModel() {
    /**
     * Writes come from init's coroutine through postValue, so observers receive them on the main
     * thread.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    companion object {
        private const val COUNTRY_CODE_KEY = "countryCode"
        private const val USER_DETAIL_OPCO_KEY = "userDetailOpco"
    }

    private fun logNonFatalExceptionToFirebase() {
        exceptionReporter.recordException(
            DeleteAccountNonFatalErrorException(
                "It appears Settings#CustomerCare object is null"
            )
        )
        // The opco and country code are attached as custom keys through the reporter, next to the
        // recorded exception.
        exceptionReporter.addCustomKey(USER_DETAIL_OPCO_KEY, defaultPreferences.userDetailOpco)
        exceptionReporter.addCustomKey(COUNTRY_CODE_KEY, defaultPreferences.countryCode)
    }

    fun init() {
        Logger.d("initialized")
        viewModelScope.launch {
            val customerCare = settingsRepository.settings.customerCare
            if (customerCare == null) {
                logNonFatalExceptionToFirebase()
                viewStateEmitter.postValue(ViewState.CustomerCareContent(CustomerCare()))
            } else if (defaultPreferences.countryCode.lowercase(Locale.ROOT) == "ie" || customerCare.isChatEnabled != true) {
                viewStateEmitter.postValue(ViewState.CustomerCareContent(customerCare))
            } else {
                // Reached only when chat is enabled and the country code is not ie. The URL is
                // fetched inside the launched coroutine.
                val url = getDeleteAccountUrlUseCase.invoke()
                viewStateEmitter.postValue(
                    ViewState.OpenWebView(
                        customerCare = customerCare,
                        url = url
                    )
                )
            }
        }
    }

    /**
     * OpenWebView carries both the customer-care data and the URL, while CustomerCareContent
     * carries only the data.
     */
    sealed interface ViewState {
        data class OpenWebView(val customerCare: CustomerCare, val url: String) : ViewState
        data class CustomerCareContent(val customerCare: CustomerCare) : ViewState
    }

    /**
     * Created here only to be passed to recordException; it is never thrown.
     */
    class DeleteAccountNonFatalErrorException(message: String?) : Exception(message)
}
