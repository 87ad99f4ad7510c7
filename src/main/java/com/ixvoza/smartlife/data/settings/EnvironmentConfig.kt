/*
 * Parcelable pair of AWS environment flags, enterprise and store, both false by default.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnvironmentConfig(
    val shouldUseAwsEnvironmentEnterprise: Boolean = false,
    val shouldUseAwsEnvironmentStore: Boolean = false
) : Parcelable
