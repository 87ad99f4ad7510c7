/*
 * Parcelable key/value pair whose nullable fields default to empty strings.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(var copyTextKey: String? = "", var topicValue: String? = ""): Parcelable
