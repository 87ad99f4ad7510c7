/*
 * Parcelable holder for one image link, empty by default.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    var href: String = ""
) : Parcelable
