/*
 * Mutable Parcelable link record of four strings, each defaulting to empty rather than null.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrnLink(
    var href: String = "",
    var type: String = "",
    var method: String = "",
    var describedby: String = ""
) : Parcelable
