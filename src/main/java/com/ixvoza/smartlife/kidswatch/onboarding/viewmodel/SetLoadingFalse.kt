/*
 * Copies a Loading view state with isLoading set to false; Content states and null map to null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

private object SetLoadingFalse : (SelectAvatarViewModel.ViewState?) -> SelectAvatarViewModel.ViewState? {

    override fun invoke(data: SelectAvatarViewModel.ViewState?) = (data as? SelectAvatarViewModel.ViewState.Loading)?.copy(isLoading = false)
}
