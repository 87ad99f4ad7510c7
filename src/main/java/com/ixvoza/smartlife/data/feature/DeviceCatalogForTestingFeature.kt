/*
 * Injectable feature switch; isEnabled is hard-wired to return false here.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class DeviceCatalogForTestingFeature @Inject constructor() {
    fun isEnabled() = false
}
