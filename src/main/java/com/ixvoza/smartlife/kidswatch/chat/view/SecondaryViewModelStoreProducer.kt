/*
 * Returns the ViewModelStore of a lazily supplied owner, resolving that owner on the first call
 * rather than at construction.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondaryViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
