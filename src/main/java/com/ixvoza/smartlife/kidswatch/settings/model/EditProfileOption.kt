/*
 * Pairs a visible option label with the view event it leads to.
 */
package com.ixvoza.smartlife.kidswatch.settings.model

import com.ixvoza.smartlife.kidswatch.settings.viewmodel.EditProfileSettingViewModel

data class EditProfileOption(
    val name: String,
    val destination: EditProfileSettingViewModel.ViewEvent
)
