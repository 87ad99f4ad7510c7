/*
 * Maps each product family to the drawable resource shown as its placeholder image; Misc carries
 * the generic device image.
 */
package com.ixvoza.smartlife.data.uimodels.misc

import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.data.R

enum class ProductSpecificPlaceholder(@DrawableRes val placeholder: Int) {
    Curve(R.drawable.ic_trackimo_tracker_1_5_placeholder),
    VMulti(R.drawable.ic_vodafone_trackimomini_placeholder),
    SOSBand(R.drawable.ic_vodafone_elderly_placeholder),
    ConnectedCar(R.drawable.ic_connected_car_placeholder),
    KippyVita(R.drawable.ic_kippy_vita_placeholder),
    Kippy2(R.drawable.ic_kippy_2_placeholder),
    VHome(R.drawable.ic_vodafone_smarthome_placeholder),
    SamsungHub(R.drawable.ic_smartthings_link_hub_mini_placeholder),
    Misc(R.drawable.ic_generic_device_placeholder)
}
