/*
 * Decides whether the loader screen must check a transaction before onboarding goes on, and
 * reports the outcome to the screen as view events. The fragment calls
 * onDeviceIdentificationConfirmed, which either posts success at once or launches
 * GetTransactionStatusUseCase in viewModelScope. The use case's Result and its nested
 * ExecuteResult are mapped to the success or failure event. The screen observes viewEvent, the
 * read-only view of viewEventEmitter.
 */
package com.ixvoza.smartlife.onboarding.neoesim

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.onboarding.planselection.GetPaymentStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlankLoaderViewModel @Inject constructor(
    private val getTransactionStatusUseCase: GetTransactionStatusUseCase,
) : BaseViewModel() {

    sealed class ViewEvent {
        object GetTransactionStatusSuccess : ViewEvent()
        object GetTransactionStatusFailure : ViewEvent()
    }

    /**
     * Kept private so only this class posts events; postValue is used throughout, so the coroutine
     * posts the same way as the direct call.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private fun getTransactionStatus(device: LegacyDevice) {
        viewModelScope.launch {
            // A Success carries the use case's ExecuteResult. Only its Failure and Success cases
            // post an event; any other case posts nothing.
            when (val result = getTransactionStatusUseCase.invoke(device)) {
                is Success -> {
                    when (result.data) {
                        GetPaymentStatusUseCase.ExecuteResult.Failure -> {
                            viewEventEmitter.postValue(ViewEvent.GetTransactionStatusFailure)
                        }
                        is GetPaymentStatusUseCase.ExecuteResult.Success -> {
                            viewEventEmitter.postValue(ViewEvent.GetTransactionStatusSuccess)
                        }
                        else -> {}
                    }
                }
                is Error -> {
                    // A thrown error is logged, then reported to the screen with the same failure
                    // event as a payment status of Failure.
                    Logger.e(result.throwable, "Failed to get transaction status")
                    viewEventEmitter.postValue(ViewEvent.GetTransactionStatusFailure)
                }
                else -> {}
            }
        }
    }

    fun onDeviceIdentificationConfirmed(device: LegacyDevice?) {
        when {
            // A null device, or a flag that is false or null, takes the else branch and posts
            // success without any network call.
            device?.shouldSkipPaymentExperience == true -> getTransactionStatus(device)
            else -> viewEventEmitter.postValue(ViewEvent.GetTransactionStatusSuccess)
        }
    }
}
