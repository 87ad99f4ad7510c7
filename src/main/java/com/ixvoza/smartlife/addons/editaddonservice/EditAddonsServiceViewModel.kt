/*
 * Loads one add-on service for a device and publishes it, together with a screen state, for the
 * edit screen. init chains four use cases: it fetches the service by device and service ID,
 * derives a field regex list from it, searches mappings with that list, and then maps the result
 * back onto the fetched service. The result is folded: a left value or a stream error posts a
 * generic error state, and a right value posts the service and then Loaded.
 */
package com.ixvoza.smartlife.addons.editaddonservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import android.os.Parcelable

import com.ixvoza.smartlife.INavigableViewModel.ErrorScreen
import com.ixvoza.smartlife.addons.subscribe.usecases.MappedStringsToServiceUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.SearchMappingUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.ServiceByUIDUseCase
import com.ixvoza.smartlife.addons.subscribe.usecases.ServiceStringsToMapUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.services.core.AddonService

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class EditAddonsServiceViewModel @Inject constructor(
    val fetchUseCase: ServiceByUIDUseCase,
    val searchMappingUseCase: SearchMappingUseCase,
    val serviceStringsToMapUseCase: ServiceStringsToMapUseCase,
    val mappedStringsToServiceUseCase: MappedStringsToServiceUseCase
) : BaseViewModel() {

    /**
     * This sealed class will determine the current screen state
     * having these options so we know which data should be sent to the Fragment
     */
    sealed class ScreenState : Parcelable {
        /**
         * Idle is set at construction and holds until the chain in init finishes. The states are
         * Parcelable, so they can be written to a Bundle.
         */
        @Parcelize object Idle: ScreenState()
        @Parcelize object Loaded: ScreenState()
        @Parcelize data class Error(val errorScreen: ErrorScreen): ScreenState()
    }

    /**
     * Only this view model writes these values; observers receive read-only LiveData.
     */
    private val _addonService = MutableLiveData<AddonService>()
    val addonService: LiveData<AddonService> = _addonService

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState : LiveData<ScreenState> = _screenState

    /**
     * setValue publishes Idle synchronously during construction, before any observer can attach,
     * unlike the postValue calls in the subscription.
     */
    init {
        _screenState.value = ScreenState.Idle
    }

    /**
     * Each call starts a new chain whose results post to the same two LiveData fields.
     */
    fun init(deviceUID: String, serviceUID: String) {
        fetchUseCase(
            ServiceByUIDUseCase.Params(
                deviceUID,
                serviceUID
            )
        )
            .provideMajorUseCase { addonService ->
                serviceStringsToMapUseCase(
                    ServiceStringsToMapUseCase.Params(addonService))
                    .provideMajorUseCaseTransforming { fieldRegexList ->

                        searchMappingUseCase(SearchMappingUseCase.Params(
                            deviceUID,
                            serviceUID,
                            fieldRegexList))
                            .provideMajorUseCaseTransforming {
                                // The search result is combined with the addonService fetched in
                                // the outermost step, not with a freshly loaded copy.
                                mappedStringsToServiceUseCase(
                                    MappedStringsToServiceUseCase.Params(
                                        addonService,
                                        it))
                            }
                    }
            }
            .subscribe({
                // The left branch counts as failure without being inspected, so every failure
                // becomes GENERIC_ERROR.
                it.fold(
                        fnL =
                        {
                            _screenState.postValue(
                                ScreenState.Error(
                                    ErrorScreen.GENERIC_ERROR
                                )
                            )
                        },
                        fnR =
                        { addonService ->
                            _addonService.postValue(addonService)
                            _screenState.postValue(ScreenState.Loaded)
                        }
                )
            },{
                // Exceptions are logged and show the generic error.
                Logger.e(it, "Failed to edit addon services")
                _screenState.postValue(
                    ScreenState.Error(
                        ErrorScreen.GENERIC_ERROR
                    )
                )
            })
            .addToViewModelCompositeDisposable()
    }
}
