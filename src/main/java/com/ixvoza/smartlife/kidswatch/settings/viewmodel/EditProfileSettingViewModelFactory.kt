/*
 * Builds EditProfileSettingViewModel with the edit-profile flow read from a Bundle. bind() must be
 * called before create(); the flow is held in a mutable field between the two calls.
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow
import javax.inject.Inject

class EditProfileSettingViewModelFactory @Inject constructor() :
    ViewModelProvider.Factory {

    private var editProfileFlowFlow: EditProfileFlow? = null

    /**
     * Throws IllegalStateException when the key is absent or holds something other than an
     * EditProfileFlow.
     */
    fun bind(bundle: Bundle) {
        editProfileFlowFlow = bundle.getSerializable(
            EDIT_PROFILE_FLOW
        ) as? EditProfileFlow ?: error("Required Value `Edit Profile Category` is missing")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fails with IllegalArgumentException if bind() has not run. The result is returned
        // whatever modelClass was requested.
        return EditProfileSettingViewModel(
            requireNotNull(editProfileFlowFlow)
        ) as T
    }
}
