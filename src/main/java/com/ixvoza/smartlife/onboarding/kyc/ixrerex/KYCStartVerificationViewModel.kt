/*
 * Drives the screen that starts KYC verification through two streams: a view state that begins as
 * Loading and becomes Content holding the local sub, and one-off view events (Error, Complete or
 * ShowFaq). fetchLocalSub reads the first KYC requirement and turns it into Content.
 * postKycStatusInProgress records the in-progress status and then re-reads the requirement before
 * emitting Complete. Rx subscriptions go into the base view model's composite disposable, while
 * the FAQ URL is loaded by a coroutine.
 */
package com.ixvoza.smartlife.onboarding.kyc.ixrerex

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.kyc.KYCRepository
import com.ixvoza.smartlife.kyc.KycRequirement
import com.ixvoza.smartlife.kyc.KycStatusUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class KYCStartVerificationViewModel(
    private val kycRepository: KYCRepository,
    private val kycStatusUseCase: KycStatusUseCase,
    private val getFaqUrlUseCase: GetFaqUrlUseCase
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Starts the FAQ lookup as soon as the view model is built, in viewModelScope, so clearing the
     * view model cancels it; every link click awaits this one shared result instead of looking it
     * up again.
     */
    private val faqUrlAsync: Deferred<String> =
        viewModelScope.async { getFaqUrlUseCase(Enums.FAQ_CONTEXT.MY_CAMERA_DOES_NOT_WORK.toString()) }

    fun fetchLocalSub() {
        // The cast fails if the first requirement emitted is not Required, and firstOrError fails
        // if the stream completes empty; either case reaches the error consumer and posts Error
        // instead of Content.
        val disposable = kycStatusUseCase.getKycRequirement()
            .cast(KycRequirement.Required::class.java)
            .firstOrError()
            .map {
                ViewState.Content(localSub = it.localSub)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                viewStateEmitter.postValue(it)
            }, Consumer {
                Logger.e(KYCStartVerificationViewModel::class.java, it, "Unable to fetch local sub.")
                viewEventsEmitter.postValue(ViewEvent.Error)
            })
        disposable.addToViewModelCompositeDisposable()
    }

    /**
     * Used only as the last step of postKycStatusInProgress, so success also needs the updated
     * requirement to still be Required; its value is always Complete.
     */
    private fun getKycRequirement(): Single<ViewEvent.Complete> {
        return kycStatusUseCase.getKycRequirement()
            .cast(KycRequirement.Required::class.java)
            .firstOrError()
            .map{ ViewEvent.Complete }
    }

    fun onLinkClicked() {
        viewModelScope.launch {
            // If the FAQ lookup threw, await rethrows inside the launched coroutine and no ShowFaq
            // event is posted.
            viewEventsEmitter.postValue(ViewEvent.ShowFaq(faqUrlAsync.await()))
        }
    }

    fun postKycStatusInProgress() {
        // Each step starts only after the previous Completable finishes: remote post, then local
        // in-progress update, then requirement check; any failure skips the rest and posts Error.
        val disposable = kycRepository.postKycStatusInProgress()
            .andThen(kycStatusUseCase.updateToInProgress())
            .andThen(getKycRequirement())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Logger.d(this::class.java, "Posted user KYC status")
                viewEventsEmitter.postValue(it)
            }, Consumer {
                Logger.d(this::class.java, "Error posting user KYC status: $it")
                viewEventsEmitter.postValue(ViewEvent.Error)
            })
        disposable.addToViewModelCompositeDisposable()
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val localSub: String) : ViewState()
    }

    sealed class ViewEvent {
        object Error : ViewEvent()
        object Complete : ViewEvent()
        data class ShowFaq(val url: String) : ViewEvent()
    }

    class Factory @Inject constructor(
        private val kycRepository: KYCRepository,
        private val kycStatusUseCase: KycStatusUseCase,
        private val getFaqUrlUseCase: GetFaqUrlUseCase
    ) : ViewModelProvider.Factory {
        private var bundle: Bundle? = null

        /**
         * Returns the same factory so binding can be chained.
         */
        fun bindBundle(bundle: Bundle?): Factory {
            this.bundle = bundle
            return this
        }

        /**
         * The unchecked cast means create builds this view model whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            KYCStartVerificationViewModel(kycRepository, kycStatusUseCase, getFaqUrlUseCase) as T
    }
}
