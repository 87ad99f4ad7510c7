/*
 * Turns a cancel or reactivate request for a device into a subscription action call and exposes
 * the outcome as LiveData. init maps the TransactionType to a ProductActionType, runs the use case
 * with the device UID, and posts Completed(true) on success or Error on a failed result or stream
 * error.
 */
package com.ixvoza.smartlife.planservices.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.planservices.priceplan.TriggerSubscriptionActionUseCase

import javax.inject.Inject

class PlanTransactionActivationViewModel @Inject constructor(
    private val triggerSubscriptionActionUseCase: TriggerSubscriptionActionUseCase
) : BaseViewModel() {

    private val _transactionState = MutableLiveData<RequestState>()
    val transactionState: LiveData<RequestState>
        get() = _transactionState

    /**
     * Does nothing when deviceDetails or its deviceUID is null, so transactionState gets no value
     * and observers receive nothing. Each call starts a new request, and earlier ones are not
     * cancelled here.
     */
    fun init(transactionType: TransactionType, deviceDetails: DeviceDetails?) {
        deviceDetails?.deviceUID?.let { deviceUID ->
            val triggerActionType = when (transactionType) {
                TransactionType.DEVICE_REACTIVATE -> ProductActionType.REACTIVATE
                TransactionType.DEVICE_CANCEL -> ProductActionType.CANCEL
            }

            compositeDisposable.add(
                triggerSubscriptionActionUseCase
                    .run(TriggerSubscriptionActionUseCase.Params(deviceUID, triggerActionType))
                    .subscribe({
                        // The left branch of the Either counts as failure and the right as
                        // success, and the success value itself is discarded.
                        it.fold(
                            {
                                _transactionState.postValue(RequestState.Error)
                            },
                            {
                                // postValue lets this callback run on any thread, and LiveData
                                // hands the value to observers on the main thread.
                                _transactionState.postValue(
                                    RequestState.Completed(true)
                                )
                            }
                        )
                    }, {
                        // Stream errors are logged and posted as Error.
                        Logger.e(it, "Error triggering subscription action usecase")
                        _transactionState.postValue(RequestState.Error)
                    })
            )
        }
    }

    sealed class RequestState {
        /**
         * init only ever posts success = true and leaves transactionStatus at its null default.
         */
        data class Completed(val success: Boolean, val transactionStatus: TransactionStatus? = null) : RequestState()
        object Error : RequestState()
    }

    enum class TransactionType {
        DEVICE_CANCEL,
        DEVICE_REACTIVATE
    }
}
