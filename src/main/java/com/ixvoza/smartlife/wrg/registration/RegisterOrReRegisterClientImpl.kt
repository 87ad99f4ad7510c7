/*
 * Chooses between re-registering with a cached registration for the requested instance and a full
 * registration that first creates a fresh access token, then sends any failure through the error
 * mapper to pick a fallback. register is the entry point and the only place error handling is
 * attached, so only the first failure is mapped. The fallback streams (fullRegister,
 * registerOrReRegister, refreshTokenAndReRegister and the retried streams) carry no
 * onErrorResumeNext, so their failures are not passed to the mapper again. The cached registration
 * in preferences is read when each stream is built, and stateClearer is cleared whenever a full
 * registration stream is subscribed.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.extension.mapToExceptionType
import com.ixvoza.smartlife.wrg.extension.retryOnError
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.preferences.WrgRegistrationPreferences
import com.ixvoza.smartlife.wrg.registration.RegistrationStrategy.FULL_REGISTRATION
import com.ixvoza.smartlife.wrg.registration.RegistrationStrategy.RE_REGISTRATION
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper.WrgErrorStrategy.FullRegistration
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper.WrgErrorStrategy.ManualRetry
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper.WrgErrorStrategy.NoRetry
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper.WrgErrorStrategy.ReRegistration
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper.WrgErrorStrategy.RetryUpstream
import com.ixvoza.smartlife.wrg.repository.accesstoken.AccessTokenDelegate
import com.ixvoza.smartlife.wrg.state.StateClearer
import io.reactivex.Single

/**
 * Unique registration and re-registration component.
 * Provides the Public API to access a single registration.
 */
