/*
 * Row data for the device details list, one subclass per row kind; each carries a headerKey plus
 * the value shown beneath it.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

sealed class DeviceDetailsListItem {

    data class DeviceNameData(
        val headerKey: String,
        val deviceName: String
    ) : DeviceDetailsListItem()

    data class FirmwareData(
        val headerKey: String,
        val text: String
    ) : DeviceDetailsListItem()

    data class LegalAgreementData(
        val headerKey: String,
        val url: String
    ) : DeviceDetailsListItem()
}
