/*
 * Declares an empty injectable fragment that adds nothing to BaseFragment.
 */
package com.ixvoza.smartlife.dashboard.tracker

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment

import javax.inject.Inject

class BlankFragment @Inject constructor():
    BaseFragment() {

}
