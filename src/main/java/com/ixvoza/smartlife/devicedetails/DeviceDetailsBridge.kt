package com.ixvoza.smartlife.devicedetails

/**
 * Must be assigned before first access, or reading it throws UninitializedPropertyAccessException.
 */
lateinit var deviceDetailsBridge: IDeviceDetailsBridge
