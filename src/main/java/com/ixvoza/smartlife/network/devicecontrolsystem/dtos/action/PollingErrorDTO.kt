package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

/**
 * PollingErrorDTO
 * **/
@Serializable
object PollingErrorDTO : ActionStatusPollingResponseDTO()
