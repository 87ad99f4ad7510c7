/*
 * Parcelable holder for customer-care options: a chat flag and the chat, callback, support and
 * call-us sections.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerCare(
    var isChatEnabled: Boolean? = false,
    var chat: Chat? = Chat(),
    var callback: Callback? = Callback(),
    var support: Support? = Support(),
    var callUs: CallUs? = CallUs(),
) : Parcelable {
    fun isEmpty(): Boolean {
        // True only if all five fields are null, so a default-built instance is not empty.
        return isChatEnabled == null &&
                chat == null &&
                callback == null &&
                support == null &&
                callUs == null
    }
}
