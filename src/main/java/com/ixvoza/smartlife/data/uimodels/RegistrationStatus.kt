/*
 * Immutable status string plus a nullable companion app intent string; this class is not
 * Parcelable.
 */
package com.ixvoza.smartlife.data.uimodels

data class RegistrationStatus(
    val status: String,

    val companionAppIntent: String?
)
