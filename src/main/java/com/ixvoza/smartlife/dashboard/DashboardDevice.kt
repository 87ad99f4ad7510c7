package com.ixvoza.smartlife.dashboard

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.uimodels.misc.ProductSpecificPlaceholder

/**
 * Resolves the placeholder through the hardware UID, so any unknown type gets the Misc
 * placeholder.
 */
fun Device.getPlaceholder(): Int { return hardwareType.hardwareUid.getPlaceholder().placeholder }

/**
 * Status is passed as the raw value of the device status.
 */
fun DashboardDevice.toDevice() = LegacyDevice(
	deviceUID = deviceUID,
	deviceType = HardwareType(hardwareUID),
	status = deviceStatus.rawValue,
	deviceName = name,
	productImageList = deviceImage.images,
	owned = owned
)

/**
 * Exact, case-sensitive match on DeviceTypes enum names; any other UID falls to Misc.
 */
private fun String.getPlaceholder() = when (this) {
	// These three types share the Curve placeholder.
	DeviceTypes.trackimo_tracker_1_5.name, DeviceTypes.vodafone_tracker_2.name, DeviceTypes.cakeDummyCurveHardware.name -> ProductSpecificPlaceholder.Curve
	DeviceTypes.vodafone_trackimomini.name -> ProductSpecificPlaceholder.VMulti
	DeviceTypes.vodafone_elderly.name -> ProductSpecificPlaceholder.SOSBand
	DeviceTypes.connected_car.name -> ProductSpecificPlaceholder.ConnectedCar
	DeviceTypes.kippy_vita.name -> ProductSpecificPlaceholder.KippyVita
	DeviceTypes.kippy_2.name -> ProductSpecificPlaceholder.Kippy2
	DeviceTypes.vodafone_smarthome.name -> ProductSpecificPlaceholder.VHome
	DeviceTypes.smartthings_link_hub_mini.name -> ProductSpecificPlaceholder.SamsungHub
	else -> ProductSpecificPlaceholder.Misc
}
