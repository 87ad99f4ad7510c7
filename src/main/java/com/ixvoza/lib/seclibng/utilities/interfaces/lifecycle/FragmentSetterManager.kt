package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import androidx.fragment.app.Fragment

/**
 * Internal like ActivitySetterManager; null is accepted and is recorded as the "NA" fragment name.
 */
internal interface FragmentSetterManager {
    /**
     * This method provides a fragment to set it as the current one.
     * @param fragment the fragment selected to be added as the current one.
     */
    fun setFragment(fragment: Fragment?)
}
