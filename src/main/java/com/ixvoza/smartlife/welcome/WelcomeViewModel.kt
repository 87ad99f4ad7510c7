/*
 * Drives the welcome screen's login flow. It fetches login options and settings as soon as it is
 * built, reacts to login clicks and to authentication status events, and reports results to the
 * screen through a replaceable view state and one-shot view events. A login click waits on both
 * fetches, then shows a force-upgrade check, opens login option selection, reports an error, or
 * starts authentication. Authentication statuses then move the screen to loading, home or an error
 * view, and failures are sent to analytics first. The screen must call initialise and
 * observeAuthenticationStatus for the flow to start and to receive status changes.
 */
package com.ixvoza.smartlife.welcome

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.api.login.UpdateCustomerInformationUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender
import com.ixvoza.smartlife.appfoundation.analytics.getSwwReasonFromAuthenticationError
import com.ixvoza.smartlife.appfoundation.analytics.getSwwReasonFromSettingsError
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.AuthenticationStatus.Authenticated
import com.ixvoza.smartlife.authentication.AuthenticationStatus.Authenticating
import com.ixvoza.smartlife.authentication.AuthenticationStatus.AuthenticationStatusWithError
import com.ixvoza.smartlife.authentication.AuthenticationStatus.IdGateway
import com.ixvoza.smartlife.authentication.AuthenticationStatus.LoginFailed
import com.ixvoza.smartlife.authentication.AuthenticationStatus.NotInitialised
import com.ixvoza.smartlife.authentication.AuthenticationStatus.SessionExpired
import com.ixvoza.smartlife.authentication.AuthenticationStatus.UserCanceled
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.UrlRepository
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase
import com.ixvoza.smartlife.configuration.SettingsUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.loginoptions.GetLoginOptionsUseCase
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.translations.LocalisationManager

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

/**
 * Every collaborator is injected. The two fetches below start from property initialisers, so they
 * begin as soon as the constructor runs.
 */
