package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the view model store of the owner, resolving the lazy owner on first access.
 */
public class ChatFragmentViewModelsDefault18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
