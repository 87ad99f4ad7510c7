/*
 * Injectable switch that always reports enabled, which DeviceFeature checks before hiding devices.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class VBikeFeature @Inject constructor() {
    fun isEnabled(): Boolean = true
}
