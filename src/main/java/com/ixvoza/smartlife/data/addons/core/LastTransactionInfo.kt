/*
 * Holds an add-on's latest transaction as five string fields that all default to empty, so an
 * instance built with no arguments reports isEmpty() as true.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class LastTransactionInfo(
var action: String = "",
var completionDate: String = "",
var creationDate: String = "",
var id: String = "",
var status: String = ""
) : Parcelable {
/**
 * True only when every one of the five fields is an empty string.
 */
fun isEmpty(): Boolean {
return this.action.isEmpty() && this.completionDate.isEmpty() && this.creationDate.isEmpty() && this.id.isEmpty() && this.status.isEmpty()
}

override fun toString(): String {
return "LastTransactionInfo(action='$action', completionDate='$completionDate', creationDate='$creationDate', id='$id', status='$status')"
}
}
