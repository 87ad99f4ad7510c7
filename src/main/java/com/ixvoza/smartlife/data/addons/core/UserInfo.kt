/*
 * Parcelable value that pairs a list of information chunks with a submission timestamp; both
 * default to empty.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserInfo(

	var informationChunks: List<InformationChunk> = listOf(),

	var submittedToServicePartnerTimestamp: String = ""
) : Parcelable {
	/**
	 * Needs both an empty chunk list and an empty timestamp; it does not look inside the chunks.
	 */
	fun isEmpty(): Boolean = informationChunks.isEmpty()
			&& submittedToServicePartnerTimestamp.isEmpty()

	override fun toString(): String =
		"UserInfo(informationChunks='$informationChunks', submittedToServicePartnerTimestamp='$submittedToServicePartnerTimestamp')"
}
