/*
 * Parcelable page of contact items with its offset, count and overall total.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Contacts(
    var offset: Int = 0,
    var count: Int = 0,
    var totalItems: Int = 0,
    var items: List<ContactItem> = ArrayList()
) : Parcelable
