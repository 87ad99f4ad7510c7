/*
 * Chat error handling: WrgErrorDelegate calls go to WrgErrorDelegateImpl, which gets the chat
 * full-register use case, the exception reporter and RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase
import com.ixvoza.smartlife.wrg.registration.WrgErrorDelegate
import com.ixvoza.smartlife.wrg.registration.WrgErrorDelegateImpl

import javax.inject.Inject
import javax.inject.Provider

class ChatWrgErrorDelegate @Inject constructor(
    @Chat private val fullRegisterUseCase: Provider<FullRegisterUseCase>,
    private val exceptionReporter: ExceptionReporter
) : WrgErrorDelegate by WrgErrorDelegateImpl(
    fullRegisterUseCase,
    exceptionReporter,
    RequestType.CHAT
)
