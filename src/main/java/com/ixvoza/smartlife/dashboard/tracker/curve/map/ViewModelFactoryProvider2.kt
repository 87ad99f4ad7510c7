/*
 * Chooses the ViewModelProvider.Factory at invoke time, taking it from the lazily resolved owner
 * or, failing that, from the fragment.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory>,
    Lambda<ViewModelProvider.Factory>(0) {
    /**
     * Owners lacking HasDefaultViewModelProviderFactory fall back to the fragment's default
     * factory; the first access of ownerDelegate.value resolves the owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
