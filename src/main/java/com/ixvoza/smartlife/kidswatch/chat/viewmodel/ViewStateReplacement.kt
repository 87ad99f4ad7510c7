/*
 * Ignores the current state, even null, and returns the view state given at construction.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ChatViewModel.ViewState

private class ViewStateReplacement(private val viewState: ViewState) : (ViewState?) -> ViewState? {
    override fun invoke(state: ViewState?): ViewState? =
        viewState
}
