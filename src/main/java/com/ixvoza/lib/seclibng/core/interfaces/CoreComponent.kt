/*
 * Core component contract: a registrable component that manages custom names and takes the current
 * user id and activity.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import android.app.Activity
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager

interface CoreComponent : Component, CustomNamesManager {
    fun setUserId(userId: String?): String?
    fun setActivity(activity: Activity?)
}
