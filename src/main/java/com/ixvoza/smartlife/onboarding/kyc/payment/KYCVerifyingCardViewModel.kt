/*
 * Fetches the current KYC requirement, expects it to be AlreadySupplied, holds the success value
 * for a fixed delay and publishes the outcome as a one-shot view event. The work runs on the io
 * scheduler and the result is observed on the main thread. The subscription joins the view model's
 * composite disposable.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.kyc.KycStatusUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * With 3, a successful result reaches the screen about three seconds after the requirement
 * arrives.
 */
private const val DISMISS_DELAY = 3L // seconds

class KYCVerifyingCardViewModel @Inject internal constructor(
    private val kycStatusUseCase: KycStatusUseCase
) : BaseViewModel() {

    /**
     * Kept private and mutable, and exposed below only as read-only LiveData.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    fun onPaymentActivation() {
        // The cast comes before firstOrError, so a first requirement of any other subtype fails
        // with a cast error, and an empty source fails with no element. Both cases take the error
        // branch.
        kycStatusUseCase.getKycRequirement()
            .cast(KycRequirement.AlreadySupplied::class.java)
            .firstOrError()
            .delay(DISMISS_DELAY, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewEventsEmitter.postValue(ViewEvent.Complete(it)) },
                { e ->
                    Logger.e(KYCVerifyingCardViewModel::class.java, e,
                        "Unable to retrieve already supplied kyc requirement from storage.")
                    // Any failure posts the same Error event after logging.
                    viewEventsEmitter.postValue(ViewEvent.Error)
                }
            )
            .let { it.addToViewModelCompositeDisposable() }
    }

    sealed class ViewEvent {
        data class Complete(val kycRequirement: KycRequirement.AlreadySupplied) : ViewEvent()
        object Error : ViewEvent()
    }
}
