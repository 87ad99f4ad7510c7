/*
 * Placeholder token in the location message that the fragment replaces with the device name.
 */
@file:JvmName("Thirty6LocationPermissionFragmentKt")

package com.ixvoza.smartlife.onboarding.thirty6

internal const val deviceNameReplacementKey = "<deviceName>"
