/*
 * Saves the SDK id passed in when IDTM initialisation completes into SecurePreferences.
 * SMAPIStorage later reads it back as idtmSdkId.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.authentication.IOnIdtmInitialized
import com.ixvoza.smartlife.localstorage.SecurePreferences
import javax.inject.Inject

class OnIdtmInitialized @Inject constructor(private val securePreferences: SecurePreferences) : IOnIdtmInitialized {
  override fun onInitialized(sdkId: String) {
    securePreferences.idtmSdkId = sdkId
  }
}
