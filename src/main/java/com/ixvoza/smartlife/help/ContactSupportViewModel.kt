/*
 * Feeds the contact support screen through one LiveData of ViewState values. getCustomerCare
 * pushes customer care details taken from the settings repository, and init subscribes to callback
 * requests from the given data layer and pushes them as they arrive. Both kinds of content share
 * the same emitter, so an observer sees whichever was emitted last and must branch on the sealed
 * type. init adds its subscription to the inherited compositeDisposable, which disposeObservers
 * clears. The two send methods only post fixed analytics events.
 */
package com.ixvoza.smartlife.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.cache.IDataLayer
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.help.callback.CallbackRequestFragment
import com.ixvoza.smartlife.help.chat.ChatLingualFragment
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * View model for the contact support screen: customer care details, callback requests and analytics events.
 */
class ContactSupportViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository = SettingsRepository.getInstance(),
    private val smartAppAnalytics: SmartAppAnalytics,
    private val exceptionReporter: ExceptionReporter,
    private val defaultPreferences: DefaultPreferences
) : BaseViewModel() {

    companion object {

        /**
         * Event name sent with CHAT_SCREEN_NAME when the chat button is pressed.
         */
        const val CHAT_NOW_BUTTON_CLICKED_EVENT = "contact_support_chat"

        const val REQUEST_CALL_BUTTON_CLICKED_EVENT = "contact_support_callback"

        /**
         * Keys under which the user's opco and country code from preferences are attached to the
         * exception report.
         */
        private const val COUNTRY_CODE_KEY = "countryCode"
        private const val USER_DETAIL_OPCO_KEY = "userDetailOpco"

        /**
         * Screen names are the simple class names of the target fragments, so renaming a fragment
         * changes the screen value sent with analytics events.
         */
        val CHAT_SCREEN_NAME: String = ChatLingualFragment::class.java.simpleName
        val CALLBACK_REQUEST_SCREEN_NAME: String = CallbackRequestFragment::class.java.simpleName
    }

    /**
     * Private mutable source; the screen observes only the read-only viewState view of it.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun getCountryCode(): String {
        return defaultPreferences.countryCode
    }

    /**
     * Records a non-fatal exception when settings hold no customer care object, then adds the
     * user's opco and country code as custom keys on the reporter.
     */
    private fun logNonFatalExceptionToFirebase() {
        exceptionReporter.recordException(
            ContactSupportNonFatalErrorException(
                "It appears Settings#CustomerCare object is null"
            )
        )
        exceptionReporter.addCustomKey(
            USER_DETAIL_OPCO_KEY,
            defaultPreferences.userDetailOpco
        )
        exceptionReporter.addCustomKey(
            COUNTRY_CODE_KEY,
            defaultPreferences.countryCode
        )
    }

    /**
     * Clears the container that init adds its callback request subscription to.
     */
    fun disposeObservers() {
        Logger.d("disposeObservers")
        compositeDisposable.clear()
    }

    /**
     * Emits synchronously through value, so LiveData requires this to be called on the main
     * thread.
     */
    fun getCustomerCare() {
        val customerCare: CustomerCare? = settingsRepository.settings.customerCare
        viewStateEmitter.value = customerCare?.let {
            ViewState.CustomerCareContent(it)
        } ?: run {
            logNonFatalExceptionToFirebase()
            ViewState.CustomerCareContent(CustomerCare())
        }
    }

    /**
     * Subscribes to the callback requests and emits them as [ViewState.CallbackRequestContent].
     */
    fun init(dataLayer: IDataLayer) {
        Logger.d("initialized")

        // Which callback requests are loaded depends on the callback type name taken from
        // settings.
        val type: String = settingsRepository.getCallbackTypeName()
        val callbackRequestsDisposable = dataLayer.getCallbackRequests(type)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callbackRequests ->
                    Logger.d("Successfully received $callbackRequests callback requests")
                    // Each emission replaces the previous view state, including any
                    // CustomerCareContent.
                    viewStateEmitter.value = ViewState.CallbackRequestContent(callbackRequests)
                },
                {
                    Logger.e(it, "Error on getCallbackRequests")
                    // On error the screen gets an empty list rather than no state; postValue hands
                    // it to the main thread to deliver later.
                    viewStateEmitter.postValue(
                        ViewState.CallbackRequestContent(
                            emptyList()
                        )
                    )
                },
                { Logger.d("getCallbackRequests has completed") }
            )
        // Kept so disposeObservers can end the subscription; calling init again adds a second
        // subscription alongside the first.
        compositeDisposable.add(callbackRequestsDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        Logger.d("onCleared")
    }

    fun sendChatNowButtonClickedEvent() {
        smartAppAnalytics.send(AnalyticsEvent(CHAT_NOW_BUTTON_CLICKED_EVENT, CHAT_SCREEN_NAME))
    }

    fun sendRequestCallButtonClickedEvent() {
        smartAppAnalytics.send(
            AnalyticsEvent(
                REQUEST_CALL_BUTTON_CLICKED_EVENT,
                CALLBACK_REQUEST_SCREEN_NAME
            )
        )
    }

    /**
     * States of the contact support screen.
     */
    sealed interface ViewState {
        data class CustomerCareContent(val customerCare: CustomerCare) : ViewState
        data class CallbackRequestContent(val callbackRequest: List<CallbackRequest>) : ViewState
    }

    /**
     * Used only as the reported non-fatal error; nothing here throws it.
     */
    class ContactSupportNonFatalErrorException(message: String?) : Exception(message)

}
