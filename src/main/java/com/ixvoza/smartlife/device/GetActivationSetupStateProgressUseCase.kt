package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.data.devicedetails.v3.device.LastTransactionInfo
import javax.inject.Inject

/**
 * Use case class to validate whether is an activation - setup device - in progress.
 */
class GetActivationSetupStateProgressUseCase @Inject constructor() {

    /**
     * Validates whether is an activation - setup device - in progress/queued.
     *
     * @param lastTransactionInfo, [LastTransactionInfo] Device transaction details.
     *
     * @return true if action is setup device and is queued/in-progress, otherwise, false otherwise.
     */
    operator fun invoke(lastTransactionInfo: LastTransactionInfo?): Boolean {
        // A null transaction gives a null action and status, which yields false.
        val action = lastTransactionInfo?.action
        val status = lastTransactionInfo?.status

        return isActionSetupQueuedOrInProgress(action, status)
    }

    /**
     * Validates whether is an activation - setup device - in progress/queued.
     *
     * @param lastTransactionInfo, [com.ixvoza.smartlife.data.addons.core.LastTransactionInfo] Device transaction details.
     *
     * @return true if action is setup device and is queued/in-progress, otherwise, false otherwise.
     */
    fun invokeForLegacyLastTransactionInfo(lastTransactionInfo: com.ixvoza.smartlife.data.addons.core.LastTransactionInfo?): Boolean {
        // Applies the same rule as invoke to the legacy transaction type.
        val action = lastTransactionInfo?.action
        val status = lastTransactionInfo?.status

        return isActionSetupQueuedOrInProgress(action, status)
    }

    /**
     * Exact, case-sensitive matches; any other action or status, including null, returns false, so
     * completed or failed setups are not in progress.
     */
    private fun isActionSetupQueuedOrInProgress(action: String?, status: String?): Boolean =
        action == ACTION_SETUP_DEVICE && (status == STATUS_QUEUED || status == STATUS_IN_PROGRESS)

    companion object {
        private const val ACTION_SETUP_DEVICE = "SETUP_DEVICE"
        private const val STATUS_IN_PROGRESS = "IN_PROGRESS"
        private const val STATUS_QUEUED = "QUEUED"
    }
}
