/*
 * Wraps a DeviceShareableAsset and a Device into the settings visibility state; JvmName fixes the
 * name of the Java facade class.
 */
@file:JvmName("VBikeSettingsViewModelKt")

package com.ixvoza.smartlife.vbike.settings.viewmodel

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset

internal fun DeviceShareableAsset.toSettingsVisibilityState(device: Device) =
    VBikeSettingsViewModel.VBikeSettingsVisibilityState(this, device)
