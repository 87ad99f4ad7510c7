/*
 * Coroutine exception handler for conversation loading. It logs each uncaught exception, then
 * shows a connection error for I/O failures and a generic error for anything else.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

import java.io.IOException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoadConversationExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: ConversationViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        Logger.e(exception, "Load conversation error")
        // The check is by type, so subclasses of IOException also take the connection-error
        // branch.
        when (exception) {
            is IOException -> viewModel.showError(ViewState.Error.ConnectionError)
            else -> viewModel.showError(ViewState.Error.GenericError)
        }
    }
}
