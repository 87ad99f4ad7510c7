/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import androidx.fragment.app.Fragment

class DefaultFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
