/*
 * Fetches price plans for a device and reports the result to the view as events on viewEvents,
 * which is a read-only view of the emitter. fetchPricePlans runs the repository call on the io
 * scheduler and observes on the main thread. On success it emits HideLoadingOverlay and then
 * PricePlansFetched. On failure it logs the error and posts ValidationError. The subscription is
 * added to the view model's composite disposable.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.quotations.QuotationsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VSimSelectProductViewModel @Inject constructor(
    private val quotationsRepository: QuotationsRepository
) : BaseViewModel() {

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvents: LiveData<ViewEvent> = viewEventEmitter

    fun fetchPricePlans(deviceUID: String) {
        quotationsRepository.fetchQuotes(deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pricePlans ->
                    viewEventEmitter.value = ViewEvent.HideLoadingOverlay
                    // Both values are set back to back on the main thread, so observers receive
                    // HideLoadingOverlay before the plans.
                    viewEventEmitter.value = ViewEvent.PricePlansFetched(deviceUID, pricePlans)
                },
                { throwable ->
                    Logger.e(throwable, "Unable to retrieve PricePlans from quotations service.")
                    // This path emits no HideLoadingOverlay. postValue defers dispatch to a later
                    // main-thread pass rather than delivering at once.
                    viewEventEmitter.postValue(ViewEvent.ValidationError(deviceUID))
                }
            ).also {
                it.addToViewModelCompositeDisposable()
            }
    }

    /**
     * Every event except HideLoadingOverlay carries deviceUID, so the view can tell which device a
     * result or an error belongs to.
     */
    sealed class ViewEvent {
        data class ValidationError(
            val deviceUID: String
        ) : ViewEvent()

        object HideLoadingOverlay : ViewEvent()

        data class PricePlansFetched(
            val deviceUID: String,
            val pricePlans: List<PricePlan>
        ) : ViewEvent()
    }
}
