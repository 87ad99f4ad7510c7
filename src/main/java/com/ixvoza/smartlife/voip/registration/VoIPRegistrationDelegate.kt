/*
 * Provides RegistrationDelegate for VoIP by forwarding every call to RegistrationDelegateImpl. It
 * passes the VoIP notification channel creator, capability registration, registration creator and
 * RequestType.VOIP. Unlike the re-registration delegate, it takes no push token provider of its
 * own; CreateVoIPRegistration holds one.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.voip.notification.CreateVoIPNotificationChannel
import com.ixvoza.smartlife.wrg.registration.RegistrationDelegate
import com.ixvoza.smartlife.wrg.registration.RegistrationDelegateImpl

import javax.inject.Inject

class VoIPRegistrationDelegate @Inject constructor(
    wrgService: WrgService,
    createNotificationChannel: CreateVoIPNotificationChannel,
    registerCapabilities: RegisterVoIPCapabilities,
    createRegistration: CreateVoIPRegistration
) : RegistrationDelegate by RegistrationDelegateImpl(
    wrgService,
    createNotificationChannel,
    registerCapabilities,
    createRegistration,
    RequestType.VOIP
)
