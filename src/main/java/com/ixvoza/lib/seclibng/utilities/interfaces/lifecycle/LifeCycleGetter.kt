package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import java.util.Locale

/**
 * Read-only view of lifecycle state. It extends CustomNamesManager so the same handle can also
 * register names. The default arguments of getActivityName and getFragmentName are evaluated at
 * each call, so leaving them out names whatever is current at that moment. Overrides cannot
 * redeclare these defaults, so implementations inherit them.
 */
interface LifeCycleGetter : CustomNamesManager {
    /**
     * Retrieves the name of a specific activity.
     * @return the value of the current activity name [String].
     */
    fun getActivityName(activity: Activity? = getCurrentActivity()): String

    /**
     * This method returns the current activity which is running on the screen.
     * @return the value of the current activity [Activity].
     */
    fun getCurrentActivity(): Activity?

    /**
     * Retrieves the name of the current running activity.
     * @return the value of the current activity name [String],
     * null if it can not be retrieved.
     */
    fun getCurrentActivityName(): String?

    /**
     * This method gets the current application state.
     * @return one of the application states, [AppState]
     */
    fun getCurrentAppState(): AppState

    /**
     * This method returns the current fragment which is running on the screen.
     * @return the value of the current fragment [Fragment].
     */
    fun getCurrentFragment(): Fragment?

    /**
     * Retrieves the name of the current running fragment.
     * @return the value of the current fragment name [String],
     * null if it can not be retrieved.
     */
    fun getCurrentFragmentName(): String?

    /**
     * Retrieves the [Locale]
     * of the current Activity
     */
    fun getCurrentLocal(): Locale

    /**
     * This method returns the orientation of the device.
     * @return the orientation of the device, [Orientation]
     */
    fun getDeviceOrientation(): Orientation

    /**
     * Retrieves the name of a specific fragment.
     * @return the value of the current fragment name [String].
     */
    fun getFragmentName(fragment: Fragment? = getCurrentFragment()): String
}
