/*
 * Zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@Suppress("unused")
class ViewModelFragmentProvider2(private val fragment: Fragment) :
    Function0<Fragment>,
    Lambda<Fragment>(0) {
    override fun invoke(): Fragment = fragment
}
