/*
 * Base fragment whose back press finishes the activity when one back-stack entry remains and
 * otherwise pops the back stack, unless isBackPressEnabled is false.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import androidx.fragment.app.Fragment

open class SmartLifeFragment : Fragment() {

    protected fun backAction() {
        if (activity?.supportFragmentManager?.backStackEntryCount == 1) {
            activity?.finish()
        } else {
            fragmentManager?.popBackStackImmediate()
        }
    }

    open fun onBackPressed() {
        if (isBackPressEnabled) {
            backAction()
        }
    }

    open val isBackPressEnabled: Boolean
        get() = true
}
