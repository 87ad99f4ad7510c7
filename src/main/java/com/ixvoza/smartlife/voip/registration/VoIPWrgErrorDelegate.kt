/*
 * Supplies error handling for VoIP registration requests by wrapping a WrgErrorDelegateImpl set to
 * the VoIP request type and passing every error and attempt count straight to it.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase
import com.ixvoza.smartlife.wrg.registration.WrgErrorDelegate
import com.ixvoza.smartlife.wrg.registration.WrgErrorDelegateImpl
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Provider

class VoIPWrgErrorDelegate @Inject constructor(
    @VoIP private val fullRegisterUseCase: Provider<FullRegisterUseCase>,
    private val exceptionReporter: ExceptionReporter
) : WrgErrorDelegate {

  /**
   * The Provider is handed over unresolved, so it is up to the implementation when, if ever, a
   * FullRegisterUseCase is obtained.
   */
  private val delegate = WrgErrorDelegateImpl(
      fullRegisterUseCase,
      exceptionReporter,
      RequestType.VOIP)

  override fun onError(error: Throwable, attempt: Int): Flowable<*> = delegate.onError(error, attempt)
}
