/*
 * Parcelable chat settings with a type, url, api key and an end-of-chat notify flag.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import kotlinx.parcelize.Parcelize

/**
 * Defaults give a disabled chat of UNKNOWN type with empty url and key, and notifyEndChat off.
 */
@Parcelize
data class Chat(
    var isEnabled: Boolean = false,
    var type: ChatType = ChatType.UNKNOWN,
    var url: String = "",
    var chatLingualApikey: String = "",
    var notifyEndChat: Boolean = false
) : Parcelable
