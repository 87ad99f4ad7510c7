/*
 * Sends a callback request through CallbackUseCase on an IO thread and maps failures to
 * LiveChatError or CallbackError using a one-minute window timestamp kept in DefaultPreferences.
 * On the main thread it then shows a success fragment or one of two error fragments in
 * R.id.container. The public disposable field holds the running subscription: each new
 * callbackRequest disposes the previous one, and doFinally clears the field once that stream ends.
 * The stored timestamp is reset after a success or an EmptyResult and is saved after any other
 * non-legacy failure.
 */
package com.ixvoza.smartlife.help.callback

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.CallbackError
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.LegacyError
import com.ixvoza.smartlife.common.errors.LiveChatError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.dataaccess.legacy.APICalls
import com.ixvoza.smartlife.dataaccess.legacy.IRequestCallbackCallbacks
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.LocalisationManager
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Constructor-injected repositories are shared across calls, while per-request dependencies such
 * as APICalls, LocalisationManager and FragmentManager are passed into each callbackRequest call.
 */
@Deprecated("This is only to support legacy code")
class CallbackCallUtil @Inject constructor(
    private val callbackRepository: CallbackRepository,
    private val settingsRepository: SettingsRepository,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) {

    companion object {
        private const val CALLBACK_SUCCESS_STATUS_CODE = 0
        private const val CALLBACK_ERROR_1_STATUS_CODE = 1
        private const val CALLBACK_ERROR_2_STATUS_CODE = 2
        /**
         * -1 is routed to the same first error screen as status code 1.
         */
        private const val CALLBACK_ERROR_INVALID_STATUS_CODE = -1
    }

    /**
     * Non-null only while a request stream started by callbackRequest is still running, and
     * replaced on every call.
     */
    var disposable: Disposable? = null

    /**
     * Returns null and does nothing when fragmentManager is null, so in that case the loading
     * overlay is not hidden either.
     */
    private fun errorCallbackRequest1(
        fragmentManager: FragmentManager?,
        hideLoadingOverlay: () -> Unit
    ): Unit? =
        fragmentManager?.let { manager ->
            val fragmentToBeLoaded = CallbackRequestFailed1ErrorFragment()
            // The overlay is hidden before navigation so it does not stay over the newly shown
            // error screen.
            hideLoadingOverlay.invoke()
            NavigationUtils.goToFragment(manager, fragmentToBeLoaded, R.id.container, true)
        }

    private fun errorCallbackRequest2(
        fragmentManager: FragmentManager?,
        hideLoadingOverlay: () -> Unit
    ): Unit? =
        fragmentManager?.let { manager ->
            val fragmentToBeLoaded = CallbackRequestFailed2ErrorFragment(viewModelFactory)
            hideLoadingOverlay.invoke()
            NavigationUtils.goToFragment(manager, fragmentToBeLoaded, R.id.container, true)
        }

    /** True when the previous callback request was made within the last minute. */
    private fun isLatestCallbackRequestTime(preferences: DefaultPreferences): Boolean {
        // -1L marks that no timestamp is stored, and the method then returns false.
        val latestCallbackRequest = preferences.latestCallbackRequestTime
        return (latestCallbackRequest != -1L).also { hasStoredTime ->
            if (hasStoredTime) {
                Logger.d("Checking callback request previous time, was=$latestCallbackRequest")
                val timeDiff = System.currentTimeMillis() - latestCallbackRequest
                // This is a non-local return from the method out of the inline also block. For
                // example, a stored time 30,000 ms ago gives true and one 90,000 ms ago gives
                // false. A stored time in the future gives a negative difference, which also
                // counts as true.
                return (timeDiff <= 60000L)
            } else {
                Logger.d("Checking callback request previous time, and did not had any...")
            }
        }
    }

    private fun successCallbackResponse(
        context: Context,
        fragmentManager: FragmentManager?,
        hideLoadingOverlay: () -> Unit,
        callbackResponse: CallbackResponse
    ) {
        // With a null fragmentManager no screen is shown and the overlay stays visible.
        fragmentManager?.let { manager ->
            when (callbackResponse.statusCode) {
                CALLBACK_SUCCESS_STATUS_CODE -> {
                    successStatusCode(context, hideLoadingOverlay, callbackResponse, manager)
                }
                CALLBACK_ERROR_2_STATUS_CODE -> {
                    errorCallbackRequest2(manager, hideLoadingOverlay)
                }
                CALLBACK_ERROR_1_STATUS_CODE, CALLBACK_ERROR_INVALID_STATUS_CODE -> {
                    errorCallbackRequest1(manager, hideLoadingOverlay)
                }
                else -> {
                    successStatusCode(context, hideLoadingOverlay, callbackResponse, manager)
                }
            }
        }
    }

    private fun successStatusCode(
        context: Context,
        hideLoadingOverlay: () -> Unit,
        callbackResponse: CallbackResponse,
        fragmentManager: FragmentManager
    ) {
        // message1 is always empty. message2 stays empty when interactionId is empty, otherwise it
        // is the localised text with <requestID> replaced by that id.
        val fragmentToBeLoaded = CallbackSuccessFragment.newInstance(
            title = getLocalisedString("contact_us_request_callback_success_title"),
            subTitle = getLocalisedString("contact_us_request_callback_success_subtitle"),
            message1 = "",
            message2 = if (callbackResponse.interactionId.isEmpty()) "" else
                getLocalisedString(
                    "contact_us_request_callback_success_request_id",
                    CopyTextReplacement("<requestID>", callbackResponse.interactionId)
                ),
            buttonText1 = getLocalisedString("contact_us_request_callback_success_done_button"),
            buttonText2 = getLocalisedString("contact_us_request_callback_success_return_home_button")
        )
        hideLoadingOverlay.invoke()
        NavigationUtils.goToFragment(fragmentManager, fragmentToBeLoaded, R.id.container, true)
    }

    /**
     * Sends a callback request to the server.
     * On failure, shows the live chat or callback error screen depending on how recently
     * the previous request was made.
     * On success, shows the confirmation screen with the request id.
     */
    fun callbackRequest(
        name: String,
        lastName: String,
        email: String,
        subject: String,
        text: String,
        phoneNumber: String,
        topic: String,
        additionalInfo: String,
        apiCalls: APICalls,
        iRequestCallbackCallbacks: IRequestCallbackCallbacks,
        localisationManager: LocalisationManager,
        fragmentManager: FragmentManager?,
        hideLoadingOverlay: () -> Unit,
        context: Context
    ) {
        disposable?.dispose()

        val callbackUseCase = CallbackUseCase(callbackRepository, localisationManager, settingsRepository, apiCalls)

        // Declared before assignment so the doFinally lambda can compare the field against this
        // particular subscription.
        var request: Disposable? = null
        request = callbackUseCase.run(
            CallbackUseCase.Params(
                name = name, lastName = lastName, email = email,
                subject = subject, text = text, phoneNumber = phoneNumber,
                topic = topic, additionalInfo = additionalInfo, iRequestCallbackCallbacks = iRequestCallbackCallbacks
            )
        )
            .map { either ->
                val preferences = DefaultPreferences()

                // Runs on the IO thread because the map stage comes before observeOn. LegacyError
                // passes through without touching preferences, and EmptyResult clears the
                // timestamp. Any other error becomes LiveChatError if the previous failure was
                // within a minute, otherwise CallbackError, and the current time is saved in both
                // cases. Example: a failure at time t gives CallbackError, and a second failure at
                // t+40s gives LiveChatError.
                val isLegacyCheck: (GenericErrorType) -> Either<GenericErrorType, CallbackResponse> = { error ->
                    if (error is LegacyError) {
                        // Explicit return value for legacy processing, error code doesn't matter
                        left(error)
                    } else if (error is EmptyResult) {
                        preferences.resetLatestCallbackRequestTime()
                        left(error)
                    } else {
                        Logger.d("There was an error doing api callback request=$error")

                        if (isLatestCallbackRequestTime(preferences)) {
                            preferences.saveLatestCallbackRequestTime()
                            left(LiveChatError)
                        } else {
                            preferences.saveLatestCallbackRequestTime()
                            left(CallbackError)
                        }
                    }
                }

                // A success clears the timestamp, so the next failure starts again at
                // CallbackError.
                val isRightCheck: (CallbackResponse) -> Either<GenericErrorType, CallbackResponse> = { callback ->
                    preferences.resetLatestCallbackRequestTime()
                    right(callback)
                }

                // Folding here means the subscriber only receives the error types produced above,
                // never the raw use-case error.
                either.fold(isLegacyCheck, isRightCheck)
            }
            .onErrorReturn { error ->
                Logger.e("There was an error trying to do the callback request=$error")

                // Errors thrown by the stream follow the same one-minute rule as mapped errors.
                // They therefore reach the subscriber as a normal Left value instead of going to
                // its error handler.
                val preferences = DefaultPreferences()

                if (isLatestCallbackRequestTime(preferences)) {
                    preferences.saveLatestCallbackRequestTime()
                    left(LiveChatError)
                } else {
                    preferences.saveLatestCallbackRequestTime()
                    left(CallbackError)
                }
            }
            .doFinally {
                // Clears the handle when the stream ends or is disposed, if it still belongs to
                // this stream, so a later dispose call sees null.
                if (disposable === request) disposable = null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { either ->
                    val isLegacyCheck = { error: GenericErrorType ->
                        if (error is LegacyError) {
                            // There's an explicit return value for legacy processing, error code doesn't matter
                            Logger.d("Doing legacy api callback request...")
                        } else {
                            // EmptyResult is routed through successCallbackResponse with a
                            // default-constructed CallbackResponse. The status code of that
                            // default object decides which screen appears.
                            if (error is EmptyResult) {
                                Logger.d("Empty unspecifiedError, redirecting...")
                                successCallbackResponse(
                                    context, fragmentManager, hideLoadingOverlay, CallbackResponse()
                                )
                            } else if (error is LiveChatError) {
                                Logger.d("LiveChat unspecifiedError, redirecting...")
                                // A second failure within one minute leads to the second error
                                // screen.
                                errorCallbackRequest2(fragmentManager, hideLoadingOverlay)
                            } else if (error is CallbackError) {
                                Logger.d("Callback unspecifiedError, redirecting...")
                                // A first failure, or one after a quiet minute, leads to the first
                                // error screen.
                                errorCallbackRequest1(fragmentManager, hideLoadingOverlay)
                            } else {
                                Logger.d("There was an error doing api callback request=$error")
                                errorCallbackRequest2(fragmentManager, hideLoadingOverlay)
                            }
                        }
                    }

                    val isRightCheck = { callback: CallbackResponse ->
                        successCallbackResponse(context, fragmentManager, hideLoadingOverlay, callback)
                    }

                    either.fold(isLegacyCheck, isRightCheck)
                },
                { error ->
                    Logger.e(error, "Failed to get access call callback ")
                }
            )
        // The handle is stored only after subscribe returns, which is why doFinally checks
        // identity instead of clearing the field unconditionally.
        disposable = request
    }
}
