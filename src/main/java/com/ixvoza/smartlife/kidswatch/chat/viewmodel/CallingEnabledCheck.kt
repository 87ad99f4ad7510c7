/*
 * Suspending lambda that ignores the scope it is given and reports whether the user from
 * settingsRepository has call permission.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import kotlinx.coroutines.CoroutineScope

private class CallingEnabledCheck(private val viewModel: ConversationViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope) =
        viewModel.settingsRepository.getUser().hasCallPermission
}
