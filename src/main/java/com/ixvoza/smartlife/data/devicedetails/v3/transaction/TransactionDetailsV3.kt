/*
 * Nested immutable data classes hold a transaction's status, its ordered steps with an optional
 * compute intent each, and an optional current step whose instruction payload carries profile
 * download options and the smdpPlusWhitelist strings.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.transaction

data class TransactionDetailsV3(
    val status: String,
    val steps: List<TransactionStepV3>,
    val currentStep: CurrentStep?
) {
    data class TransactionStepV3(
        val name: String,
        val status: String,
        val payload: ResponsePayload
    ) {
        data class ResponsePayload(
            val computeIntent: String?
        )
    }

    data class CurrentStep(
        val uid: String,
        val instruction: Instruction
    ) {
        data class Instruction(
            val code: String,
            val message: String,
            val payload: Payload
        ) {
            data class Payload(
                val profileDownloadOptions: List<ProfileDownloadOption>,
                val smdpPlusWhitelist: List<String>
            ) {
                /**
                 * Only type and message are required; the other four fields may each be null
                 * independently, whatever the type.
                 */
                data class ProfileDownloadOption(
                    val type: Type,
                    val message: String,
                    val imsi: String?,
                    val activationCode: String?,
                    val smdpPlusEndpoint: String?,
                    val confirmationCode: String?
                ) {
                    /**
                     * Adding a constant breaks any exhaustive when over Type.
                     */
                    enum class Type {
                        MANUAL, AUTO, SCAN
                    }
                }
            }
        }
    }
}
