/*
 * Builds the power-up screen's state once, in init, from the device catalog entry. The state holds
 * localised title and subtitle texts with the device name filled in, plus a picture, or for one
 * device type a bundled video. Nothing else sets viewState afterwards. The only event is the move
 * to the Bluetooth step when the user taps next.
 */
package com.ixvoza.smartlife.onboarding.discovery.powerup

import android.content.Context
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.extension.getDisplayName
import com.ixvoza.smartlife.translations.LocalisedStringV2

internal class PowerUpDeviceViewModel(
    private val deviceCatalog: DeviceCatalog,
    private val getLocalisedString: LocalisedStringV2
) : ViewModel() {

    sealed class DeviceVisual {
        data class Image(val url: String?, @DrawableRes val fallback: Int) : DeviceVisual()
        /**
         * Video keeps the same Image built for every device type, so the view has both the raw
         * clip and a picture with its fallback drawable.
         */
        data class Video(@RawRes private val videoRes: Int, val image: Image) : DeviceVisual() {
            fun createUri(context: Context): Uri = Uri.parse("android.resource://" + context.packageName + "/" + videoRes)
        }
    }

    data class ViewState(
        val title: String,
        val subtitle: String,
        val deviceVisual: DeviceVisual
    )

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    sealed class ViewEvent {
        object NavigateToTurnOnBluetooth : ViewEvent()
    }

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    init {
        viewStateEmitter.value = createViewState()
    }

    /**
     * The image comes from the catalog's smallest image URL, which may be null, with the default
     * product drawable as fallback. The hardware uid then picks the texts. All branches use the
     * same title key and differ only in subtitle and visual.
     */
    private fun createViewState() = DeviceVisual.Image(deviceCatalog.smallestImageOrNull(), R.drawable.ic_catalog_default_product).let { image ->
        when(deviceCatalog.hardwareUid) {
                DeviceTypes.tcl_kids_watch_2.name -> {
                    ViewState(
                        translateAndReplaceDeviceName("bluetooth_permission_tutorial_intro_title"),
                        translateAndReplaceDeviceName("kidswatch_bluetooth_permission_tutorial_intro"),
                        image
                    )
            }
            // Only this branch uses a video. Its subtitle is looked up without the device-name
            // replacement.
            DeviceTypes.vodafone_vbike_2.name -> {
                ViewState(
                    translateAndReplaceDeviceName("bluetooth_permission_tutorial_intro_title"),
                    getLocalisedString(stringKey = "vbike_bluetooth_permission_tutorial_intro"),
                    DeviceVisual.Video(com.ixvoza.smartlife.onboarding.tutorial.R.raw.vbike_understand_tutorial_one, image)
                )
            }
            else -> {
                ViewState(
                    translateAndReplaceDeviceName("bluetooth_permission_tutorial_intro_title"),
                    translateAndReplaceDeviceName("bluetooth_permission_tutorial_intro"),
                    image
                )
            }
        }
    }

    /**
     * Looks up the key and passes one replacement that swaps the <deviceName> token for the
     * catalog's display name.
     */
    private fun translateAndReplaceDeviceName(translationKey: String) = getLocalisedString(
        stringKey = translationKey,
        replacements = arrayOf(
            CopyTextReplacement("<deviceName>", deviceCatalog.getDisplayName())
        )
    )

    fun onNextClicked() {
        viewEventEmitter.value = ViewEvent.NavigateToTurnOnBluetooth
    }
}
