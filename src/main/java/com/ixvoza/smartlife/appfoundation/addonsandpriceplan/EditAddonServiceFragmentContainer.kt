package com.ixvoza.smartlife.appfoundation.addonsandpriceplan

import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService

/**
 * Shared state for the addon edit flow. The device and addon details are read-only here, while the
 * chosen service, user input, status and transaction id are writable. myAddon is null unless an
 * implementer overrides it.
 */
interface EditAddonServiceFragmentContainer {
    /**
     * The device whose addon service is being edited
     */
    val device: DeviceDetails?

    /**
     * This is the addon specific data which must be provided for the editable addonService
     */
    val addonServiceDetails: AddonServiceDetails?

    /**
     * The [AddonService] which is chosen for further editing
     */
    var addonService: AddonService?

    /** Optional list of user provided input information desired/required for the addon operation */
    var addonServiceUserInfo: List<InformationChunk>?

    /**
     * The current status of the addon transaction
     */
    var transactionStatus: TransactionStatus?

    /**
     * This is the unique identifier which can be used to query status for the executed transaction
     */
    var transactionId: String?

    val myAddon: MyAddon?
        get() = null
}
