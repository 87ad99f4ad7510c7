/*
 * Injectable feature switch whose isEnabled check is fixed to report disabled.
 */
package com.ixvoza.smartlife.data.feature

import javax.inject.Inject

class AlternativePaymentsFeature @Inject constructor() {
    fun isEnabled() = false
}
