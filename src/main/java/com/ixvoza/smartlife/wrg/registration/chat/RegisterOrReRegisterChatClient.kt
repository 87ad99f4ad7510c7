/*
 * Chat entry point for registering or re-registering with the service. It collects the
 * chat-specific preferences, access token delegate, registration and re-registration delegates,
 * and state clearer. These go to RegisterOrReRegisterClientImpl together with RequestType.CHAT,
 * the error mapper and the exception reporter, and that impl serves every
 * RegisterOrReRegisterClient call.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import com.ixvoza.smartlife.wrg.registration.RegisterOrReRegisterClient
import com.ixvoza.smartlife.wrg.registration.RegisterOrReRegisterClientImpl
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper
import com.ixvoza.smartlife.wrg.repository.accesstoken.ChatAccessTokenDelegate
import com.ixvoza.smartlife.wrg.state.ChatStateClearer

import javax.inject.Inject

/**
 * Arguments are positional, so RequestType.CHAT must stay between stateClearer and
 * wrgRegistrationErrorMapper to match the impl's parameter order.
 */
class RegisterOrReRegisterChatClient @Inject constructor(
    wrgPreferences: ChatWrgPreferences,
    accessTokenDelegate: ChatAccessTokenDelegate,
    reRegistrationDelegate: ChatReRegistrationDelegate,
    registrationDelegate: ChatRegistrationDelegate,
    stateClearer: ChatStateClearer,
    wrgRegistrationErrorMapper: WrgRegistrationErrorMapper,
    exceptionReporter: ExceptionReporter
) : RegisterOrReRegisterClient by RegisterOrReRegisterClientImpl(
    wrgPreferences,
    accessTokenDelegate,
    reRegistrationDelegate,
    registrationDelegate,
    stateClearer,
    RequestType.CHAT,
    wrgRegistrationErrorMapper,
    exceptionReporter
)
