/*
 * Defines keyed information chunks that can be passed in Android parcels, each holding either a
 * plain string or an InformationChunkValue, plus a mutable fillKey.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InformationChunk(open var key: String) : Parcelable {

    /**
     * Parcelize builds the parcel reading and writing from the primary constructor properties.
     */
    @Parcelize
    data class GenericInformationChunk (
        override var key: String,
        var fillKey: String,
        val value: String
    ) : InformationChunk(key)

    @Parcelize
    data class ComposedInformationChunk (
        override var key: String,
        var fillKey: String,
        val value: InformationChunkValue
    ) : InformationChunk(key)

}
