package com.ixvoza.smartlife.data.shareddevices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Id of a device-sharing invite as seen by the person who sent it. Wrapping the raw id keeps it
 * from being mixed up with a [RecipientInviteId] or a device id. It is also passed around as Gson
 * JSON, which is `{"value":"<id>"}`.
 */
@Parcelize
data class SenderInviteId(val value: String) : Parcelable
