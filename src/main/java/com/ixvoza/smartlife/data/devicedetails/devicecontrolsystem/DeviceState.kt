/*
 * Wraps a single DeviceEvent as the state of the device, with no logic of its own.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

class DeviceState(val deviceEvent: DeviceEvent)
