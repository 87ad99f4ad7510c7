/*
 * Chat binding of the registration status update delegate.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegateImpl

import javax.inject.Inject

/**
 * Takes no dependencies and no RequestType. All behaviour comes from a plain
 * RegistrationStatusUpdateDelegateImpl.
 */
class ChatRegistrationStatusUpdateDelegate @Inject constructor() :
    RegistrationStatusUpdateDelegate by RegistrationStatusUpdateDelegateImpl()
