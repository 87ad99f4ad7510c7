/*
 * Bundles one service's settings into a Parcelable so they can pass between Android components.
 */
package com.ixvoza.smartlife.onboarding.primecontact

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults require a prime contact, leave the nominated contact optional, and keep the ids empty.
 */
@Parcelize
@Keep
data class VHomeAddPrimeContactArgs(
    val isPrimeContactOptional: Boolean = false,
    val isNominatedContactOptional: Boolean = true,
    val serviceUid: String = "",
    val primeContactListTypeId: String = "",
    val nominatedContactListTypeId: String = ""
) : Parcelable
