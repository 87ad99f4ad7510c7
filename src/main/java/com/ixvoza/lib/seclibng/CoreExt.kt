/*
 * Adds SecLib extensions that pass the current activity, screen names and the user id on to its
 * CoreComponent. Each call goes through component(), so while SMAPIStatus is false every forwarder
 * does nothing and setUserId returns null. Setting SMAPIStatus sends the new value to every
 * component.
 */
package com.ixvoza.lib.seclibng

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.core.interfaces.CoreComponent
import com.ixvoza.lib.seclibng.utilities.stringMetaData

/**
 * Writes go through onSmapiStatusChanged, so each component is told of the change as well as the
 * stored flag.
 */
var SecLib.SMAPIStatus: Boolean
    get() {
        return smapiStatus
    }
    set(value) {
        onSmapiStatusChanged(value)
    }

/**
 * Reads the CUSTOM_TRACE_SOURCE metadata and falls back to the app's package name; the default
 * setup paths use the result as the trace source.
 */
fun Context.packageName(): String {
    return stringMetaData(
        key = "CUSTOM_TRACE_SOURCE",
        default = this.packageName
    )
}

// The core component is only reachable while SMAPI is enabled
private fun SecLib.component(): CoreComponent? {
    return if (SMAPIStatus) getComponent(CoreComponent::class.java) else null
}

@JvmName("setActivity")
fun SecLib.setActivity(activity: Activity?) {
    component()?.setActivity(activity)
}

@JvmName("setActivityName")
fun SecLib.setActivityName(activity: Class<out Activity>, name: String) {
    component()?.setActivityName(activity, name)
}

fun SecLib.setActivityName(activity: Activity?, name: String) {
    // A null activity is ignored; otherwise its runtime class is named, not the declared type.
    activity?.let { setActivityName(activity::class.java, name) }
}

@JvmName("setFragmentName")
fun SecLib.setFragmentName(fragment: Class<out Fragment>, name: String) {
    component()?.setFragmentName(fragment, name)
}

fun SecLib.setFragmentName(fragment: Fragment?, name: String) {
    fragment?.let { setFragmentName(fragment::class.java, name) }
}

@JvmName("setUserId")
fun SecLib.setUserId(userId: String?): String? {
    return component()?.setUserId(userId)
}
