/*
 * Builds a fixed, ordered list of battery help entries, made of headers and title/description
 * pairs, and publishes it as a ViewState through LiveData. Entries carry string keys rather than
 * text. Nothing is emitted until loadInformation runs; after that, observers of viewState receive
 * the list.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import javax.inject.Inject

open class BatteryInformationViewModel @Inject constructor() : BaseViewModel() {

    data class ViewState(val list: List<Information>)

    /**
     * Header and Item are the only two entry types, so a when over Information can be exhaustive.
     */
    sealed class Information {
        data class Header(val titleKey: String) : Information()
        data class Item(val titleKey: String, val descriptionKey: String) : Information()
    }

    /**
     * Kept private so only this class can emit; views read the read-only viewState.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    fun loadInformation() {
        // Each Header is followed by the Items it groups: five under the first header and two
        // under the second, nine entries in all.
        val list = mutableListOf<Information>(
            Information.Header("vbike_battery_settings_tracker"),
            Information.Item(
                "vbike_save_battery_feature_dialog_title",
                "vbike_battery_information_save_battery_subtitle"
            ),
            Information.Item(
                "vbike_battery_settings_charging",
                "vbike_battery_info_description_text_tracker_charging"
            ),
            Information.Item(
                "vbike_battery_info_description_title_ride_time",
                "vbike_battery_info_description_text_ride_time"
            ),
            Information.Item(
                "vbike_battery_info_description_title_standby_time",
                "vbike_battery_info_description_text_standby_time"
            ),
            Information.Item(
                "vbike_battery_info_description_title_offline",
                "vbike_battery_info_description_text_offline"
            ),
            Information.Header("vbike_battery_settings_light"),
            Information.Item(
                "vbike_battery_info_description_title_detached",
                "vbike_battery_info_description_text_detached"
            ),
            Information.Item(
                "vbike_battery_info_description_title_last_reading",
                "vbike_battery_info_description_text_last_reading"
            )
        )
        viewStateEmitter.update {
            ViewState(list)
        }
    }
}
