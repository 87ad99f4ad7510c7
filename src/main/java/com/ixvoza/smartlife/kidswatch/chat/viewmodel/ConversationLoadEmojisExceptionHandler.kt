/*
 * Coroutine exception handler that turns any uncaught failure into the Error view event by
 * emitting ConversationLoadEmojisErrorEvent on the view model's event emitter.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.livedata.emit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key parameter is typed as CoroutineExceptionHandler.Key, so this element sits in the context
 * slot that coroutines check for a handler.
 */
class ConversationLoadEmojisExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ConversationViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * The context and exception are not inspected; every failure yields the same Error event.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewEventEmitter.emit(ConversationLoadEmojisErrorEvent)
    }
}
