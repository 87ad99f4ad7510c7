/*
 * Parcelable holder of an accepts string, an href and UpdateAddon entries, all empty by default.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Self(
    val accepts: String = "",
    val href: String = "",
    val updateAddon: List<UpdateAddon> = emptyList()
) : Parcelable {
    /**
     * True only when both strings and the list are empty, as in a default instance.
     */
    fun isEmpty(): Boolean {
        return accepts.isEmpty() && href.isEmpty() && updateAddon.isEmpty()
    }

    override fun toString(): String {
        return "Self(accepts='$accepts', href='$href', updateAddon=$updateAddon)"
    }
}
