/*
 * Parcelable, serializable wrapper around a mutable string-to-string map.
 */
package com.ixvoza.smartlife.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
open class ComposedObject (
    var mapping: HashMap<String, String> = HashMap()): Parcelable {

    /**
     * A missing key yields an empty string rather than null.
     */
    fun getValue(value: String) = mapping[value] ?: ""
}
