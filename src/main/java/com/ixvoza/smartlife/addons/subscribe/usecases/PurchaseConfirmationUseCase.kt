/*
 * Sends a purchase of one add-on price plan for a device to the repository, together with the
 * user's answers. Each InformationChunk in the params is handed to toInformationChunkDTO along
 * with one shared list. That list is wrapped in an AddonUserInfoDTO and passed to the repository.
 * The repository's Flowable of errors or PurchaseAddon is returned unchanged.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.addons.toInformationChunkDTO
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import com.ixvoza.smartlife.network.addons.dtos.AddonUserInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.InformationChunkDTO

import io.reactivex.Flowable

import javax.inject.Inject

class PurchaseConfirmationUseCase @Inject constructor(
        private val addonsRepository: AddonsRepository) :
        FlowableUseCase<PurchaseAddon, PurchaseConfirmationUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, PurchaseAddon>> {
        // This one list is the only thing placed in the payload, so whatever toInformationChunkDTO
        // adds to it is what gets sent.
        val chunks: ArrayList<InformationChunkDTO> = arrayListOf()
        // If userInfo is null, no chunks are converted and the purchase still goes out with an
        // empty AddonUserInfoDTO.
        params.userInfo?.forEach {
            toInformationChunkDTO(it, chunks)
        }
        val data = AddonUserInfoDTO(chunks)
        // The arguments are positional: device, service, plan ID, plan reference, then the
        // payload. All four IDs are Strings, so swapping two of them would still compile.
        return addonsRepository.purchaseAddon(
                params.deviceId,
                params.serviceId,
                params.pricePlanId,
                params.pricePlanReference,
                data
        )
    }

    /**
     * userInfo is nullable, and null is handled the same as an empty list.
     */
    data class Params(
            val deviceId: String,
            val serviceId: String,
            val pricePlanId: String,
            val pricePlanReference: String,
            val userInfo: List<InformationChunk>?)
}
