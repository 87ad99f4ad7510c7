/*
 * Parcelable holder for three nullable image references, each defaulting to a new Image rather
 * than null.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Links(
    var deviceImage: Image? = Image(),
    var deviceCustomImage: Image? = Image(),
    var appIcon: Image? = Image()
) : Parcelable