class RegisterOrReRegisterClientImpl(
    private val wrgRegistrationPreferences: WrgRegistrationPreferences,
    private val accessTokenDelegate: AccessTokenDelegate,
    private val reRegistrationDelegate: ReRegistrationDelegate,
    private val registrationDelegate: RegistrationDelegate,
    private val stateClearer: StateClearer,
    private val requestType: RequestType,
    private val wrgRegistrationErrorMapper: WrgRegistrationErrorMapper,
    private val exceptionReporter: ExceptionReporter
) : RegisterOrReRegisterClient {

    /**
     * Adds only a subscription log to getRegistrationStream; it has no error handling, so its
     * failures go straight to the subscriber or to any retry wrapped around it.
     */
    private fun fullRegister(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        return getRegistrationStream(instanceId, webRtcConfig, registrationListener)
            .doOnSubscribe {
                Logger.d("Full Registration required for $instanceId & $requestType.")
            }
    }

    /**
     * Returns the cached registration only when it belongs to instanceId; returns null when
     * nothing is cached or the cached one belongs to another instance.
     */
    private fun getCompletedRegistration(instanceId: InstanceId): CompletedRegistration? {
        val registration = wrgRegistrationPreferences.getRegistration()
        Logger.d("Cached registration is?: $registration")
        // When nothing is cached, the safe call yields null, and null == false is false, so the
        // else branch runs and returns that null.
        return if (registration?.isRegistrationForInstance(instanceId) == false) {
            null
        } else {
            registration
        }
    }

    /**
     * Reconnects with the cached registration as it is, including its stored access token; no new
     * token is requested on this path.
     */
    private fun getReRegistrationStream(
        webRtcConfig: WebRtcConfig,
        registration: CompletedRegistration,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        return reRegistrationDelegate.reconnectToWrg(webRtcConfig, registration, registrationListener)
            .doOnSubscribe { Logger.d("Starting re-registration process for $requestType") }
    }

    /**
     * Failures are mapped with RE_REGISTRATION, so a RetryUpstream result retries through
     * registerOrReRegister, which checks the cache again, rather than through a full registration.
     */
    private fun getReRegistrationStreamWithErrorHandling(
        instanceId: InstanceId,
        webRtcConfig: WebRtcConfig,
        registration: CompletedRegistration,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        return getReRegistrationStream(webRtcConfig, registration, registrationListener)
            .onErrorResumeNext { throwable ->
                onWebRtcRegistrationError(
                    throwable,
                    webRtcConfig,
                    instanceId,
                    registrationListener,
                    RegistrationStrategy.RE_REGISTRATION
                )
            }
    }

    private fun getRegistrationStream(
        instanceId: InstanceId,
        webRtcConfig: WebRtcConfig,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        // The token is created first, and connectToWrg runs only after a token has been emitted; a
        // token failure skips the connect step entirely.
        return accessTokenDelegate.create(instanceId)
            .doOnSubscribe {
                Logger.d("Starting registration process and clearing state for $requestType")
                // Runs on each subscription, before the token request starts, so any earlier state
                // is gone before a new registration begins.
                stateClearer.clear()
            }
            .flatMap { wrgAccessToken ->
                registrationDelegate.connectToWrg(webRtcConfig, wrgAccessToken, registrationListener)
            }
    }

    /**
     * Failures are mapped with FULL_REGISTRATION, so a RetryUpstream result retries the full
     * registration path.
     */
    private fun getRegistrationStreamWithErrorHandling(
        instanceId: InstanceId,
        webRtcConfig: WebRtcConfig,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        return getRegistrationStream(instanceId, webRtcConfig, registrationListener)
            .onErrorResumeNext { throwable ->
                onWebRtcRegistrationError(
                    throwable,
                    webRtcConfig,
                    instanceId,
                    registrationListener,
                    RegistrationStrategy.FULL_REGISTRATION
                )
            }
    }

    private fun onWebRtcRegistrationError(
        throwable: Throwable,
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener,
        registrationStrategy: RegistrationStrategy
    ): Single<CompletedRegistration> {
        // Each error that reaches this handler is reported before mapping, including errors that
        // end up being passed on unchanged.
        reportNonFatalError(throwable)
        Logger.d(
            "Registration failed for $registrationStrategy & $instanceId & $requestType." +
                    " Mapping RegistrationError to ErrorStrategy"
        )
        val strategy = wrgRegistrationErrorMapper.mapToErrorStrategy(throwable)
        return when {
            strategy == FullRegistration -> fullRegister(webRtcConfig, instanceId, registrationListener)
            // ReRegistration is matched by equality on its flag. With false, the stored token is
            // kept, and the path falls back to a full registration if no matching registration is
            // cached.
            strategy == ReRegistration(false) -> {
                registerOrReRegister(webRtcConfig, instanceId, registrationListener)
            }
            // With true, a new access token replaces the cached one before reconnecting.
            strategy == ReRegistration(true) -> {
                refreshTokenAndReRegister(webRtcConfig, instanceId, registrationListener)
            }
            // The retry count is maxAttempts - 1. For example, maxAttempts 3 gives
            // retryOnError(2), because the attempt that failed and led here is counted as the
            // first.
            strategy is RetryUpstream -> {
                when (registrationStrategy) {
                    FULL_REGISTRATION -> {
                        val streamToRetry = fullRegister(webRtcConfig, instanceId, registrationListener)
                        streamToRetry.retryOnError(strategy.maxAttempts - 1)
                    }
                    RE_REGISTRATION -> {
                        val streamToRetry = registerOrReRegister(webRtcConfig, instanceId, registrationListener)
                        streamToRetry.retryOnError(strategy.maxAttempts - 1)
                    }
                }
            }
            // Only the original message is passed to the new exception; the mapped strategy tells
            // callers the user must retry.
            strategy == ManualRetry -> Single.error(ManualRetryException(throwable.message))
            strategy == NoRetry -> Single.error(NoRetryException(throwable.message))
            else -> {
                Logger.d(
                    "Registration failed for $registrationStrategy & $instanceId & $requestType." +
                            " No error strategy found."
                )
                // Reached for any strategy not matched above; the original throwable is passed on
                // unchanged.
                Single.error(throwable)
            }
        }
    }

    /**
     * When a matching registration is cached, the new token is placed into a copy of it, so the
     * stored preference value is not updated here. When nothing matching is cached, it falls back
     * to a full registration.
     */
    private fun refreshTokenAndReRegister(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        return getCompletedRegistration(instanceId)?.let { completedReg ->
            accessTokenDelegate.create(instanceId)
                .map { newToken -> completedReg.copy(wrgAccessToken = newToken) }
                .flatMap { updatedReg ->
                    getReRegistrationStream(webRtcConfig, updatedReg, registrationListener)
                }
        } ?: run {
            getRegistrationStream(instanceId, webRtcConfig, registrationListener)
        }
    }

    /**
     * Makes the same cached-or-full choice as register, but without attaching error handling.
     */
    private fun registerOrReRegister(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        Logger.d("Registration required for $instanceId & $requestType.")

        return getCompletedRegistration(instanceId)?.let { completedReg ->
            getReRegistrationStream(
                webRtcConfig,
                completedReg,
                registrationListener
            )
        } ?: run {
            getRegistrationStream(
                instanceId,
                webRtcConfig,
                registrationListener
            )
        }
    }

    /**
     * The recorded exception's text is built from the cause's toString, not from the error itself.
     * The custom keys are added after the exception is recorded.
     */
    private fun reportNonFatalError(error: Throwable) {
        exceptionReporter.recordException(NonFatalErrorException(error.cause.toString()))
        exceptionReporter.addCustomKey("type", requestType.toString())
        exceptionReporter.addCustomKey("exception", error.mapToExceptionType())
        // The description key is set only when the error has a message.
        error.message?.let { exceptionReporter.addCustomKey("description", it) }
    }

    /**
     * Registers or re-registers the client to the WRG on the instance requested. This will handle any errors encountered
     * during registration and fallback to required registration methods should it require a full registration and/or a
     * retry process.
     */
    override fun register(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration> {
        Logger.d("Registration required for $instanceId & $requestType.")
        // If a matching registration is cached, re-registration is tried first; otherwise a full
        // registration runs. Either way, a failure is mapped once through
        // onWebRtcRegistrationError.
        return getCompletedRegistration(instanceId)?.let { completedReg ->
            getReRegistrationStreamWithErrorHandling(
                instanceId,
                webRtcConfig,
                completedReg,
                registrationListener
            )
        } ?: run {
            getRegistrationStreamWithErrorHandling(
                instanceId,
                webRtcConfig,
                registrationListener
            )
        }
    }
}
