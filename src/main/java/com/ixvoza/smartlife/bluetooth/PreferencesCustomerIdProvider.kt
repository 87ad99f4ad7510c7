/*
 * Reads the customer ID from stored user info in SecurePreferences on every call, with no caching.
 */
package com.ixvoza.smartlife.bluetooth

import com.ixvoza.smartlife.localstorage.SecurePreferences
import javax.inject.Inject

class PreferencesCustomerIdProvider @Inject constructor(
    private val securePreferences: SecurePreferences
) : CustomerIdProvider {
    override fun invoke(): String = securePreferences.userInfo.customerId
}
