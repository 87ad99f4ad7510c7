/*
 * Holds companion-app link data that Android components can pass as a Parcelable and that
 * kotlinx.serialization can encode; every field defaults to an empty string.
 */
package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class CompanionApp(

    var name: String = "",
    var url: String = "",
    var iconUrl: String = "",

    var appUrl: String = "",
    var subsequentUrl: String = "",

) : Parcelable {

    fun isEmpty(): Boolean {
        return (this.name.isEmpty() && this.url.isEmpty() && this.iconUrl.isEmpty() && this.appUrl.isEmpty() && this.subsequentUrl.isEmpty())
    }

    /**
     * Unlike isEmpty, this ignores name and iconUrl, so an instance with only those set is not
     * empty yet has no valid link.
     */
    fun containsValidLink(): Boolean {
        return this.subsequentUrl.isNotEmpty() || this.appUrl.isNotEmpty() || this.url.isNotEmpty()
    }


}
