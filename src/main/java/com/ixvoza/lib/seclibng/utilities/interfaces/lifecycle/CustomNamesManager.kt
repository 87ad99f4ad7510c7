package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Public so host apps can register display names. Names are keyed by exact class, so every
 * instance of that class reports the same name, and a later call for the same class replaces the
 * earlier one.
 */
interface CustomNamesManager {
    /**
     * This method allows to set a meaningful name to specific activities
     * @param activity This parameter contains the activity one wants to name.
     *        Used for correlating the field in a trace.
     * @param name This parameter contains the name used to identify the passed
     *        activity in trace and activity logs.
     */
    fun setActivityName(activity: Class<out Activity>, name: String)

    /**
     * This method allows to set a meaningful name to specific fragments
     * @param fragment This parameter contains the fragment one wants to name.
     *        Used for correlating the field in a trace.
     * @param name This parameter contains the name used to identify the passed
     *        fragment in trace and activity logs.
     */
    fun setFragmentName(fragment: Class<out Fragment>, name: String)
}
