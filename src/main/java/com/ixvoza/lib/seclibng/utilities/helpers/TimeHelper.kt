package com.ixvoza.lib.seclibng.utilities.helpers

internal object TimeHelper {

    // this method gets the date time as long
    fun now(): Long {
        // Wall-clock milliseconds, which jump if the device clock changes.
        return System.currentTimeMillis()
    }

}
