/*
 * Error callback that passes each throwable to the view model's handleUnexpectedError.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private class GroupParticipantsErrorHandler(
    private val receiver: ConversationViewModel
) : (Throwable) -> Unit by receiver::handleUnexpectedError
