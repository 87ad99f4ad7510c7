/*
 * A country entry that keeps the area code as text, plus its flag drawable.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import androidx.annotation.DrawableRes

data class SupportedCountryItem(val areaCode: String = "", val country: String = "", @DrawableRes val flag: Int = -1)
