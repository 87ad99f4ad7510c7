/*
 * Pairs a default and a custom image for a device link, each starting as a fresh
 * CustomImageDetails.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinksDetails(
    var defaultImage : CustomImageDetails = CustomImageDetails(),
    var customImage : CustomImageDetails = CustomImageDetails()) : Parcelable{

    /**
     * True only when both images report empty.
     */
    fun isEmpty() = defaultImage.isEmpty() && customImage.isEmpty()
}
