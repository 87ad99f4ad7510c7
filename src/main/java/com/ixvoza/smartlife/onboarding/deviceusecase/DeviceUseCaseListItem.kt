/*
 * Describes one row of the device use case list: its use case name, title key and drawable icon,
 * whether it is checked or enabled (by default unchecked and enabled), and the action that carries
 * a use case name.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import androidx.annotation.DrawableRes

import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase

data class DeviceUseCaseListItem(
    val useCaseName: DeviceUseCase.Name,
    val titleKey: String,
    @DrawableRes val icon: Int,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
    val action: Action
) {
    data class Action(val useName: DeviceUseCase.Name)
}
