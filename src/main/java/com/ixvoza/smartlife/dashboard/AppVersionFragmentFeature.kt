/*
 * isEnabled always returns false, so every caller takes the disabled branch.
 */
package com.ixvoza.smartlife.dashboard

import javax.inject.Inject

class AppVersionFragmentFeature @Inject constructor() {
    fun isEnabled(): Boolean {
        return false
    }
}
