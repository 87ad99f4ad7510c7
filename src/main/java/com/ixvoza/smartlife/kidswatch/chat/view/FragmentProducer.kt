/*
 * Wraps a fixed Fragment as a no-argument function that returns it on every call.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
