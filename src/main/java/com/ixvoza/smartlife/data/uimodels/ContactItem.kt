/*
 * Mutable Parcelable record of one contact, with empty or zero defaults allowing no-argument
 * construction.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactItem(
    var id: String = "",
    var priorityOrder: Int = 0,
    var name: String = "",
    var phoneNumber: String = "",
    var relation: String = ""
) : Parcelable
