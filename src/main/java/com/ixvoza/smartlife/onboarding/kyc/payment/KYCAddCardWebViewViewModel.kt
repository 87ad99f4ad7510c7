/*
 * Backs the add-card web view step of KYC onboarding. On creation it requests the user's payment
 * URL and share code, then publishes either a Content state carrying the result or an Error state.
 * When the screen reports that a card was added, onPaymentAdded fetches the KYC requirement and
 * the payment methods requirement together. It emits one PaymentAdded event carrying both, or
 * PaymentFailed if either lookup fails. Lasting state goes out through viewState and one-off
 * outcomes through viewEvent, and both RxJava subscriptions are added to the shared
 * compositeDisposable.
 */
package com.ixvoza.smartlife.onboarding.kyc.payment

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.payment.Payment
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirement
import com.ixvoza.smartlife.dataaccess.PaymentMethodsRequirementRepository
import com.ixvoza.smartlife.dataaccess.PaymentRepository
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.kyc.KycStatusUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KYCAddCardWebViewViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val paymentMethodsRequirementRepository: PaymentMethodsRequirementRepository,
    private val kycStatusUseCase: KycStatusUseCase
) : BaseViewModel() {
    sealed class ViewEvent {
        object PaymentFailed : ViewEvent()
        data class PaymentAdded(
            val kycRequirement: KycRequirement.AlreadySupplied,
            val paymentMethodsRequirement: PaymentMethodsRequirement
        ) : ViewEvent()
    }

    sealed class ViewState {
        data class Content(val payment: Payment) : ViewState()
        object Error : ViewState()
    }

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Keeps the latest load result, so an observer that attaches later still receives it.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    internal val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Loading starts at construction, so the view needs no call before it observes viewState.
     */
    init {
        getUserPaymentUrlAndShareCode()
    }

    /**
     * Zip waits for the first value of each source. The whole Single fails if either source
     * errors, if either stream is empty, or if the KYC requirement is not AlreadySupplied, because
     * the cast then throws ClassCastException.
     */
    private fun fetchPaymentAndKycRequirement(): Single<ViewEvent.PaymentAdded> =
        Single.zip(
            kycStatusUseCase.getKycRequirement()
                .cast(KycRequirement.AlreadySupplied::class.java)
                .firstOrError(),
            fetchPaymentMethodsRequirement().firstOrError(),
            { kycRequirement, paymentRequirement ->
                ViewEvent.PaymentAdded(kycRequirement, paymentRequirement)
            }
        )

    /**
     * The repository refresh must complete before the stored requirement is read. If the refresh
     * errors, the read is never subscribed and the error passes straight on.
     */
    private fun fetchPaymentMethodsRequirement(): Observable<PaymentMethodsRequirement> =
        paymentMethodsRequirementRepository
            .fetchPaymentMethodsRequirement()
            .andThen(paymentMethodsRequirementRepository.getPaymentMethodsRequirement())

    @SuppressLint("CheckResult")
    private fun getUserPaymentUrlAndShareCode() {
        compositeDisposable.add(
            paymentRepository.getUserPaymentUrlAndShareCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { payment ->
                        viewStateEmitter.postValue(ViewState.Content(payment))
                    },
                    { throwable ->
                        Logger.e(
                            KYCAddCardWebViewViewModel::class.java,
                            throwable,
                            "Failed to load payment url and share code."
                        )
                        viewStateEmitter.postValue(ViewState.Error)
                    }
                )
        )
    }

    fun onPaymentAdded() {
        compositeDisposable.add(
            fetchPaymentAndKycRequirement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentAdded ->
                        viewEventsEmitter.postValue(paymentAdded)
                    },
                    { throwable ->
                        Logger.e(throwable, "Failed to add payment details")
                        // Every failure, including a KYC requirement of the wrong type, is
                        // reported as the same PaymentFailed event.
                        viewEventsEmitter.postValue(ViewEvent.PaymentFailed)
                    }
                )
        )
    }
}
