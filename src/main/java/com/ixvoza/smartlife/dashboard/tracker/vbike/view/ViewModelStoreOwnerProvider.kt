/*
 * Casts whatever the producer returns to a store owner; a result that is not an owner throws
 * ClassCastException.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
