/*
 * Resolves DevicePlanNavigationViewModel from the host activity's ViewModelStore, so every
 * fragment of one activity shares one instance, built with the given factory on first read of
 * navigationViewModel.
 */
package com.ixvoza.smartlife.planservices.priceplan

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelGetter(fragment: Fragment, viewModelFactory: ViewModelProvider.Factory) {
    private val navigationViewModelDelegate = fragment.createViewModelLazy(
        DevicePlanNavigationViewModel::class,
        { fragment.requireActivity().viewModelStore },
        { fragment.requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    val navigationViewModel by navigationViewModelDelegate
}
