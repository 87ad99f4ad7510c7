/*
 * Parcelable wrapper for a single href, which defaults to an empty string.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageLink(
    var href: String = ""
) : Parcelable
