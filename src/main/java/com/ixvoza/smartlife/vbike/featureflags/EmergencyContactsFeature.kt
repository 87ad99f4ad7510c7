/*
 * Gate for emergency contacts; isEnabled always returns false.
 */
package com.ixvoza.smartlife.vbike.featureflags

import javax.inject.Inject

class EmergencyContactsFeature @Inject constructor() {
    fun isEnabled()= false
}
