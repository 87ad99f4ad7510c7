/*
 * Maps the flat prime contact model onto the v3 device contact type, renaming fields such as name
 * to givenName.
 */
@file:JvmName("PrimeContactKt")

package com.ixvoza.smartlife.data.devicedetails

import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact as PrimeContactV3

/**
 * The optional flag is not carried over, and contacted is always set to an empty string.
 */
fun PrimeContact.toPrimeContactV3() = PrimeContactV3(
    contacted = "",
    fullName = fullName,
    location = location,
    phoneNumber = mobileNumber,
    givenName = name,
    phoneNumberAlternative = secondaryMobileNumber,
    familyName = surname,
    email = email,
)
