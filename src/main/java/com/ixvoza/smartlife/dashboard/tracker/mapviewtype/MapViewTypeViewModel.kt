/*
 * Stores the chosen map type in MapPreferences and exposes it as LiveData for the view.
 * updateMapType writes the preference first, then emits a new state.
 */
package com.ixvoza.smartlife.dashboard.tracker.mapviewtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.localstorage.MapPreferences

import javax.inject.Inject

/**
 * A [MapViewTypeViewModel] is a [BaseViewModel] that updates the user's current selected map type
 */
class MapViewTypeViewModel @Inject constructor(val preferences: MapPreferences) : BaseViewModel() {

    data class ViewState(val mapType: Enums.MAP_TYPE = Enums.MAP_TYPE.TWO_DIMENSIONAL, val shouldUpdateType: Boolean = false)

    /**
     * Seeded from the stored preference with shouldUpdateType true, so the first observer applies
     * the saved type.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState(mapType = preferences.mapType, shouldUpdateType = true))

    val viewState: LiveData<ViewState> = viewStateEmitter // view observes

    /**
     * shouldUpdateType is computed against the state still held before the new value is set, so
     * picking the current type again yields false.
     */
    fun updateMapType(mapViewType: Enums.MAP_TYPE) {
        // update preferences
        preferences.mapType = mapViewType
        // post view state
        viewStateEmitter.value = ViewState(mapType = mapViewType, shouldUpdateType = viewState.value?.mapType != mapViewType)
    }
}
