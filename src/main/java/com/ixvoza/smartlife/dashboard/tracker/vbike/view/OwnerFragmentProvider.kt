/*
 * Supplies the fragment passed at construction each time it is invoked.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
