/*
 * Loads the add-on price plans that can be offered for one device and publishes them to the screen
 * as view state or as one-shot error events. init stores the device and calls loadData, which
 * first posts a loading state. It then chains three steps on the IO scheduler: read the device's
 * own add-ons from the database, pick the available plans for its subscribed plan, and filter them
 * for compatibility. The result arrives on the main thread, where it becomes either content or an
 * error event. init must run before loadData, because device is lateinit.
 */
package com.ixvoza.smartlife.addons.subscribe.priceplans

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.addons.subscribe.usecases.AddonCompatibilityUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.AllAddonPricePlansUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.AvailableAddonPricePlansUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.FetchMyAddonsDBUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.PricePlanDetails
import com.ixvoza.smartlife.services.ServicesRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class AddonPricePlansListViewModel @Inject constructor(
    private val addonsRepository: AddonsRepository,
    private val servicesRepository: ServicesRepository,
    private val fetchMyAddonsDBUseCase: FetchMyAddonsDBUseCase
) : BaseViewModel() {

    /**
     * The two posting helpers always set loadingContentScrollIsVisible and contentIsVisible to
     * opposite values.
     */
    data class ViewState(
        val pricePlans: List<AddonPricePlan>,
        val loadingContentScrollIsVisible: Boolean,
        val contentIsVisible: Boolean
    )

    sealed class ViewEvent {
        object GenericError : ViewEvent()
        object EmptyAddonsError : ViewEvent()
    }

    /**
     * Read by every loadData call, so calling loadData before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: DeviceDetails
    /**
     * Recomputed on each loadData call; it stays null when no plan in productInfo.pricePlans has
     * the subscribed pricePlanId.
     */
    var subscribedPricePlanDetails: PricePlanDetails? = null

    /**
     * BehaviorSubject replays the latest state, so an observer that attaches later still gets the
     * current loading or content state.
     */
    private val viewStateEmitter: Subject<ViewState> = BehaviorSubject.create()
    internal val viewState: LiveData<ViewState> = viewStateEmitter.toFlowable(BackpressureStrategy.MISSING)
        .toLiveData()
    internal val viewEvents = SingleLiveEvent<ViewEvent>()

    private fun postAddonPricePlans(pricePlans: List<AddonPricePlan>) {
        viewStateEmitter.onNext(ViewState(pricePlans, loadingContentScrollIsVisible = false, contentIsVisible = true))
    }

    /**
     * The list is empty while loading, so no stale plans are shown during a reload.
     */
    private fun postLoadingState() {
        viewStateEmitter.onNext(ViewState(emptyList(), loadingContentScrollIsVisible = true, contentIsVisible = false))
    }

    internal fun init(device: DeviceDetails) {
        this.device = device
        loadData()
    }

    internal fun loadData() {
        // For example, an empty pricePlanId skips the whole chain and goes straight to the
        // GenericError branch below.
        val pricePlanId = device.subscriptionInfo.pricePlanInfo.pricePlanId
        subscribedPricePlanDetails = device.productInfo.pricePlans.firstOrNull { it.pricePlanId == pricePlanId }
        // Posted before the branch, so both the error paths and the success path start from a
        // loading screen.
        postLoadingState()
        if (pricePlanId.isNotEmpty()) {
            // Each step feeds the next one: the owned add-ons become the myAddons param, and the
            // available plans become givenAddonPricePlans for the compatibility check against the
            // same device.
            fetchMyAddonsDBUseCase.run(FetchMyAddonsDBUseCase.Params(device.deviceUID))
                .provideMajorUseCaseTransforming { myAddons ->
                    AvailableAddonPricePlansUseCase(AllAddonPricePlansUseCase(addonsRepository))
                        .run(
                            AvailableAddonPricePlansUseCase.Params(
                                device.deviceUID,
                                pricePlanId, subscribedPricePlanDetails, myAddons
                            )
                        )
                }
                .provideMajorUseCase { pricePlans ->
                    AddonCompatibilityUseCase(servicesRepository).run(
                        AddonCompatibilityUseCase.Params(
                            givenAddonPricePlans = pricePlans,
                            deviceDetails = device
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addons ->
                    addons.fold(
                        { viewEvents.postValue(ViewEvent.GenericError) },
                        {
                            // An empty list posts only an event, so the view state stays on
                            // loading unless the screen reacts to the event.
                            if (it.isEmpty()) {
                                viewEvents.postValue(ViewEvent.EmptyAddonsError)
                            } else {
                                postAddonPricePlans(it)
                            }
                        })
                }, {
                    // A stream error is logged and posts GenericError, as a failed result
                    // inside the stream does.
                    Logger.e(it, "Failed to fetch addons from database")
                    viewEvents.postValue(ViewEvent.GenericError)
                }).addToViewModelCompositeDisposable()
        } else {
            // No subscribed price plan id means there is nothing to query for.
            viewEvents.postValue(ViewEvent.GenericError)
        }
    }
}
