/*
 * Loads a payment URL and share code for eligible customers and exposes the outcome as LiveData
 * state plus separate one-shot events. The eligibility check runs first, and only an eligible
 * result triggers the payment request. That request maps to Content, while an ineligible customer
 * yields Empty. Work runs on the IO scheduler and results are observed on the main thread.
 * Failures pass through onError, which counts them for the whole life of the view model.
 */
package com.ixvoza.smartlife.account.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.errors.ApixCustomerNotEligibleError
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType
import com.ixvoza.smartlife.customer.CustomerRepository
import com.ixvoza.smartlife.dataaccess.PaymentRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val customerRepository: CustomerRepository
) : BaseViewModel() {

    /**
     * This count is never reset, so it persists across retries and decides whether the error state
     * offers contact support.
     */
    private var errorCount = 0

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> get() = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateEmitter

    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        data class Content(val url: String, val shareCode: String?) : ViewState()
        data class Error(val enableContactSupport: Boolean) : ViewState()
    }

    sealed class ViewEvent {
        object CustomerNotEligible : ViewEvent()
    }

    fun getUserPaymentUrlAndShareCode() {
        // Loading is posted at subscription time, before the eligibility request runs. postValue
        // is used because it is safe from any thread.
        val eligibilityDisposable = customerRepository.fetchCustomerEligibility()
            .flatMap {
                if (it.eligible) {
                    paymentRepository.getUserPaymentUrlAndShareCode()
                        .map { paymentUrl ->
                            ViewState.Content(paymentUrl.url, paymentUrl.shareCode)
                        }
                } else {
                    // Ineligibility here is a normal result, not an error. It produces Empty
                    // without calling the payment repository.
                    Single.just(ViewState.Empty)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
            .subscribe(
                { viewStateEmitter.postValue(it) },
                { onError(it) }
            )

        // The subscription is kept with the view model's other subscriptions so it can be disposed
        // along with them.
        eligibilityDisposable.addToViewModelCompositeDisposable()
    }

    private fun onError(throwable: Throwable) {
        // The first failure posts Error(false), and the second and later failures post
        // Error(true). Not-eligible errors also increment the count.
        errorCount += 1

        val genericErrorType = throwable.convertToGenericErrorType()
        // A MultipleFlowErrorType is unwrapped to its inner errorType. This way a nested
        // not-eligible error still fires the CustomerNotEligible event instead of the error state.
        when (if (genericErrorType is MultipleFlowErrorType) genericErrorType.errorType else genericErrorType) {
            is ApixCustomerNotEligibleError -> viewEventsEmitter.postValue(ViewEvent.CustomerNotEligible)
            else -> viewStateEmitter.postValue(ViewState.Error(errorCount > 1))
        }
    }
}
