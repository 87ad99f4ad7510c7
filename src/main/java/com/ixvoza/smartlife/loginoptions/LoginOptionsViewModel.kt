/*
 * Runs the login-options screen: the user picks a login option, the identity manager is
 * initialised with that option's parameters, and authentication starts once initialisation calls
 * back. The outcome arrives as authentication statuses, observed only after
 * observeAuthenticationStatus is called, and each is mapped to a ViewState (loading or
 * no-internet) or a one-shot ViewEvent. After successful authentication a coroutine updates
 * customer information. Success marks login complete and opens home, while failure logs out and
 * shares the error path. That path sends analytics, then picks a LoginFailed event or the
 * no-internet state depending on connectivity.
 */
package com.ixvoza.smartlife.loginoptions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.api.login.UpdateCustomerInformationUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.appfoundation.analytics.SomethingWentWrongAnalyticsSender
import com.ixvoza.smartlife.appfoundation.analytics.getSwwReasonFromAuthenticationError
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.analytics.TransactionId
import com.ixvoza.smartlife.authentication.AuthenticationStatus.Authenticated
import com.ixvoza.smartlife.authentication.AuthenticationStatus.Authenticating
import com.ixvoza.smartlife.authentication.AuthenticationStatus.IdGateway
import com.ixvoza.smartlife.authentication.AuthenticationStatus.Initialised
import com.ixvoza.smartlife.authentication.AuthenticationStatus.LoggedOut
import com.ixvoza.smartlife.authentication.AuthenticationStatus.LoginFailed
import com.ixvoza.smartlife.authentication.AuthenticationStatus.NotInitialised
import com.ixvoza.smartlife.authentication.AuthenticationStatus.SessionExpired
import com.ixvoza.smartlife.authentication.AuthenticationStatus.UserCanceled
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.network.di.deps.INetworkUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

