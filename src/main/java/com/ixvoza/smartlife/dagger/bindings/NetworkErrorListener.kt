/*
 * Receives network request failures through INetworkErrorListener, logs each one, sends an
 * analytics event chosen by exception type, and then applies side effects for three API error
 * types. onException calls sendAnalyticsEvents before the handling branch, so the event is sent
 * whether or not the exception also needs handling. A missing-KYC error rewrites stored user and
 * country data. A not-eligible error sets a preference flag, and an access-denied error expires
 * the session through AuthenticationManager.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.analytics.NetworkErrorAnalyticsEventSender
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.common.errors.exceptions.ApixAccessDeniedException
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException
import com.ixvoza.smartlife.common.errors.exceptions.MissingKYCException
import com.ixvoza.smartlife.common.exceptionInfo
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.translations.LocalisationManager
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.SerializationException

class NetworkErrorListener @Inject constructor(
  private val analyticsEvent: NetworkErrorAnalyticsEventSender,
  private val localisationManager: LocalisationManager,
  private val authenticationManager: AuthenticationManager,
  private val exceptionReporter: ExceptionReporter
) : INetworkErrorListener {

  override fun onException(networkRequestInfo: NetworkRequestInfo, exception: Exception) {
    Logger.e(exception, "Network request error occurred")
    // This runs for every exception. The when below acts only on the three API exception types, so
    // any other exception stops here after logging and analytics.
    sendAnalyticsEvents(exception, networkRequestInfo)
    when (exception) {
      is MissingKYCException -> handleMissingKycException(exception)
      is ApixCustomerNotEligibleException -> handleCustomerNotEligibleException()
      is ApixAccessDeniedException -> {
        Logger.d("handleApixAccessDeniedException: message: ${exception.error}")
        handleApixAccessDeniedException()
      }
    }
  }

  private fun sendAnalyticsEvents(exception: Exception, networkRequestInfo: NetworkRequestInfo) {
    // Only these five exception types produce an event, and any other type sends nothing. The
    // first three events carry the request info, while the SSL and serialization events carry only
    // the exception info.
    when (exception) {
      is ConnectException -> analyticsEvent.sendHTTPConnectionTimeoutEvent(networkRequestInfo, exception.exceptionInfo)
      is UnknownHostException -> analyticsEvent.sendUnknownHostEvent(networkRequestInfo, exception.exceptionInfo)
      is SocketTimeoutException -> analyticsEvent.sendHTTPTimeoutReadEvent(networkRequestInfo, exception.exceptionInfo)
      is SSLPeerUnverifiedException -> analyticsEvent.sendSslPinningFailedEvent(exception.exceptionInfo)
      is SerializationException -> {
        analyticsEvent.sendSerializationFailedEvent(exception.exceptionInfo)
        // Serialization failures are the only case that is also recorded through
        // ExceptionReporter, on top of the analytics event.
        exceptionReporter.recordException(exception)
      }
    }
  }

  private fun handleMissingKycException(exception: MissingKYCException) {
    val description = exception.kycError.description
    // New preference instances are created on each call rather than injected.
    val defaultPreferences = DefaultPreferences()
    val securePreferences = SecurePreferences()
    // The flag is cleared before the optional description is read, so it is reset even when
    // description is null.
    defaultPreferences.saveVodafoneUser(false)
    // If description or localSub is null, the stored customer id is left unchanged and no user
    // event is sent.
    description?.localSub?.let { localSub ->
      securePreferences.userInfo.customerId = localSub
      analyticsEvent.sendUserEvent(localSub)
    }
    description?.country?.let { country ->
      if (country.isNotEmpty()) {
        // The saved code comes from the localisation lookup rather than the raw country string,
        // and updateCountryCode runs only after that code is stored.
        defaultPreferences.countryCode = localisationManager.retrieveCountryLocalisation(country).country
        localisationManager.updateCountryCode()
      }
    }
  }

  private fun handleCustomerNotEligibleException() {
    // Nothing in this class clears this flag again.
    DefaultPreferences().notEligible = true
  }

  private fun handleApixAccessDeniedException() {
    authenticationManager.expireSessionState()
  }
}
