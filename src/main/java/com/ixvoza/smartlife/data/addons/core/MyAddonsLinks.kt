/*
 * Wraps an add-on's UpdateAddon list and counts as empty only when that list has no entries.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MyAddonsLinks(
var updateAddon: List<UpdateAddon> = emptyList(),
) : Parcelable {
fun isEmpty(): Boolean {
return this.updateAddon.isEmpty()
}
}
