/*
 * Turns a Content view state into a copy with the button disabled; any other state, or null,
 * becomes null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

private object ClearContentState : (SelectAvatarViewModel.ViewState?) -> SelectAvatarViewModel.ViewState? {

    override fun invoke(data: SelectAvatarViewModel.ViewState?) =
        (data as? SelectAvatarViewModel.ViewState.Content)?.copy(isButtonEnabled = false)
}
