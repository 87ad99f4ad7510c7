/*
 * Injectable feature switch; isEnabled returns a constant false value.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class KidswatchVoiceMessageFeature @Inject constructor() {
    fun isEnabled() = false
}
