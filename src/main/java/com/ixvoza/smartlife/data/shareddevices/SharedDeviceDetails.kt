/*
 * Holds a shared device's id, type and friendly name; product id and product name may be omitted
 * and default to null.
 */
package com.ixvoza.smartlife.data.shareddevices

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

data class SharedDeviceDetails (val deviceId: String,
                                val deviceType: DeviceTypes,
                                val productId: String?=null,
                                val friendlyName: String,
                                val productName: String?=null)
