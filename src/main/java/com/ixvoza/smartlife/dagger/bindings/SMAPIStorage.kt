/*
 * Exposes stored values to the SMAPI side through ISMAPIStorage. The SDK id and customer id are
 * read from SecurePreferences on each access, and the data-collection flag is read from and
 * written to DefaultPreferences. No value is cached, so each get returns the current stored value.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import javax.inject.Inject

class SMAPIStorage @Inject constructor(
  private val securePreferences: SecurePreferences,
  private val defaultPreferences: DefaultPreferences
) : ISMAPIStorage {
  override val idtmSdkId: String
    get() = securePreferences.idtmSdkId
  override val customerId: String
    get() = securePreferences.userInformation.customerId
  override var isCollectingData: Boolean
    get() = defaultPreferences.isCollectingData
    set(value) {
      defaultPreferences.isCollectingData = value
    }
}
