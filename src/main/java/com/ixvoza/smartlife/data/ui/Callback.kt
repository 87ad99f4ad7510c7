/*
 * Parcelable callback settings with a type, url, api key and optional topic list.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import kotlinx.parcelize.Parcelize

/**
 * Defaults give a disabled GENESYS callback with empty url and key. The topic list and its entries
 * may both be null.
 */
@Parcelize
data class Callback(
    var isEnabled: Boolean = false,
    var type: CallbackType = CallbackType.GENESYS,
    var url: String = "",
    var apiKey: String = "",
    var topics: List<Topic?>? = null
) : Parcelable
