/*
 * Holds parcelable settings; its four Long counts default to zero and enabled defaults to false.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppReviewConfig(
    val appLaunchCount: Long = 0L,
    val appLaunchNumberOfDays: Long = 0L,
    val screenLaunchCount: Long = 0L,
    val numberOfDaysToShowDialogAgain: Long = 0L,
    val enabled: Boolean = false
) : Parcelable
