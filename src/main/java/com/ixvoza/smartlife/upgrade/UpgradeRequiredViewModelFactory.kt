/*
 * Builds UpgradeRequiredViewModel with a starting state and error taken from the upgrade screen's
 * extras. bindBundle must run before create, or the view model starts in Loading with no error.
 * The InitialState serialized under KEY_UPGRADE_INITIAL_STATE is mapped through
 * toUpgradeViewState, and its error property is handed on.
 */
package com.ixvoza.smartlife.upgrade

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity.InitialState
import com.ixvoza.smartlife.activities.UpgradeRequiredViewModel
import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender
import com.ixvoza.smartlife.configuration.GetUpdateVersionsUseCase
import javax.inject.Inject

class UpgradeRequiredViewModelFactory @Inject constructor(
    private val upgradeRequiredUseCase: UpgradeRequiredUseCase,
    private val getUpdateVersionsUseCase: GetUpdateVersionsUseCase,
    private val analyticsSender: MandatoryUpgradeAnalyticsSender,
) : ViewModelProvider.Factory {

    /**
     * Stays null unless the bound bundle holds an InitialState.
     */
    private var errorObtained: Throwable? = null
    /**
     * Default used when no bundle or no valid state has been bound.
     */
    private var state: UpgradeViewState = UpgradeViewState.Loading

    fun bindBundle(bundle: Bundle?) {
        if (bundle != null) {
            // From API 33 on, the typed getSerializable is used. Older versions use the untyped
            // call, and the as? cast yields null for a value of another type.
            val initialState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("KEY_UPGRADE_INITIAL_STATE", InitialState::class.java)
            } else {
                bundle.getSerializable("KEY_UPGRADE_INITIAL_STATE")
            } as? InitialState

            // A missing key or a wrong type leaves both fields at their defaults.
            if (initialState != null) {
                state = initialState.toUpgradeViewState()
                errorObtained = initialState.error
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Ignores modelClass and always builds UpgradeRequiredViewModel, cast unchecked to T.
        return UpgradeRequiredViewModel(
            upgradeRequiredUseCase = upgradeRequiredUseCase,
            getUpdateVersionsUseCase = getUpdateVersionsUseCase,
            mandatoryUpgradeAnalyticsSender = analyticsSender,
            initialState = state,
            errorObtained = errorObtained
        ) as T
    }
}