class WelcomeViewModel @Inject internal constructor(
    private val localisationManager: LocalisationManager,
    private val authenticationManager: AuthenticationManager,
    private val getLoginOptionsUseCase: GetLoginOptionsUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val updateCustomerInformationUseCase: UpdateCustomerInformationUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val networkUtils: INetworkUtils,
    private val analyticsEventSender: AuthenticationAnalyticsEventSender,
    private val urlRepository: UrlRepository,
    private val somethingWentWrongAnalyticsSender: SomethingWentWrongAnalyticsSender
) : BaseViewModel() {

    /**
     * Becomes true after a settings fetch returns Error, so the next online login click starts a
     * new fetch; a success sets it back to false. It is declared before settingsDeferred so that
     * its initial false is assigned before the fetch can write to it.
     */
    private var shouldReFetchSettings: Boolean = false

    /**
     * Each post replaces the whole state with a new ViewState, so flags are never combined; for
     * example, onAuthenticating leaves only isLoginButtonProgressVisible true and errorType at
     * NONE.
     */
    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    /**
     * Carries navigation and dialog requests. It is set directly only in initIdtm and posted to
     * everywhere else.
     */
    private val viewEventEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<ViewEvent>
        get() = viewEventEmitter

    /**
     * Started once at construction and never restarted, so every login click reuses the first
     * result, including an Error.
     */
    private val loginOptionsDeferred: Deferred<Result<List<LoginOption>>> = getLoginOptionsAsync()

    /**
     * A var because onLoginButtonClicked swaps in a new fetch after a failure; the other readers
     * await whichever deferred is current when they read it.
     */
    private var settingsDeferred: Deferred<Result<Settings>> = fetchSettingsAsync()

    /**
     * Returns the use case's result unchanged and only records whether a later click should retry.
     * The country comes from the current language mapping, while login options prefer the ISO
     * code.
     */
    private fun fetchSettingsAsync() = viewModelScope.async {
        val country = localisationManager.currentLanguageMapping.country
        val settingsResult = settingsUseCase.runSuspend(country)
        when (settingsResult) {
            is Success -> {
                shouldReFetchSettings = false
            }
            is Error -> {
                shouldReFetchSettings = true
            }
        }
        settingsResult
    }

    /**
     * Prefers the ISO country code and falls back to the language mapping's country when that code
     * is null or blank.
     */
    private fun getCountryCode(): String =
        if (localisationManager.getCountryCodeIso().isNullOrBlank()) {
            localisationManager.currentLanguageMapping.country
        } else {
            localisationManager.getCountryCodeIso()!!
        }

    private fun getLoginOptionsAsync() = viewModelScope.async {
        val countryCode = getCountryCode()
        getLoginOptionsUseCase.invoke(countryCode)
    }

    /**
     * IDTM initialisation and its event happen synchronously through value, not postValue, so this
     * must be called on the main thread. The in-app messaging event waits for the settings fetch
     * to finish, whether it succeeds or fails.
     */
    fun initialise() {
        initIdtm()
        viewModelScope.launch {
            initInAppMessaging()
        }
    }

    private fun initIdtm() {
        authenticationManager.initializeIdtm()
        viewEventEmitter.value = ViewEvent.InitIdtm
    }

    /**
     * Observation is tied to lifecycleOwner, so statuses arrive only while it is active. The
     * null-safe chain skips null events and any event whose getContentIfNotHandled returns null.
     */
    fun observeAuthenticationStatus(lifecycleOwner: LifecycleOwner) {
        authenticationManager.authenticationStatus.observe(
            lifecycleOwner,
            Observer { event: Event<AuthenticationStatus>? ->
                event?.getContentIfNotHandled()?.let {
                    // Seven statuses have handlers; any other status falls into the no-op branch.
                    when (it) {
                        is Authenticated -> onAuthenticated()
                        is Authenticating -> onAuthenticating()
                        is IdGateway -> onIdGateway(it)
                        is SessionExpired -> onSessionExpired(it)
                        is UserCanceled -> onUserCanceled()
                        is LoginFailed -> onLoginFailed(it)
                        is NotInitialised -> onNotInitialized(it)
                        else -> {
                            // Add all other authentication status as no-op cases.
                        }
                    }.exhaustive
                }
            }
        )
    }

    /**
     * Cleans up authentication and returns the screen to its default state, with no error view and
     * no analytics event.
     */
    private fun onUserCanceled() {
        authenticationManager.cleanUp()
        resetViewStateToDefault()
    }

    /**
     * The loading view stays until updateCustomerInformation posts either the home event or an
     * error state.
     */
    private fun onAuthenticated() {
        viewStateEmitter.postValue(ViewState(isLoadingViewVisible = true))
        viewModelScope.launch {
            updateCustomerInformation()
        }
    }

    private fun onAuthenticating() {
        viewStateEmitter.postValue(ViewState(isLoginButtonProgressVisible = true))
    }

    /**
     * When isVisible is false, the current state is left unchanged.
     */
    private fun onIdGateway(result: IdGateway) {
        if (result.isVisible) viewStateEmitter.postValue(ViewState(isLoadingViewVisible = true))
    }

    private fun onLoginFailed(result: LoginFailed) {
        authenticationManager.cleanUp()
        handleError(result.error, getSwwReasonFromAuthenticationError(result))
    }

    /**
     * Logout cleanup receives the status's shouldCauseIdtmLogout flag before the error is reported
     * and shown.
     */
    private fun onSessionExpired(result: SessionExpired) {
        sendRefreshTokenSessionExpiredEvent(result)
        authenticationManager.logoutCleanupWithUpdatingLogoutState(result.shouldCauseIdtmLogout)
        handleError(result.error, getSwwReasonFromAuthenticationError(result))
    }

    /**
     * Unlike handleError, this path skips the connectivity check: it always logs "idtm_errors",
     * resets the state and posts LoginFailed.
     */
    private fun onNotInitialized(result: AuthenticationStatusWithError) {
        authenticationManager.cleanUp()
        sendSomethingWentWrongLogin("idtm_errors", result.error)
        resetViewStateToDefault()
        showLoginFailedErrorScreen()
    }

    /**
     * Always sends the analytics event first, with the given reason. When online, only
     * "settings_fetch_failed" and "customer_not_eligible" show the something-went-wrong view; any
     * other reason resets the state and posts LoginFailed. When offline, it shows the no-internet
     * view and passes false so no second event is logged.
     */
    private fun handleError(error: Throwable?, errorReason: String) {
        sendSomethingWentWrongLogin(errorReason, error)
        if (networkUtils.isConnected()) {
            if (shouldShowSomethingWentWrong(errorReason)) {
                viewStateEmitter.postValue(
                    ViewState(
                        errorType = ErrorViewType.SOMETHING_WENT_WRONG
                    )
                )
            } else {
                resetViewStateToDefault()
                showLoginFailedErrorScreen()
            }
        } else {
            onNoInternet(false)
        }
    }

    /**
     * An offline click shows the no-internet view and logs "no_connection" without awaiting
     * anything.
     */
    fun onLoginButtonClicked(transactionId: TransactionId) {
        when (networkUtils.isConnected()) {
            true -> {
                // A failed settings fetch is replaced by a new one. The cancel also stops a retry
                // still running from an earlier click, and that click's coroutine then ends if it
                // was awaiting the cancelled deferred.
                if (shouldReFetchSettings) {
                    settingsDeferred.cancel()
                    settingsDeferred = fetchSettingsAsync()
                }
                viewStateEmitter.postValue(ViewState(isLoginButtonProgressVisible = true))
                viewModelScope.launch {
                    val loginOptionsResult = loginOptionsDeferred.await()
                    val settingsResult = settingsDeferred.await()
                    // A true result means the flow was already handled by a force upgrade, option
                    // selection or an error. A false result, for example when login options failed
                    // or came back empty, goes straight to authentication.
                    if (!handleResultsForLogin(loginOptionsResult, settingsResult)) {
                        authenticationManager.authenticate(transactionId)
                    }
                }
            }
            false -> onNoInternet()
        }
    }

    /**
     * Settings are checked before login options, so a settings error or a forced update takes
     * priority even when options are available.
     */
    private suspend fun handleResultsForLogin(
        loginOptionsResult: Result<List<LoginOption>>,
        settingsResult: Result<Settings>
    ): Boolean {
        return when (settingsResult) {
            is Success -> {
                Logger.d("compareVersions WelcomeVM " + settingsResult.data)
                val shouldForceUpdate = checkUpdateUseCase.invoke()
                Logger.d("compareVersions WelcomeVM $shouldForceUpdate")
                if (shouldForceUpdate) {
                    viewEventEmitter.postValue(ViewEvent.CheckForceUpgrade)
                    true
                } else {
                    when (loginOptionsResult) {
                        is Success ->
                            if (loginOptionsResult.data.isNotEmpty()) {
                                // Option selection replaces direct authentication, and the button
                                // progress is cleared because the login continues from the
                                // selection.
                                viewEventEmitter.postValue(ViewEvent.StartLoginOptionsSelection(loginOptionsResult.data))
                                resetViewStateToDefault()
                                true
                            } else {
                                false
                            }
                        else -> {
                            false
                        }
                    }
                }
            }
            else -> {
                // Any non-Success settings result is reported here with a reason derived from its
                // throwable, and true is returned so that authentication does not start.
                val error = (settingsResult as Error).throwable
                Logger.d("compareVersions WelcomeVM $error")
                handleError(error, getSwwReasonFromSettingsError(error))
                true
            }
        }
    }

    private fun showLoginFailedErrorScreen() {
        viewEventEmitter.postValue(ViewEvent.LoginFailed)
    }

    private fun resetViewStateToDefault() {
        viewStateEmitter.postValue(ViewState())
    }

    /**
     * No analytics event is sent when the status has no transaction id.
     */
    private fun sendRefreshTokenSessionExpiredEvent(result: SessionExpired) {
        result.transactionId?.let {
            analyticsEventSender
                .sendRefreshTokenEvent(
                    description = "IDTM returned an error attempting to refresh for an access token",
                    actionTaken = "calls AuthenticationManage#logoutCleanupWithUpdatingLogoutState method from ${WelcomeViewModel::class.java.simpleName} screen",
                    transactionId = it.value
                )
        }
    }

    /**
     * Completes once the settings fetch ends either way; the result itself is not read.
     */
    private suspend fun initInAppMessaging() {
        settingsDeferred.await()
        viewEventEmitter.postValue(ViewEvent.StartDisplayingInAppMessages)
    }

    /**
     * Logs "no_connection" by default; handleError passes false because it has already logged.
     */
    private fun onNoInternet(shouldLogEvent: Boolean = true) {
        if (shouldLogEvent) {
            sendSomethingWentWrongLogin("no_connection", null)
        }
        viewStateEmitter.postValue(
            ViewState(
                errorType = ErrorViewType.NO_INTERNET
            )
        )
    }

    private fun sendSomethingWentWrongLogin(reason: String, error: Throwable?) {
        somethingWentWrongAnalyticsSender.sendEventForSwwLogin(
            screenName = SCREEN_NAME,
            swwReason = reason,
            error = error
        )
    }

    /**
     * Matches the reason string exactly, whether it came from the analytics helpers or directly
     * from a caller.
     */
    private fun shouldShowSomethingWentWrong(errorReason: String) =
        listOf(
            "settings_fetch_failed",
            "customer_not_eligible"
        ).contains(errorReason)

    /**
     * On success, loginComplete is stored before the home event is posted. On failure, the session
     * is logged out and the error is handled with reason "unknown"; when online, that reason is
     * not in the something-went-wrong list, so the screen resets and gets LoginFailed.
     */
    private suspend fun updateCustomerInformation() {
        when (val updateCustomerInfoResult = updateCustomerInformationUseCase.invoke()) {
            is Success -> {
                defaultPreferences.loginComplete = true
                viewEventEmitter.postValue(ViewEvent.StartHomeActivity)
            }
            is Error -> {
                val error = updateCustomerInfoResult.throwable
                Logger.e(error, "Failed to update customer information")
                authenticationManager.logoutCleanupWithUpdatingLogoutState()
                handleError(error, "unknown")
            }
        }
    }

    /**
     * The URL is obtained inside a viewModelScope coroutine, so the event is posted after the
     * lookup returns, and not at all if the scope is cleared first.
     */
    fun onPrivacyPolicy() {
        viewModelScope.launch {
            viewEventEmitter.postValue(ViewEvent.PrivacyPolicy(urlRepository.getGlobalPrivacyPolicyURL()))
        }
    }

    fun onTermsAndConditions() {
        viewModelScope.launch {
            viewEventEmitter.postValue(ViewEvent.TermsAndConditions(urlRepository.getGlobalTermsConditionsURL()))
        }
    }

    /**
     * The defaults describe the idle screen with no progress, no loading view and no error, which
     * is exactly what resetViewStateToDefault posts.
     */
    data class ViewState(
        val isLoginButtonProgressVisible: Boolean = false,
        val isLoadingViewVisible: Boolean = false,
        val errorType: ErrorViewType = ErrorViewType.NONE
    )

    sealed class ViewEvent {
        object CheckForceUpgrade : ViewEvent()
        data class StartLoginOptionsSelection(val loginOptions: List<LoginOption>) : ViewEvent()
        object StartHomeActivity : ViewEvent()
        object StartDisplayingInAppMessages : ViewEvent()
        object InitIdtm : ViewEvent()
        data class PrivacyPolicy(val url: String) : ViewEvent()
        data class TermsAndConditions(val url: String) : ViewEvent()
        object LoginFailed : ViewEvent()
    }

    /**
     * NONE is the default errorType in ViewState and means no error view is shown.
     */
    enum class ErrorViewType {
        NO_INTERNET,
        SOMETHING_WENT_WRONG,
        NONE
    }

    companion object {
        /**
         * Analytics events are tagged with the fragment's class name, not this view model's.
         */
        private val SCREEN_NAME: String = WelcomeFragment::class.java.simpleName
    }
}
