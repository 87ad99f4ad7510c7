/*
 * Keeps the no-device screen's view state, whose only field is a translation key for a secondary
 * call to action, set by a use case from the given input types.
 */
package com.ixvoza.smartlife.onboarding.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import javax.inject.Inject

class BluetoothDiscoveryNoDeviceViewModel @Inject constructor(
    private val getManualInputTranslationKeyUseCase: GetManualInputTranslationKeyUseCase
) : BaseViewModel() {

    data class ViewState(
        val secondaryCTATranslationKey: String? = null
    )

    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun setupSecondaryCTATranslationKey(inputTypes: List<DeviceCatalog.DeviceInputType>?) {
        // Copies the current state so that only the key changes, and passes even a null input list
        // to the use case.
        viewStateEmitter.update {
            it?.copy(secondaryCTATranslationKey = getManualInputTranslationKeyUseCase(inputTypes))
        }
    }
}
