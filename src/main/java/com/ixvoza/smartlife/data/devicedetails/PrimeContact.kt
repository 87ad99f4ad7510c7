package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class for the Device/Subscription prime contact details
 * */
@Keep
@Serializable
@Parcelize
data class PrimeContact(
    val name: String = "",
    val surname: String = "",
    val mobileNumber: String = "",
    val secondaryMobileNumber: String = "",
    val email: String = "",
    val location: String = "",
    val fullName: String = "",
    val optional: Boolean = false
) : Parcelable
