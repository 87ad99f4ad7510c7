package com.ixvoza.lib.seclibng.analytics.interfaces

interface GroupEventUseCase {

    /**
     * Start a group of events identified by a trace id
     *
     * @param groupName String, an optional name for the group of events
     */
    fun startUITrace(groupName: String?)

    /**
     * Closes the group opened by startUITrace.
     */
    fun endUITrace()
}
