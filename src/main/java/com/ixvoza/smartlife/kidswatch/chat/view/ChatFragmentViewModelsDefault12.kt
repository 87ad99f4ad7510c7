package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards each call to the wrapped owner producer and returns its result without caching it.
 */
public class ChatFragmentViewModelsDefault12(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
