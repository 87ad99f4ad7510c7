/*
 * Defines a closed set of alert kinds for Bluetooth device discovery, each a singleton object
 * holding three fixed strings for a title, a subtitle and a button caption, so a `when` over the
 * sealed type can be exhaustive.
 */
package com.ixvoza.smartlife.onboarding.discovery

sealed class BluetoothDeviceAlert(
  val errorTitle: String,
  val errorSubtitle: String,
  val buttonCaption: String,
) {
  object BluetoothOffAlert : BluetoothDeviceAlert(
    errorTitle = "bluetooth_devices_error_no_bluetooth_title",
    errorSubtitle = "bluetooth_devices_error_no_bluetooth_subtitle",
    buttonCaption = "bluetooth_devices_error_no_bluetooth_action",
  )

  object LocationOffAlert : BluetoothDeviceAlert(
    errorTitle = "bluetooth_devices_error_no_location_title",
    errorSubtitle = "bluetooth_devices_error_no_location_subtitle",
    buttonCaption = "bluetooth_devices_error_no_location_action",
  )

  object NoDeviceAlert : BluetoothDeviceAlert(
    errorTitle = "onboarding_device_connection_error_title",
    errorSubtitle = "onboarding_device_connection_error_subtitle",
    buttonCaption = "common_translations_try_again",
  )

  /**
   * Carries the same three strings as LocationOffAlert, so only the object type tells these two
   * alerts apart.
   */
  object LocationPermissionAlert : BluetoothDeviceAlert(
    errorTitle = "bluetooth_devices_error_no_location_title",
    errorSubtitle = "bluetooth_devices_error_no_location_subtitle",
    buttonCaption = "bluetooth_devices_error_no_location_action",
  )
}
