/*
 * Function object that forwards any throwable to the view model's handleUnexpectedError.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private class HandleUnexpectedErrorReference(private val viewModel: ConversationViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = viewModel.handleUnexpectedError(p1)
}
