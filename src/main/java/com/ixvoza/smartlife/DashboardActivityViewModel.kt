/*
 * Turns authentication status changes into one-shot events for the dashboard screen. The screen
 * first calls observeAuthenticationStatus; each status is then mapped to cleanup, analytics or a
 * post on eventsEmitter, read through events. A session expiry, or checkIsLoginCompleted finding
 * login unfinished, takes one path: analytics, logout and cleanup, then an OnSessionExpired event.
 * A completed login instead tags the push contact.
 */
package com.ixvoza.smartlife

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.urbanairship.UAirship
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

import vapp.analytics.authentication.AuthenticationAnalyticsEventSender

class DashboardActivityViewModel @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
    private val authenticationManager: AuthenticationManager,
    private val getLocalisedString: LocalisedStringV2,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val deepLinkRepository: DeepLinkRepository,
    private val authenticationManagerAnalyticsEventSender: AuthenticationAnalyticsEventSender
) : BaseViewModel() {

    /**
     * Kept private so only this class posts; postValue is allowed from any thread.
     */
    private val eventsEmitter = SingleLiveEvent<DashboardActivityViewModel.Event>()
    val events: LiveData<DashboardActivityViewModel.Event> = eventsEmitter

    companion object {
        internal val SCREEN_NAME = DashboardActivity::class.java.simpleName
        const val SESSION_EXPIRED_EVENT = "session_expired"
    }

    private fun handleAuthenticationStatus(authenticationStatusEvent: com.ixvoza.smartlife.common.livedata.Event<out AuthenticationStatus>) {
        // Null goes to the no-op branch with the ignored statuses; using the when as an expression
        // means every status must be listed for it to compile.
        when (val authenticationStatus = authenticationStatusEvent.getContentIfNotHandled()) {
            is AuthenticationStatus.LoginFailed -> authenticationManager.logoutCleanupWithUpdatingLogoutState()
            is AuthenticationStatus.LoggedOut -> eventsEmitter.postValue(Event.OnLoggedOut)
            is AuthenticationStatus.SessionExpired -> {
                // Refresh-token analytics are sent before onAuthenticationError logs out and
                // cleans up.
                sendRefreshTokenSessionExpiredEvent(authenticationStatus)
                onAuthenticationError(authenticationStatus.shouldCauseIdtmLogout)
            }
            is AuthenticationStatus.Authenticated,
            AuthenticationStatus.Authenticating,
            is AuthenticationStatus.NotInitialised,
            AuthenticationStatus.Initialised,
            AuthenticationStatus.UserCanceled,
            is AuthenticationStatus.IdGateway,
            null -> Unit
        }.exhaustive
    }

    /**
     * The analytics event goes first, then logout and cleanup, then the dialog event; the logout
     * state update waits in the event's action until the UI invokes it.
     */
    private fun onAuthenticationError(shouldCauseIdtmLogout: Boolean) {
        sendSessionExpiredEvent()
        authenticationManager.logoutAndCleanup(shouldCauseIdtmLogout)
        val event = Event.OnSessionExpired(
            getLocalisedString("home_dialog_session_expired"),
            getLocalisedString("global_dialog_yes")
        ) {
            authenticationManager.updateLogOutState()
        }
        eventsEmitter.postValue(event)
    }

    private fun sendRefreshTokenSessionExpiredEvent(authenticationStatusSessionExpired: AuthenticationStatus.SessionExpired) {
        val transactionId = authenticationStatusSessionExpired.transactionId
        // Without a transaction id no refresh-token event is sent, but the caller still handles
        // the expiry.
        if (transactionId != null) {
            authenticationManagerAnalyticsEventSender.sendRefreshTokenEvent(
                "IDTM returned an error attempting to refresh for an access token calling from ${DashboardActivityViewModel::class.java.simpleName}",
                "shows session expired dialog and updates the users logout status",
                transactionId = transactionId.value
            )
        }
    }

    private fun sendSessionExpiredEvent() {
        val event = AnalyticsEvent(
            SESSION_EXPIRED_EVENT,
            SCREEN_NAME!!
        )
        smartAppAnalytics.send(event, SMAPICustomEventTracker::class.java, FirebaseTracker::class.java)
    }

    private fun setUAUserOpCo() {
        val opCo = defaultPreferences.countryCode
        val userType = asUserTypeString(defaultPreferences.getVodafoneUser(defaultValue = false))
        // Both tags are set in one edit; the user flag is read with false as its default, which
        // gives "NVDF".
        UAirship.shared().contact.editTagGroups().setTag("opco", opCo).setTag("user_type", userType).apply()
    }

    /**
     * An unfinished login takes the session-expired path with no IDTM logout; a finished one sets
     * the push tags.
     */
    fun checkIsLoginCompleted() {
        if (authenticationManager.isLoginCompleted.not())
            onAuthenticationError(false)
        else
            setUAUserOpCo()
    }

    val currentDeepLink: DeepLink?
        get() = deepLinkRepository.getDeepLink()

    /**
     * Must run before any status is handled; the observer ends with the owner's lifecycle.
     */
    fun observeAuthenticationStatus(lifecycleOwner: LifecycleOwner) {
        val authenticationStatus = authenticationManager.authenticationStatus
        authenticationStatus.observe(lifecycleOwner, { this.handleAuthenticationStatus(it) })
    }

    private fun asUserTypeString(isVodafoneUser: Boolean): String =
        if (isVodafoneUser) "VDF" else "NVDF"

    /**
     * OnSessionExpired carries the localized message, the button label and the action to run when
     * it is chosen.
     */
    sealed class Event {
        object OnLoggedOut : Event()
        data class OnSessionExpired(
            val message: String,
            val actionLabel: String,
            val action: () -> Unit
        ) : Event()
    }
}
