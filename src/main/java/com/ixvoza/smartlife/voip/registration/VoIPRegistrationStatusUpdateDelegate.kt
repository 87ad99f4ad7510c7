/*
 * Adapts the shared registration status handling to VoIP by forwarding each registration
 * notification unchanged to its own RegistrationStatusUpdateDelegateImpl.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegateImpl
import io.reactivex.Observable
import javax.inject.Inject

class VoIPRegistrationStatusUpdateDelegate @Inject constructor() : RegistrationStatusUpdateDelegate {
  /**
   * Built here rather than injected, so each instance of this class owns a separate implementation
   * object.
   */
  private val delegate: RegistrationStatusUpdateDelegate = RegistrationStatusUpdateDelegateImpl()

  override fun onRegistrationUpdate(notification: Notification.RegistrationInformationNotification)
      : Observable<RegistrationStatusUpdateDelegate.Action> = delegate.onRegistrationUpdate(notification)
}
