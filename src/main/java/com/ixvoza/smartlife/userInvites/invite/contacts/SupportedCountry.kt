/*
 * Holds a country's numeric area code, display name, ISO code and flag drawable.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import androidx.annotation.DrawableRes

data class SupportedCountry(val areaCode: Int = -1, val country: String = "", val countryIso: String, @DrawableRes val flag: Int = -1)
