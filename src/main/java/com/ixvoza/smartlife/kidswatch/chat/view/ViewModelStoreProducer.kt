/*
 * Yields the store of an owner held in a Lazy, resolving the owner only when a store is first
 * requested.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
