package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

/**
 * FindMyBodyDTO
 * **/
@Serializable
data class FindMyBodyDTO(
    val findMy: FindMy = FindMy(),
) : CreateActionBodyDTO()
