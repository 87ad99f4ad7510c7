/*
 * Parcelable section pairing a title with its AddonInformationChunk list, both empty by default.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonSection(
    val informationChunks: List<AddonInformationChunk> = emptyList(),
    val title: String = ""
) : Parcelable
