/*
 * Delegates to the wrapped producer on each call, so the returned ViewModelStoreOwner is whatever
 * that producer yields at that moment.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner>,
    Lambda<ViewModelStoreOwner>(0) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
