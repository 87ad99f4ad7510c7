/*
 * Reading viewState before setup finishes gives Idle. setup launches a coroutine in
 * viewModelScope, so the lookup is cancelled when the ViewModel is cleared. When it completes, the
 * URL from GetFaqUrlUseCase replaces the state as Success.
 */
package com.ixvoza.smartlife.onboarding.kyc.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that loads the FAQ URL for the given FAQ context.
 *
 */
class KYCWithFaqViewModel @Inject constructor(private val getFaqUrlUseCase: GetFaqUrlUseCase) : ViewModel() {
    sealed class ViewState {
        object Idle: ViewState()
        data class Success(val faqUrl: String): ViewState()
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = _viewState

    fun setup(context: Enums.FAQ_CONTEXT) {
        viewModelScope.launch {
            // The use case receives the enum's toString() text, not the enum itself.
            _viewState.value = ViewState.Success(getFaqUrlUseCase(context.toString()))
        }
    }
}
