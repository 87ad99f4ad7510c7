/*
 * Drives the add-on payment screen: launchPurchase asks PurchaseConfirmationUseCase to confirm a
 * purchase and reports the outcome to the view. Lasting state flows through a BehaviorSubject
 * exposed as LiveData, and failures go out through a separate SingleLiveEvent. The request runs on
 * the io scheduler and its result arrives on the Android main thread.
 */
package com.ixvoza.smartlife.addons.subscribe.payment

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.addons.subscribe.usecases.PurchaseConfirmationUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class AddonsPaymentViewModel @Inject constructor(
    private val purchaseConfirmationUseCase: PurchaseConfirmationUseCase
) : BaseViewModel() {

    /**
     * A BehaviorSubject keeps the latest ViewState, so a late subscriber still gets the current
     * state.
     */
    private val viewStateEmitter: Subject<ViewState> = BehaviorSubject.create()
    internal val viewState: LiveData<ViewState> = viewStateEmitter
        .toFlowable(BackpressureStrategy.MISSING)
        .toLiveData()

    /**
     * Failures travel here, apart from viewState, as one-off signals rather than retained state.
     */
    internal val viewEvents: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    internal fun launchPurchase(
        deviceUID: String,
        serviceUID: String,
        pricePlanId: String,
        pricePlanReference: String,
        userInfo: List<InformationChunk>?
    ) {
        // The loading state goes out before the request starts and has no purchase information
        // yet.
        viewStateEmitter.onNext(AddonsPaymentViewModel.ViewState(isLoading = true, purchaseAddonInformation = null))
        // The subscription is held in compositeDisposable from BaseViewModel. A Left result posts
        // ViewEvent.Error. A Right result replaces the state with loading off and the returned
        // PurchaseAddon. An error from the stream itself is only logged.
        compositeDisposable.add(
            purchaseConfirmationUseCase.run(
                PurchaseConfirmationUseCase.Params(
                    deviceUID,
                    serviceUID,
                    pricePlanId = pricePlanId,
                    pricePlanReference = pricePlanReference,
                    userInfo = userInfo
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ purchaseAddonEither ->
                    purchaseAddonEither.fold({ error ->
                            viewEvents.postValue(ViewEvent.Error)
                        },
                        { purchaseAddonInformation ->
                            viewStateEmitter.onNext(
                                AddonsPaymentViewModel.ViewState(
                                    isLoading = false,
                                    purchaseAddonInformation = purchaseAddonInformation
                                )
                            )
                        })
                }, { error ->
                    Logger.e(error, "Failed to confirm addon payment")
                })
        )
    }

    /**
     * purchaseAddonInformation is null while loading and is set once confirmation succeeds.
     */
    data class ViewState(
        val isLoading: Boolean,
        val purchaseAddonInformation: PurchaseAddon?
    )

    sealed class ViewEvent {
        object Error : ViewEvent()
    }
}
