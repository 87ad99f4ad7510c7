/*
 * Supplies KidsWatchOnboardingStartViewModel instances. bindInput stores the fragment's Input and
 * returns this factory for chaining, and create pairs that Input with the injected analytics.
 * bindInput must be called before create because input is lateinit.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment
import javax.inject.Inject

class KidsWatchOnboardingStartViewModelFactory @Inject constructor(
    private val analytics: SmartAppAnalytics
) : ViewModelProvider.Factory {

    private lateinit var input: KidsWatchOnboardingStartFragment.Input

    internal fun bindInput(input: KidsWatchOnboardingStartFragment.Input) = also {
        this.input = input
    }

    /**
     * modelClass is ignored, and the result is always this view model cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        KidsWatchOnboardingStartViewModel(input, analytics) as T
}
