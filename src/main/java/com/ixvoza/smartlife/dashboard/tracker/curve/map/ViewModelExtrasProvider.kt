/*
 * Supplies the CreationExtras used to create a ViewModel, and resolves them only when it is
 * invoked.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras>,
    Lambda<CreationExtras>(0) {
    /**
     * A non-null producer result wins; otherwise the lazy owner's defaultViewModelCreationExtras
     * if it has a default factory, else CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (
        ownerDelegate.value as? HasDefaultViewModelProviderFactory
        )?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
