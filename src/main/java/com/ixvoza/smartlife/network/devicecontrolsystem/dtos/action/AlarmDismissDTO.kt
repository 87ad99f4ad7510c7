/*
 * Action request body whose only field defaults to a fresh, empty AlarmDismiss instance.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
data class AlarmDismissDTO(
    val alarmDismiss: AlarmDismiss = AlarmDismiss()
): CreateActionBodyDTO()
