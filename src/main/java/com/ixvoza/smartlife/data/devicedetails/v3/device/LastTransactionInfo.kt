package com.ixvoza.smartlife.data.devicedetails.v3.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Information about the last transaction associated with a SmartLife device.
 *
 * @property originId ID of the original request that started the transaction.
 * @property id ID of the transaction.
 * @property action Transaction action.
 * @property status Transaction status.
 * @property creationDate Date when the transaction was created.
 * @property completionDate Date when the transaction was completed.
 */
@Parcelize
data class LastTransactionInfo(
        val originId: String?,
        val id: String,
        val action: String,
        val status: String?,
        val creationDate: String?,
        val completionDate: String?
): Parcelable
