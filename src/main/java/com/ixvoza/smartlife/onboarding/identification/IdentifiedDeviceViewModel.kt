/*
 * Decides what follows a confirmed device identification and reports it as a one-shot view event.
 * A device with no price plans that does not skip payment yields NoMatchingPricePlans. Any other
 * device has its catalog entry loaded and yields StartOnboarding.
 */
package com.ixvoza.smartlife.onboarding.identification

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository

class IdentifiedDeviceViewModel(
    private val device: LegacyDevice,
    private val deviceCatalogRepository: DeviceCatalogRepository
) : BaseViewModel() {
    sealed class ViewEvent {
        object NoMatchingPricePlans : ViewEvent()
        data class StartOnboarding(val deviceCatalog: DeviceCatalog) : ViewEvent()
    }

    /**
     * The mutable emitter stays private and is exposed only as read-only LiveData through
     * viewEvent.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun onDeviceIdentificationConfirmed(productId: String) {
        // For example, an empty plan list with skip false gives NoMatchingPricePlans. An empty
        // list with skip true, or any list with plans, takes the catalog path.
        if (device.pricePlanList.isEmpty() && !device.shouldSkipPaymentExperience) {
            viewEventEmitter.postValue(ViewEvent.NoMatchingPricePlans)
        } else {
            // blockingFirst holds the calling thread until the repository stream emits its first
            // item. When called from the fragment's click listener, that thread is the main
            // thread.
            val deviceCatalog = deviceCatalogRepository.deviceCatalog(productId).blockingFirst()

            // postValue hands the value to the main thread asynchronously, so observers receive it
            // after this method returns.
            viewEventEmitter.postValue(ViewEvent.StartOnboarding(deviceCatalog))
        }
    }
}
