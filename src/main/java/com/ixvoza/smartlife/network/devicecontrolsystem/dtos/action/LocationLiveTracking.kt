package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LocationLiveTracking
 * **/
@Serializable
data class LocationLiveTracking(@SerialName("trackingType") val type: LocationLiveTrackingType? = null)
