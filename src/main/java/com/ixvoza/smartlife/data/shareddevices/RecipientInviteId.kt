package com.ixvoza.smartlife.data.shareddevices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Id of a device-sharing invite as seen by the person who received it. Wrapping the raw id keeps
 * it from being mixed up with a [SenderInviteId] or a device id.
 */
@Parcelize
data class RecipientInviteId(val value: String) : Parcelable
