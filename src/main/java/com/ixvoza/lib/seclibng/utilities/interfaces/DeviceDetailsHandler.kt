/*
 * Exposes read-only device facts: network type and bearer, carrier name and codes, RAM and disk
 * usage, OS, battery, screen size, root status, user agent and connectivity. Most values are
 * strings, while RAM and disk figures are longs.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces

import android.app.ActivityManager
import com.ixvoza.lib.seclibng.utilities.models.Device
import com.ixvoza.lib.seclibng.utilities.models.Orientation

interface DeviceDetailsHandler {

    val networkTypeName: String

    val platform: String

    val locale: String

    val carrierName: String

    val mcc: String

    val mnc: String

    val usedRAM: Long

    val totalRAM: Long

    val usedDiskSpace: Long

    val totalDiskSpace: Long

    val osName: String

    val osVersion: String

    fun isDeviceRooted(): String

    val batteryPercentage: String

    val width: String

    val height: String

    val networkBearer: String

    val subjectId: String

    val subjectRegion: String

    val userAgent: String

    val availableFreeDisk: String

    val availableFreeRAM: String

    val memoryInfo: ActivityManager.MemoryInfo

    val isConnected: Boolean

    /**
     * Gathers the device facts into one Device; the orientation is optional and defaults to null.
     */
    fun createDeviceDetails(orientation: Orientation? = null): Device

}
