/*
 * Parcelable set of message filter criteria in which every field is optional: three default to
 * null and the hardware UID list defaults to empty.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageFilter(
    val authState: AuthState? = null,
    val userType: UserType? = null,
    val platform: String? = null,
    val specificDeviceHardwareUids: List<String> = emptyList()
) : Parcelable
