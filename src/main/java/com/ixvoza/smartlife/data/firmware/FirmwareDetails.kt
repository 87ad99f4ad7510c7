/*
 * Describes one device's current and available firmware versions and where its update stands.
 */
package com.ixvoza.smartlife.data.firmware

data class FirmwareDetails(
    val deviceUid: String,
    val currentVersion: String,
    val availableVersion: String,
    val status: Status
) {
    enum class Status{
        UPDATING,
        UP_TO_DATE,
        OUTDATED,
        UPDATE_SUCCESS,
        UPDATE_FAILED,
        QUEUED,
    }
}
