package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transaction status polling interval
 */
@Parcelize
data class TransactionStatusPolling(
    val interval: Int?
) : Parcelable
