/*
 * A closed set of chat item kinds made Parcelable by Parcelize: five singleton objects, plus
 * CallbackRequest, whose nullable shouldShowForm flag is the only data any kind carries.
 */
package com.ixvoza.smartlife.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChatItemType : Parcelable {
    @Parcelize
    object LocalMarket : ChatItemType()

    @Parcelize
    object ChatUs : ChatItemType()

    @Parcelize
    object ChatLingual : ChatItemType()

    @Parcelize
    data class CallbackRequest(
        val shouldShowForm: Boolean? = null
    ) : ChatItemType()

    @Parcelize
    object ChatSetup : ChatItemType()

    @Parcelize
    object Unknown : ChatItemType()
}
