package com.ixvoza.smartlife.device

/**
 * Exception for device identification process.
 *
 * @param errorCode Error code of the failure.
 * @param deviceImageUrl Url for the device custom image.
 */
class DeviceIdentificationException(
    val errorCode: String?,
    val deviceImageUrl: String? = null
) : Throwable()
