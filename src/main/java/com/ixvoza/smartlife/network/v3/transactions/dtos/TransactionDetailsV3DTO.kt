/*
 * Describes a transaction's status, steps and current-step instruction as decoded with
 * kotlinx.serialization, with nested classes following the JSON nesting.
 */
package com.ixvoza.smartlife.network.v3.transactions.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every top-level field defaults to null, so a body that leaves any of them out still decodes.
 */
@Serializable
data class TransactionDetailsV3DTO(
    val status: String? = null,
    val steps: List<TransactionStepV3DTO>? = null,
    val currentStep: CurrentStepDTO? = null
) {

    /**
     * The JSON key stepUid is read into uid, and neither field has a default, so both must be
     * present.
     */
    @Serializable
    data class CurrentStepDTO(
        @SerialName("stepUid")
        val uid: String,
        val instruction: InstructionDTO
    ) {
        @Serializable
        data class InstructionDTO(
            val code: String,
            val message: String,
            val payload: PayloadDTO
        ) {
            @Serializable
            data class PayloadDTO(
                val profileDownloadOptions: List<ProfileDownloadOptionDTO>,
                val smdpPlusWhitelist: List<String>
            ) {
                /**
                 * Only type and message are required; the other four fields decode to null when
                 * their keys are absent.
                 */
                @Serializable
                data class ProfileDownloadOptionDTO(
                    val type: Type,
                    val message: String,
                    val imsi: String? = null,
                    val activationCode: String? = null,
                    val smdpPlusEndpoint: String? = null,
                    val confirmationCode: String? = null
                ) {
                    /**
                     * The lowercase JSON strings manual, auto and scan map to these constants
                     * through SerialName.
                     */
                    @Serializable
                    enum class Type {
                        @SerialName("manual") MANUAL,
                        @SerialName("auto") AUTO,
                        @SerialName("scan") SCAN
                    }
                }
            }
        }
    }
}
