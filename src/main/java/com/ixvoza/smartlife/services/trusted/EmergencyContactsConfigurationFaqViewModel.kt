/*
 * Loads the FAQ URL for the home contact list context and exposes it as a StateFlow. The state
 * starts as Idle and becomes Success once setup's coroutine returns, and each setup call launches
 * a fresh load.
 */
package com.ixvoza.smartlife.services.trusted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EmergencyContactsConfigurationFaqViewModel @Inject constructor(
    private val getFaqUrlUseCase: GetFaqUrlUseCase
) : ViewModel() {

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = _viewState

    fun setup() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            _viewState.value = ViewState.Success(
                faqUrl = getFaqUrlUseCase.invoke(Enums.FAQ_CONTEXT.V_HOME_CONTACT_LIST.toString())
            )
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        data class Success(val faqUrl: String): ViewState()
    }
}
