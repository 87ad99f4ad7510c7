/*
 * Singleton function that turns an inflated View into a FragmentTrackerDetailsMapBinding by
 * calling the binding class's static bind method. It holds no view of its own, so a single
 * instance serves every call.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.view.View
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsMapBinding
import kotlin.jvm.internal.FunctionReferenceImpl

private object TrackerDetailsMapBindingFunction :
    FunctionReferenceImpl(
        1,
        FragmentTrackerDetailsMapBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/ixvoza/smartlife/dashboard/databinding/FragmentTrackerDetailsMapBinding;",
        0
    ),
    Function1<View, Any?> {
    override fun invoke(view: View): FragmentTrackerDetailsMapBinding =
        FragmentTrackerDetailsMapBinding.bind(view)
}
