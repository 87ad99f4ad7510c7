package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import android.app.Activity
import com.ixvoza.lib.seclibng.utilities.models.AppState

/**
 * Kept internal so only this module can replace the current activity and app state;
 * LifeCycleGetter exposes no setters.
 */
internal interface ActivitySetterManager {
    /**
     * This method provides an activity to set it as the current one.
     * @param activity the activity selected to be added as the current one.
     */
    fun setActivity(activity: Activity?)

    /**
     * This method provides an appState, so the SDK is aware of the application state.
     * @param appState one of the application states, [AppState]
     */
    fun setCurrentAppState(appState: AppState)
}
