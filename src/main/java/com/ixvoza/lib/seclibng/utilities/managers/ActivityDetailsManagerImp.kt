package com.ixvoza.lib.seclibng.utilities.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.lib.seclibng.utilities.currentLocale
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.ActivityDetailsManager
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import java.util.Locale

/**
 * Singleton that holds an Activity in a static field. Only setActivity assigns it, so
 * setActivity(null) is the only way to release the held activity.
 */
@SuppressLint("StaticFieldLeak")
internal object ActivityDetailsManagerImp : ActivityDetailsManager, CustomNamesManager {
    private var _currentActivity: Activity? = null

    /**
     * Looked up by exact runtime class. A subclass of a named class does not match and falls back
     * to its own class name.
     */
    private val activityNames = mutableMapOf<Class<out Activity>, String>()
    private val fragmentNames = mutableMapOf<Class<out Fragment>, String>()

    private var _orientation = Orientation.PORTRAIT
    /**
     * "NA" means no activity. It is only reassigned from getActivityName, which never returns
     * null.
     */
    private var _activityName: String? = "NA"
    /**
     * setActivity resets this to null, so getCurrentFragmentName returns null between an activity
     * change and the next setFragment.
     */
    private var _fragmentName: String? = "NA"
    /**
     * Stays BACKGROUND until setCurrentAppState reports another state.
     */
    private var _appState: AppState = AppState.BACKGROUND
    /**
     * Keeps the last activity's locale; setActivity(null) leaves it unchanged.
     */
    private var _locale = Locale.getDefault()

    /**
     * This method gets the orientation of an activity
     * @param activity the desired activity
     * @return the orientation of the activity [Orientation]
     */
    private fun getActivityOrientation(activity: Activity): Orientation =
        when {
            // isInMultiWindowMode exists only from API 24 (N). The SDK check placed first in the
            // && stops it being called on older devices.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode ->
                when {
                    activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                        Orientation.LANDSCAPE_MULTI_WINDOW
                    else -> Orientation.PORTRAIT_MULTI_WINDOW
                }
            // Any value other than landscape, including undefined, maps to PORTRAIT.
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                Orientation.LANDSCAPE
            else -> Orientation.PORTRAIT
        }

    /**
     * This method returns the name of an activity
     * @param activity the desired activity
     * @return the name of the activity [String]
     */
    private fun name(activity: Activity): String {
        // An empty local class name falls back to the class name of that (String) value
        return activityNames[activity::class.java] ?: activity.localClassName.run { ifEmpty { javaClass.name } }
    }

    /**
     * Retrieves the name of a specific activity.
     * @return the value of the current activity name [String].
     */
    override fun getActivityName(activity: Activity?): String =
        activity?.let { name(it) } ?: "NA"

    /**
     * This method returns the current activity which is running on the screen.
     * @return the value of the current activity [Activity].
     */
    override fun getCurrentActivity(): Activity? = _currentActivity

    /**
     * Retrieves the name of the current running activity.
     * @return the value of the current activity name [String],
     * null if it can not be retrieved.
     */
    override fun getCurrentActivityName(): String? = _activityName

    /**
     * This method gets the current application state.
     * @return one of the application states, [AppState]
     */
    override fun getCurrentAppState() = _appState

    /**
     * This method returns the current fragment which is running on the screen.
     * @return the value of the current fragment [Fragment].
     */
    override fun getCurrentFragment(): Fragment? =
        (_currentActivity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()

    /**
     * Retrieves the name of the current running fragment.
     * @return the value of the current fragment name [String],
     * null if it can not be retrieved.
     */
    override fun getCurrentFragmentName(): String? = _fragmentName

    /**
     * Retrieves the [Locale]
     * of the current Activity
     */
    override fun getCurrentLocal(): Locale = _locale

    /**
     * This method returns the orientation of the device.
     * @return the orientation of the device, [Orientation]
     */
    override fun getDeviceOrientation() = _orientation

    /**
     * Retrieves the name of a specific fragment.
     * @return the value of the current fragment name [String].
     */
    override fun getFragmentName(fragment: Fragment?): String =
        fragment?.let { name(it) } ?: "NA"

    /**
     * This method provides an activity to set it as the current one.
     * @param activity the activity selected to be added as the current one.
     */
    override fun setActivity(activity: Activity?) {
        _currentActivity = activity
        // Without an activity the orientation falls back to PORTRAIT instead of keeping the
        // previous value.
        _orientation = activity?.let { getActivityOrientation(it) } ?: Orientation.PORTRAIT
        // The name is resolved once here and cached. A later setActivityName for this class only
        // shows up after the next setActivity.
        _activityName = getActivityName(activity)
        // Drops the previous activity's fragment name so it is not reported against the new
        // activity.
        _fragmentName = null
        // Guarded so a null activity keeps the previous locale rather than resetting it.
        activity?.let { _locale = it.currentLocale() }
    }

    /**
     * This method allows to set a meaningful name to specific activities
     * @param activity This parameter contains the activity one wants to name.
     *        Used for correlating the field in a trace.
     * @param name This parameter contains the name used to identify the passed
     *        activity in trace and activity logs.
     */
    override fun setActivityName(activity: Class<out Activity>, name: String) {
        // Applies to activities passed to setActivity afterwards; the cached current name is not
        // refreshed.
        activityNames[activity] = name
    }

    /**
     * This method provides an appState, so the SDK is aware of the application state.
     * @param appState one of the application states, [AppState]
     */
    override fun setCurrentAppState(appState: AppState) {
        this._appState = appState
    }

    /**
     * This method provides a fragment to set it as the current one.
     * @param fragment the fragment selected to be added as the current one.
     */
    override fun setFragment(fragment: Fragment?) {
        // Only the name is stored. getCurrentFragment reads the live fragment list instead, so the
        // two can disagree.
        this._fragmentName = getFragmentName(fragment)
    }

    /**
     * This method allows to set a meaningful name to specific fragments
     * @param fragment This parameter contains the fragment one wants to name.
     *        Used for correlating the field in a trace.
     * @param name This parameter contains the name used to identify the passed
     *        fragment in trace and activity logs.
     */
    override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        // Read when setFragment runs; the already stored current fragment name is not updated.
        fragmentNames[fragment] = name
    }

    /**
     * This method returns the name of a fragment
     * @param fragment the desired fragment
     * @return the name of the fragment [String]
     */
    private fun name(fragment: Fragment): String = fragmentNames[fragment::class.java] ?: fragment::class.java.name
}
