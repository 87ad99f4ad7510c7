package com.ixvoza.smartlife.onboarding.discovery

/**
 * Only the first divider splits, so later dividers stay in the imei. With no divider, imei is the
 * whole device name.
 */
private const val DIVIDER = "-"
/**
 * takeLast returns the whole name when it is shorter than four characters, e.g. "AB" gives "Model
 * AB".
 */
private const val LAST_FOUR_DIGIT_OF_IMEI = 4

/**
 * Holds a discovered Bluetooth device
 *
 * Data is extracted from the given device name. It is parsed to generate imei and human readable name
 *
 * @param deviceModel model name of device
 * @param deviceName  name of device, containing the imei after DIVIDER
 */
data class BluetoothDevice(private val deviceModel: String, private val deviceName: String) {

  /**
   * BluetoothDevice model generated from deviceModel (given on init) and last four characters of deviceName
   *
   * Example: For deviceModel of "Vodafone Limoo W100" and deviceName "UX26H-123ABC456D" this has value
   * "Vodafone Limoo W100 456D"
   */
  val name: String = "$deviceModel ${deviceName.takeLast(LAST_FOUR_DIGIT_OF_IMEI)}"

  /**
   * BluetoothDevice IMEI taken from {@link deviceName} given on creation. To acquire it {@link deviceName} is split by
   * divider (DIVIDER = "-") and substring after divider (first DIVIDER after all previous chars) is taken as imei.
   *
   * Example: For deviceName "UX26H-123ABC456D" this has value "123ABC456D"
   */
  val imei: String = deviceName.substringAfter(DIVIDER)
}
