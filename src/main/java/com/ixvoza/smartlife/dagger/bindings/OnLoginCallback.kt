/*
 * Handles the authentication success callback by reporting whether a usable access token arrived,
 * marking login complete, and identifying the contact with UAirship.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.urbanairship.UAirship
import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.smartlife.authentication.IOnLoginCallback
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import javax.inject.Inject

class OnLoginCallback @Inject constructor(private val defaultPreferences: DefaultPreferences) : IOnLoginCallback {
  override fun onAuthenticateSuccess(accessToken: AccessToken?): Boolean {
    // A null token returns false without touching preferences or UAirship. Otherwise the result of
    // save is returned directly from the function.
    return accessToken?.let {
      return save(it, defaultPreferences)
    } ?: false
  }
}

private fun save(accessToken: AccessToken, defaultPreferences: DefaultPreferences): Boolean {
  // The contact is identified with the token's sub in both branches, but loginComplete is set only
  // when the token string is non-null and non-empty.
  return if (!accessToken.token.isNullOrEmpty()) {
    Logger.d("Access token received")
    defaultPreferences.loginComplete = true
    UAirship.shared().contact.identify(accessToken.sub)
    true
  } else {
    UAirship.shared().contact.identify(accessToken.sub)
    false
  }
}
