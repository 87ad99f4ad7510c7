/*
 * Both public convertedStatus extensions follow the same path. Each first checks whether the
 * device's hardware type is the kids watch. If it is, the status is rewritten using the
 * subscription cancel timestamps and the active transaction. Other devices return their status
 * unchanged, with null turned into an empty string. Only ACTIVE and DEACTIVATED are ever
 * rewritten.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.network.commondtos.HardwareTypeDTO
import com.ixvoza.smartlife.network.devices.dtos.DeviceDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.DeviceDetailsDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.ProductInfoDTO
import com.ixvoza.smartlife.network.devicesv2.dtos.SubscriptionInfoDTO

/** Converts device statuses of kids watches to their legacy status values; other devices keep their status. */
object KidsWatchLegacyDeviceStatusMapper {

    /**
     * Compares the hardware UID with the enum entry's name, ignoring case; a null type or a null
     * UID gives false.
     */
    private fun HardwareTypeDTO?.isKidsWatch(): Boolean =
        this?.hardwareUID.equals(DeviceTypes.tcl_kids_watch_2.name, ignoreCase = true)

    private fun v1StatusFrom(
        v3Status: String,
        userCancelTimestamp: String?,
        erCancelTimestamp: String?,
        activeTransaction: String?,
    ): String =
        when (v3Status) {
            "ACTIVE" -> handleActiveStatus(
                activeTransaction = activeTransaction,
                userCancelTimestamp = userCancelTimestamp
            )
            "DEACTIVATED" -> handleDeactivatedStatus(erCancelTimestamp = erCancelTimestamp)
            else -> v3Status
        }

    /**
     * Reads the cancel timestamps from the nested subscription info, which may be absent and then
     * yields nulls.
     */
    fun DeviceDetailsDTO.convertedStatus(): String =
        if (productInfo?.hardwareType.isKidsWatch()) {
            v1StatusFrom(
                v3Status = status.orEmpty(),
                userCancelTimestamp = subscriptionInfo?.userCancelTimestamp,
                erCancelTimestamp = subscriptionInfo?.erCancelTimestamp,
                activeTransaction = activeTransaction,
            )
        } else {
            status.orEmpty()
        }

    /**
     * This flat device DTO carries the timestamps directly on itself.
     */
    fun DeviceDTO.convertedStatus(): String =
        if (hardwareType.isKidsWatch()) {
            v1StatusFrom(
                v3Status = status.orEmpty(),
                userCancelTimestamp = userCancelTimestamp,
                erCancelTimestamp = erCancelTimestamp,
                activeTransaction = activeTransaction,
            )
        } else {
            status.orEmpty()
        }

    private fun handleActiveStatus(
        activeTransaction: String?,
        userCancelTimestamp: String?,
    ): String =
        when {
            // An active transaction takes precedence over a user cancellation, so ACTIVE with both
            // set maps to CANCELLING.
            activeTransaction != null -> "CANCELLING"
            userCancelTimestamp != null -> "CANCELLED"
            else -> "ACTIVE"
        }

    /**
     * DEACTIVATED without an erCancelTimestamp maps to SUSPENDED.
     */
    private fun handleDeactivatedStatus(erCancelTimestamp: String?): String =
        if (erCancelTimestamp != null) "DEACTIVATED"
        else "SUSPENDED"
}
