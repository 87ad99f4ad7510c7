/*
 * Turns any exception that escapes a view model coroutine into a logged error and a generic error
 * state on the conversation view model, by serving as the exception handler element of the
 * coroutine context.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is handed to the base element so the context can find this handler under it.
 */
class ConversationExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: ConversationViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception, "Unexpected/unhandled error in view model coroutine")
        viewModel.showError(ViewState.Error.GenericError)
    }
}
