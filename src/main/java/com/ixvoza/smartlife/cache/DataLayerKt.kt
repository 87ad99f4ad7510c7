/*
 * Declares the internal extension that DataLayer's V3 insertOrUpdateDevice calls to turn a
 * DeviceV3DTO into RealmDeviceDetails; JvmName fixes the Java-facing class name.
 */
@file:JvmName("DataLayerKt")

package com.ixvoza.smartlife.cache

import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO

internal fun DeviceV3DTO.toRealmModel(): RealmDeviceDetails =
    TODO("VV-3791, Do we need RealmDeviceDetailsV3 or we use RealmDeviceDetails and add new fields, i.e owned?")
