package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A trusted (emergency) contact of a device, as held in the device's applied contact list, and
 * also a phone-book contact picked on the device (which may carry several [mobileNumbers], one of
 * which becomes [selectedMobileNumber]).
 *
 * The flags track local edits until they are sent to the backend: [new] for a contact added here,
 * [modified] for a changed one and [toBeDeleted] for one marked for removal. Java sees them as
 * isNew(), isModified() and isToBeDeleted(); Kotlin can use either the plain names or the
 * `is` forms.
 *
 * @param id address-book id of the contact, or a local id until it is stored
 * @param priorityOrder 1-based position in the contact list
 * @param image URI of the phone-book photo, if any
 */
@Keep
@Serializable
@Parcelize
data class Contact(
    var id: String = "",
    var name: String? = null,
    var selectedMobileNumber: String = "",
    var relationship: String = "",
    var priorityOrder: Int = 0,
    var mobileNumbers: List<String>? = null,
    var image: String? = null,
    var new: Boolean = false,
    var modified: Boolean = false,
    var toBeDeleted: Boolean = false
) : Parcelable {

    var isNew: Boolean
        @JvmName("isNew") get() = new
        @JvmName("setIsNew") set(value) {
            new = value
        }

    var isModified: Boolean
        @JvmName("isModified") get() = modified
        @JvmName("setIsModified") set(value) {
            modified = value
        }

    var isToBeDeleted: Boolean
        @JvmName("isToBeDeleted") get() = toBeDeleted
        @JvmName("setIsToBeDeleted") set(value) {
            toBeDeleted = value
        }

    /**
     * A copy that shares no mutable state with this contact, so later edits to either one do not
     * show up in the other.
     */
    fun clone(): Contact = copy(mobileNumbers = mobileNumbers?.toList())
}
