/*
 * Builds the splash screen's view model, handing it the injected upgrade-required check and
 * mandatory-upgrade analytics sender.
 */
package com.ixvoza.smartlife

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.activities.SplashViewModel
import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender
import com.ixvoza.smartlife.upgrade.UpgradeRequiredUseCase
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(
    private val upgradeRequiredUseCase: UpgradeRequiredUseCase,
    private val analyticsSender: MandatoryUpgradeAnalyticsSender,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted; each call returns a new SplashViewModel, so this factory
     * serves only that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SplashViewModel(upgradeRequiredUseCase, analyticsSender) as T
}
