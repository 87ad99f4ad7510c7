/*
 * Fetches a product by hardware UID and publishes its legal-agreement rows as view state for the
 * UI to observe. loadDeviceDetailsList runs the repository call on the IO scheduler, switches to
 * the main thread, turns the product into rows with getListItems and posts them wrapped in
 * Content. Errors are only logged and post nothing, so observers keep the last state.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.devicedetails.DeviceDetailsListItem
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.settings.products.Product
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurveDeviceDetailsListViewModel(private val settingsRepository: SettingsRepositoryV2) : BaseViewModel() {

    private fun getListItems(product: Product): List<DeviceDetailsListItem> {
        // A product with an empty hardware ID still yields a Content state, just with no rows.
        if (product.hardwareID.isEmpty()) return emptyList()

        return listOf(
            DeviceDetailsListItem.LegalAgreementData("tracker_settings_device_details_terms_and_conditions", product.deviceTcUrl),
            DeviceDetailsListItem.LegalAgreementData("tracker_settings_device_details_privacy_policy", product.devicePpUrl),
        )
    }

    sealed class ViewState {
        data class Content(val deviceDetailsList: List<DeviceDetailsListItem> = mutableListOf()) : ViewState()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Observers read this read-only view, while only this class posts through the mutable emitter.
     */
    val viewState = viewStateEmitter as LiveData<ViewState>

    fun loadDeviceDetailsList(hardwareUid: String) {
        // The subscription is added to the inherited compositeDisposable, so it is held with the
        // view model's other work.
        compositeDisposable.add(settingsRepository.getProduct(hardwareUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { product ->
                    viewStateEmitter.postValue(ViewState.Content(getListItems(product)))
                }, { throwable ->
                    Logger.e(throwable, "Not able to fetch product by hardware UID $hardwareUid")
                }
            )
        )
    }

}
