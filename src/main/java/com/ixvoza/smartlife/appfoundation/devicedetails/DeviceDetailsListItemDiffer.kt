/*
 * Tells DiffUtil which rows of the device details list persist between submitted lists and whether
 * their content changed.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

import androidx.recyclerview.widget.DiffUtil

class DeviceDetailsListItemDiffer : DiffUtil.ItemCallback<DeviceDetailsListItem>() {

    /**
     * Only firmware and legal-agreement pairs are compared, on headerKey and their shown value;
     * every other pair, device-name pairs included, counts as changed.
     */
    override fun areContentsTheSame(oldItem: DeviceDetailsListItem, newItem: DeviceDetailsListItem): Boolean {
        return when {
            oldItem is DeviceDetailsListItem.FirmwareData && newItem is DeviceDetailsListItem.FirmwareData -> {
                oldItem.headerKey == newItem.headerKey && oldItem.text == newItem.text
            }
            oldItem is DeviceDetailsListItem.LegalAgreementData && newItem is DeviceDetailsListItem.LegalAgreementData -> {
                oldItem.headerKey == newItem.headerKey && oldItem.url == newItem.url
            }
            else -> {
                false
            }
        }
    }

    /**
     * Matches by row kind alone, so a FirmwareData whose text changes is rebound in place rather
     * than removed and reinserted; pairs of any other kind never match.
     */
    override fun areItemsTheSame(oldItem: DeviceDetailsListItem, newItem: DeviceDetailsListItem): Boolean {
        return when {
            oldItem is DeviceDetailsListItem.FirmwareData && newItem is DeviceDetailsListItem.FirmwareData -> true
            oldItem is DeviceDetailsListItem.LegalAgreementData && newItem is DeviceDetailsListItem.LegalAgreementData -> true
            else -> false
        }
    }
}
