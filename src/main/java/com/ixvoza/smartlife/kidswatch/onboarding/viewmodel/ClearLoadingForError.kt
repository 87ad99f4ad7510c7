/*
 * Copies a Loading view state with isLoading cleared; Content states and null both map to null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

private object ClearLoadingForError : (SelectAvatarViewModel.ViewState?) -> SelectAvatarViewModel.ViewState? {

    override fun invoke(data: SelectAvatarViewModel.ViewState?) = (data as? SelectAvatarViewModel.ViewState.Loading)?.copy(isLoading = false)
}
