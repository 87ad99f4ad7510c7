/*
 * Maps a v3 transaction details DTO, with its steps and current step, into the data-layer model
 * through chained extension conversions. The top-level and step fields get defaults when null. The
 * current step's instruction, payload and download options are converted without null checks.
 * Download option types are matched to the model enum by constant name.
 */
package com.ixvoza.smartlife.transactions

import com.ixvoza.smartlife.data.devicedetails.v3.transaction.TransactionDetailsV3
import com.ixvoza.smartlife.network.v3.transactions.dtos.TransactionDetailsV3DTO
import com.ixvoza.smartlife.network.v3.transactions.dtos.TransactionStepV3DTO

/**
 * A missing status becomes an empty string and missing steps become an empty list, but a missing
 * current step stays null, so callers must handle its absence.
 */
fun TransactionDetailsV3DTO.toModel(): TransactionDetailsV3 {
    return TransactionDetailsV3(
        status = status ?: "",
        steps = steps?.toModels() ?: listOf(),
        currentStep = currentStep?.toModel()
    )
}

fun List<TransactionStepV3DTO>.toModels(): List<TransactionDetailsV3.TransactionStepV3> {
    return this.map { it.toModel() }
}

/**
 * A null name or status becomes an empty string, and a missing payload becomes a ResponsePayload
 * with an empty computeIntent instead of null.
 */
fun TransactionStepV3DTO.toModel(): TransactionDetailsV3.TransactionStepV3 {
    return TransactionDetailsV3.TransactionStepV3(
        name = name ?: "",
        status = status ?: "",
        payload = payload?.toModel() ?: TransactionDetailsV3.TransactionStepV3.ResponsePayload("")
    )
}

fun TransactionStepV3DTO.ResponsePayload.toModel(): TransactionDetailsV3.TransactionStepV3.ResponsePayload {
    return TransactionDetailsV3.TransactionStepV3.ResponsePayload(
        computeIntent = computeIntent
    )
}

fun TransactionDetailsV3DTO.CurrentStepDTO.toModel(): TransactionDetailsV3.CurrentStep {
    return TransactionDetailsV3.CurrentStep(
        uid = uid,
        instruction = instruction.toModel()
    )
}

fun TransactionDetailsV3DTO.CurrentStepDTO.InstructionDTO.toModel(): TransactionDetailsV3.CurrentStep.Instruction {
    return TransactionDetailsV3.CurrentStep.Instruction(
        code = code,
        message = message,
        payload = payload.toModel()
    )
}

fun TransactionDetailsV3DTO.CurrentStepDTO.InstructionDTO.PayloadDTO.toModel(): TransactionDetailsV3.CurrentStep.Instruction.Payload {
    return TransactionDetailsV3.CurrentStep.Instruction.Payload(
        profileDownloadOptions = profileDownloadOptions.toModel(),
        smdpPlusWhitelist = smdpPlusWhitelist
    )

}

fun List<TransactionDetailsV3DTO.CurrentStepDTO.InstructionDTO.PayloadDTO.ProfileDownloadOptionDTO>.toModel(): List<TransactionDetailsV3.CurrentStep.Instruction.Payload.ProfileDownloadOption> {
    return this.map { it.toModel() }
}

fun TransactionDetailsV3DTO.CurrentStepDTO.InstructionDTO.PayloadDTO.ProfileDownloadOptionDTO.toModel(): TransactionDetailsV3.CurrentStep.Instruction.Payload.ProfileDownloadOption {
    return TransactionDetailsV3.CurrentStep.Instruction.Payload.ProfileDownloadOption(
        type = type.toModel(),
        message = message,
        imsi = imsi,
        smdpPlusEndpoint = smdpPlusEndpoint,
        activationCode = activationCode,
        confirmationCode = confirmationCode
    )
}

/**
 * valueOf throws IllegalArgumentException when the DTO constant's name has no match in the model
 * enum, so both enums must keep the same constant names; inside the repository's map this surfaces
 * as an error on the Single.
 */
fun TransactionDetailsV3DTO.CurrentStepDTO.InstructionDTO.PayloadDTO.ProfileDownloadOptionDTO.Type.toModel(): TransactionDetailsV3.CurrentStep.Instruction.Payload.ProfileDownloadOption.Type {
    return TransactionDetailsV3.CurrentStep.Instruction.Payload.ProfileDownloadOption.Type.valueOf(name)
}
