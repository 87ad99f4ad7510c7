package com.ixvoza.lib.seclibng.analytics.interfaces

interface UIHangsUseCase {

    /**
     * Starts watching frames for hangs, only while hang monitoring is enabled.
     */
    fun startUIHangs()

    /**
     * Stops watching frames, whatever the monitoring status.
     */
    fun stopUIHangs()
}
