/*
 * Carries a device's SMS screen data as a Parcelable value.
 */
package com.ixvoza.smartlife.data.sms.core.metadata

import android.os.Parcelable

import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from these properties, so SMSListItem must be parcelable
 * too.
 */
@Parcelize
data class SMSMetadata (
    val deviceID: String,
    val deviceDisplayName: String,
    val shouldGoToSMSWelcome: Boolean,
    val customImageURL: String?,
    val defaultImageURL: String?,
    val smsHistoryList: List<SMSListItem>,
    val messagesNumber: Int,
) : Parcelable