class LoginOptionsViewModel @Inject constructor(
    private val networkUtils: INetworkUtils,
    private val authenticationManager: AuthenticationManager,
    private val defaultPreferences: DefaultPreferences,
    private val updateCustomerInformationUseCase: UpdateCustomerInformationUseCase,
    private val analyticsEventSender: AuthenticationAnalyticsEventSender,
    private val somethingWentWrongAnalyticsSender: SomethingWentWrongAnalyticsSender
) : BaseViewModel() {

    companion object {
        /**
         * Screen name attached to every something-went-wrong login event sent from this view
         * model.
         */
        private val SCREEN_NAME = LoginOptionsFragment::class.java.simpleName
    }

    /**
     * Set from onLoginOptionSelected even when null, in which case null idtmParams are passed to
     * initializeIdtm.
     */
    var currentLoginOption: LoginOption? = null
        private set

    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    val viewEvent: LiveData<ViewEvent>
        get() = viewEventEmitter

    /**
     * Starts idle, with no spinner and no offline error, until a selection or status changes it.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(
        ViewState(
            isLoading = false,
            isNoInternetConnectionErrorVisible = false,
        )
    )
    /**
     * SingleLiveEvent keeps LoginFailed and StartHomeActivity as one-shot events rather than
     * replayable state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    fun observeAuthenticationStatus(lifecycleOwner: LifecycleOwner) {
        authenticationManager.authenticationStatus.observe(lifecycleOwner) {
            // A status whose content was already handled yields null and falls into the no-op
            // branch, so one status is acted on at most once through this observer.
            when (val status = it?.getContentIfNotHandled()) {
                is Authenticated -> handleAuthenticatedState()
                is Authenticating -> Unit
                is Initialised -> Unit
                is LoginFailed -> handleLoginFailedState(status)
                is NotInitialised -> handleNotInitializedState(status)
                is SessionExpired -> handleSessionExpiredState(status)
                is UserCanceled -> handleUserCanceledState()
                is LoggedOut -> Unit
                is IdGateway -> Unit
                null -> Unit
            }.exhaustive
        }
    }

    /**
     * Loading is posted before initialisation, and authenticate runs only inside the
     * initializeIdtm callback. The result is not returned here; it comes back through the observed
     * authentication status.
     */
    fun onLoginOptionSelected(loginOption: LoginOption?, transactionId: TransactionId){
        currentLoginOption = loginOption
        handleAuthenticatingState()
        authenticationManager.initializeIdtm(currentLoginOption?.idtmParams) {
            authenticationManager.authenticate(transactionId)
        }
    }

    /**
     * Loading stays visible during the customer-information update, which runs in viewModelScope
     * and is cancelled if the view model is cleared.
     */
    private fun handleAuthenticatedState() {
        viewStateEmitter.postValue(
            ViewState(
                isLoading = true,
                isNoInternetConnectionErrorVisible = false,
            )
        )

        viewModelScope.launch {
            updateCustomerInformation()
        }
    }

    private fun handleAuthenticatingState() {
        viewStateEmitter.postValue(
            ViewState(
                isLoading = true,
                isNoInternetConnectionErrorVisible = false,
            )
        )
    }

    /**
     * Analytics are sent whatever the connectivity. When connected, the screen resets to idle and
     * emits LoginFailed; when offline, it shows the no-internet state and emits no event.
     */
    private fun handleError(error: Throwable?, errorReason: String) {
        sendSomethingWentWrongLogin(errorReason, error)

        if (networkUtils.isConnected()) {
            postDefaultViewState()
            postLoginFailedEvent()
        } else {
            onNoInternet()
        }
    }

    /**
     * Authentication resources are cleaned up before the error is reported, and the reason comes
     * from the failed status.
     */
    private fun handleLoginFailedState(status: LoginFailed) {
        authenticationManager.cleanUp()
        handleError(status.error, getSwwReasonFromAuthenticationError(status))
    }

    /**
     * Unlike handleError, connectivity is not checked: this always emits LoginFailed, with the
     * fixed reason "idtm_errors".
     */
    private fun handleNotInitializedState(status: NotInitialised) {
        authenticationManager.cleanUp()
        sendSomethingWentWrongLogin("idtm_errors", status.error)
        postDefaultViewState()
        postLoginFailedEvent()
    }

    /**
     * The analytics event goes out first, then logout cleanup honours the status's
     * shouldCauseIdtmLogout flag, and then the shared error path runs.
     */
    private fun handleSessionExpiredState(status: SessionExpired) {
        sendRefreshTokenSessionExpiredEvent(status)
        authenticationManager
            .logoutCleanupWithUpdatingLogoutState(status.shouldCauseIdtmLogout)
        handleError(status.error, getSwwReasonFromAuthenticationError(status))
    }

    /**
     * Cancelling only clears loading: no analytics and no LoginFailed event.
     */
    private fun handleUserCanceledState() {
        authenticationManager.cleanUp()
        postDefaultViewState()
    }

    private fun onNoInternet() {
        viewStateEmitter.postValue(
            ViewState(
                isLoading = false,
                isNoInternetConnectionErrorVisible = true,
            )
        )
    }

    private fun postDefaultViewState() {
        // Positional arguments mean isLoading = false and isNoInternetConnectionErrorVisible =
        // false.
        viewStateEmitter.postValue(ViewState(false, false))
    }

    private fun postLoginFailedEvent() {
        viewEventEmitter.postValue(ViewEvent.LoginFailed)
    }

    private fun sendRefreshTokenSessionExpiredEvent(status: SessionExpired) {
        // With no transaction id, the refresh-token event is skipped entirely.
        status.transactionId?.let{ transactionId ->
            analyticsEventSender.sendRefreshTokenEvent(
                description = "IDTM returned an error attempting to refresh for an access token",
                actionTaken = "calls AuthenticationManage#logoutCleanupWithUpdatingLogoutState method from ${LoginOptionsViewModel::class.java.simpleName} screen",
                transactionId = transactionId.value
            )
        }
    }

    private fun sendSomethingWentWrongLogin(reason: String, error: Throwable?) {
        somethingWentWrongAnalyticsSender.sendEventForSwwLogin(SCREEN_NAME, reason, error)
    }

    /**
     * Success and Error are checked separately, so any other result leaves the loading state from
     * handleAuthenticatedState in place. On Success, loginComplete is persisted before
     * StartHomeActivity is posted. On Error, logout cleanup runs with default arguments before the
     * "unknown" error path.
     */
    private suspend fun updateCustomerInformation() {
        val result = updateCustomerInformationUseCase()
        if (result is Success) {
            defaultPreferences.loginComplete = true
            viewEventEmitter.postValue(ViewEvent.StartHomeActivity)
        }
        if (result is com.ixvoza.smartlife.data.Error) {
            val error = result.throwable
            Logger.e(error, "Updating customer information failed!")
            authenticationManager
                .logoutCleanupWithUpdatingLogoutState()
            handleError(error, "unknown")
        }
    }

    /**
     * Both flags default to false, matching the idle state.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isNoInternetConnectionErrorVisible: Boolean = false,
    )

    /**
     * One-shot navigation and failure signals, delivered through viewEvent.
     */
    sealed class ViewEvent {
        object LoginFailed : ViewEvent()
        object StartHomeActivity : ViewEvent()
    }
}
