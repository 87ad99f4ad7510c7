/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes the Lazy,
 * and later calls reuse the same owner.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider1(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore>,
    Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
