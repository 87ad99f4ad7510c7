package com.ixvoza.smartlife.kidswatch.chat.viewmodel

/**
 * Maps to the loading state, or to null when the state is already loading.
 */
private val LoadingStateMapper: (ChatViewModel.ViewState?) -> ChatViewModel.ViewState? = {
    if (it == ChatViewModel.ViewState.Loading) null else ChatViewModel.ViewState.Loading
}
