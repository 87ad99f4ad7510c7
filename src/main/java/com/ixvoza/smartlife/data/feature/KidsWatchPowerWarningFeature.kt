/*
 * Injectable feature switch whose isEnabled check always answers false.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class KidsWatchPowerWarningFeature @Inject constructor() {
    fun isEnabled() = false
}
