/*
 * State-parsing error whose message includes the hardwareUid, printed as null when omitted.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

class CapabilityNotAvailableException(hardwareUid: String? = null) :
    IllegalStateException("Cannot parse device state event for unknown device with hardwareUid:$hardwareUid")
