/*
 * Yields Loading only when there is no state yet or the state is an error; every other state
 * yields null.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

internal object ShowLoadingTransform : (ViewState?) -> ViewState? {
    override fun invoke(viewState: ViewState?) = when (viewState) {
        null, is ViewState.Error -> ViewState.Loading
        else -> null
    }
}
