/*
 * Chooses the ViewModelProvider.Factory as a function object, taking the owner's default factory
 * when it offers one and otherwise the fragment's.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerDelegate.value resolves the owner lazily; an owner lacking
     * HasDefaultViewModelProviderFactory falls back to the default factory of thisViewModels.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value
            .let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: thisViewModels.defaultViewModelProviderFactory
}
