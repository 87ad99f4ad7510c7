/*
 * Forwards to the wrapped owner producer, calling it anew on each invoke without caching the
 * owner.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
