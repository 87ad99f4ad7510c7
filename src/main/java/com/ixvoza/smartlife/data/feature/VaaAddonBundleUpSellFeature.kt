/*
 * Injectable feature switch whose isEnabled check is fixed at false.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class VaaAddonBundleUpSellFeature @Inject constructor() {
    fun isEnabled() = false
}
