/*
 * Holds one device's serializable, parcelable record (images, status, subscription times,
 * companion app, contacts and price plans), with helpers that derive display values and edit the
 * contact list. deleteContact flags a matching contact as modified, removeContact drops it,
 * addContact inserts a clone, and updateContacts rewrites each existing contact's priority and
 * fields from an ordered list. clone gives the copy its own lists, so adding to or removing from
 * them leaves the original's lists unchanged.
 */
package com.ixvoza.smartlife.data.devicedetails

import com.ixvoza.smartlife.common.constants.Statuses
import com.ixvoza.smartlife.data.ComposedObject
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LegacyDevice(
    @SerialName("id")
    var deviceUID: String = "",
    var defaultImageUrl: String = "",
    var customImageUrl: String = "",
    var images: List<ProductImage> = emptyList(),
    var simOnly: String = "",
    var hardwareType: HardwareType = HardwareType(),
    var name: String = "",
    var customName: String = "",
    var status: String = "",
    var statusTimestamp: String = "",
    var companionApp: CompanionApp = CompanionApp(),
    var subscriptionStartTimestamp: String = "",
    var subscriptionEndTimestamp: String = "",
    var termsAndConditionsUrl: String = "",
    var privacyPolicyUrl: String = "",
    var userCancelTimestamp: String = "",
    var erCancelTimestamp: String = "",
    var hardwareTypeSpecificInfo: HardwareTypeSpecificInfo = HardwareTypeSpecificInfo(),
    var primeContact: PrimeContact = PrimeContact(),
    var contactList: ArrayList<Contact> = arrayListOf(),
    var selectedPricePlan: PricePlan? = null,
    var contactListId: String = "",
    var pricePlanList: List<PricePlan> = arrayListOf(),
    var userAssociatedDeviceType: SimOnlyDeviceTypes? = null,
    var owned: Boolean = false,
    var productId: String = "",
    var shouldSkipPaymentExperience: Boolean = false
) : ComposedObject() {

    /**
     * A non-empty custom URL wins; otherwise the default URL is returned, even if it is empty too.
     */
    val nonEmptyImageUrl: String
        get() = if (customImageUrl.isNotEmpty()) customImageUrl else defaultImageUrl

    fun isAccountLinkingAvailable(): Boolean {
        // All three checks must pass, and the partner-name check runs first.
        return hardwareType.partnerName.isNotEmpty() && hardwareType.isTrackimoMini() && hardwareType.isAccountLinkingAvailable()
    }

    fun isActive(): Boolean {
        return Statuses.isActive(status)
    }

    fun isUnregistered(): Boolean {
        // Exact, case-sensitive match, unlike isActive, which leaves the rule to Statuses.
        return status == "UNREGISTERED"
    }

    // copy with cloned contacts and a copied price plan list
    fun clone(): LegacyDevice {
        // A plain data-class copy is shallow, so without new lists the copy's addContact would
        // also change the original's contactList.
        return copy(
            contactList = ArrayList(contactList.map { it.clone() }),
            pricePlanList = pricePlanList.toList()
        )
    }

    /**
     * Returns "" when companionApp is empty. For example, during onboarding with no intent, a
     * hardware UID of "VODAFONE_SMARTHOME" (case ignored) and url "a" gives "a", while an intent
     * "b" gives "b" for any UID.
     */
    fun getCompanionAppUrl(isOnboarding: Boolean, companionAppIntent: String? = null): String {
        val uid = hardwareType.hardwareUid
        var finalAppUrl = ""
        if (!companionApp.isEmpty()) {
            if (isOnboarding) { // get the new user app url
                if (companionAppIntent.isNullOrEmpty() &&
                    "vodafone_smarthome".equals(uid, true) && companionApp.url.isNotEmpty()
                ) {
                    finalAppUrl = companionApp.url
                } else if (companionAppIntent.isNullOrEmpty()) {
                    finalAppUrl = companionApp.appUrl
                } else {
                    // isNullOrEmpty returned false here, so the intent is smart-cast to a non-null
                    // String.
                    finalAppUrl = companionAppIntent
                }
            } else { // get the subsequent app url
                finalAppUrl =
                    if ("vodafone_smarthome".equals(uid, true)) // if subsequent app url is present use it, else fall back on app url
                        companionApp.subsequentUrl.ifEmpty { companionApp.appUrl }
                    else
                        companionApp.appUrl
            }
        }
        return finalAppUrl
    }

    /**
     * A contact matches only when both id and priorityOrder are equal. The match stays in the list
     * as a flagged copy, and contactList is replaced by a new ArrayList rather than changed in
     * place.
     */
    fun deleteContact(contact: Contact) {
        val modifiedList = contactList.map {
            if (it.id == contact.id && it.priorityOrder == contact.priorityOrder)
                it.copy(modified = true) // set this flag so we know what was deleted
            else it
        }
        contactList = ArrayList(modifiedList)
    }

    /**
     * Uses the same id-plus-priority rule and removes every match.
     */
    fun removeContact(contact: Contact) {
        val modifiedList = contactList.filter {
            !(it.id == contact.id && it.priorityOrder == contact.priorityOrder)
        }
        contactList = ArrayList(modifiedList)
    }

    /**
     * -1 appends. Any other index must lie in 0..size, or ArrayList.add throws
     * IndexOutOfBoundsException.
     */
    fun addContact(contact: Contact, index: Int = -1) {
        if (index != -1)
            contactList.add(index, contact.clone())
        else
            contactList.add(contact.clone())
    }

    fun updateContacts(contacts: List<Contact>) {
        // forming a map so we can get priority orders faster
        val updatedDataMap = contacts.mapIndexed { index, contact -> contact.id to (contact to (index + 1)) }.toMap()
        // Changes the existing Contact objects in place. Contacts missing from the input are left
        // as they are, and input contacts not already in the list are never added.
        contactList.forEach {
            val contactData = updatedDataMap[it.id]
            if (contactData != null) {
                val updatedContact = contactData.first
                val updatedPriorityOrder = contactData.second
                if (it.priorityOrder != updatedPriorityOrder) {
                    it.priorityOrder = updatedPriorityOrder
                    it.modified = true
                }
                if (it.name != updatedContact.name) {
                    it.name = updatedContact.name
                    it.modified = true
                }
                if (it.selectedMobileNumber != updatedContact.selectedMobileNumber) {
                    it.selectedMobileNumber = updatedContact.selectedMobileNumber
                    it.modified = true
                }
                if (it.relationship != updatedContact.relationship) {
                    it.relationship = updatedContact.relationship
                    it.modified = true
                }
            }
        }
    }

    fun isControllable(): Boolean {
        // Exact, case-sensitive membership in a fixed list of hardware UIDs.
        return hardwareType.hardwareUid in listOf(
            "vodafone_trackimomini",
            "trackimo_tracker_1_5",
            "vodafone_tracker_2",
            "cakeDummyCurveHardware",
            "tcl_kids_watch_2",
            "vodafone_vbike_2"
        )
    }

    fun getDisplayName(): String {
        // A custom name made only of whitespace is still non-empty, so it yields "" instead of
        // falling back to name.
        return if (customName.isNotEmpty()) customName.trim() else name.trim()
    }

    val qrCode: String
        get() = deviceUID
}
