/*
 * Reads the customer id from secure preferences on every access, so it reflects the latest stored
 * user information, or null.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.localstorage.SecurePreferences
import javax.inject.Inject

class VfSubCustomerIdProvider @Inject constructor(
        private val securePreferences: SecurePreferences
) : MessageRepository.CustomerIdProvider {
    override val customerId: String? get() = securePreferences.userInformation.customerId
}
