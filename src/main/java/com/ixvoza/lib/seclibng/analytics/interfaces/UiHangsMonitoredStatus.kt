package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Whether UI hang detection may run. Turning it off does not stop a detection already started.
 */
interface UiHangsMonitoredStatus {

    fun getUIHangsMonitoredStatus(): Boolean

    fun setUIHangsMonitoredStatus(status: Boolean)
}
