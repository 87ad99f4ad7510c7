/*
 * Creates the NavigationViewModel with its SavedStateHandle, passing the activity's simple class
 * name and, only if the activity implements RouterInjectorsProvider, its injectors, both read once
 * when the factory is built.
 */
package com.ixvoza.smartlife.common.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.common.navigation.di.RouterInjectorsProvider

@Suppress("UNCHECKED_CAST")
class NavigationViewModelFactory(activity: FragmentActivity) :
    AbstractSavedStateViewModelFactory(activity, null) {

    private val ownerClassName = activity::class.java.simpleName
    /**
     * Null when the activity is not a RouterInjectorsProvider, so routers needing member injection
     * later fail with an error naming ownerClassName.
     */
    private val injectors = (activity as? RouterInjectorsProvider)?.injectors

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Any other ViewModel class fails here, which keeps the unchecked cast below valid.
        check(modelClass == NavigationViewModel::class.java) { "This factory is only for NavigationViewModel" }
        return NavigationViewModel(
            state = handle,
            ownerClassName = this.ownerClassName,
            injectors = this.injectors
        ) as T
    }
}
