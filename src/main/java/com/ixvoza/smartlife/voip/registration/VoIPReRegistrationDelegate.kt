/*
 * Provides ReRegistrationDelegate for VoIP by forwarding every call to ReRegistrationDelegateImpl.
 * It receives the same VoIP notification channel creator, capability registration and registration
 * creator as VoIPRegistrationDelegate. It also gets the push token provider, the WrgService and
 * RequestType.VOIP.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.voip.notification.CreateVoIPNotificationChannel
import com.ixvoza.smartlife.wrg.registration.ReRegistrationDelegate
import com.ixvoza.smartlife.wrg.registration.ReRegistrationDelegateImpl
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider

import javax.inject.Inject

class VoIPReRegistrationDelegate @Inject constructor(
    wrgService: WrgService,
    registrationPushTokenProvider: RegistrationPushTokenProvider,
    createNotificationChannel: CreateVoIPNotificationChannel,
    registerCapabilities: RegisterVoIPCapabilities,
    createRegistration: CreateVoIPRegistration
) : ReRegistrationDelegate by ReRegistrationDelegateImpl(
    wrgService,
    registrationPushTokenProvider,
    createNotificationChannel,
    registerCapabilities,
    createRegistration,
    RequestType.VOIP
)
