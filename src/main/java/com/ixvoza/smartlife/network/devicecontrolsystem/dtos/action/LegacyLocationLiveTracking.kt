package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

/**
 * LegacyLocationLiveTracking
 * **/

@Serializable
class LegacyLocationLiveTracking
