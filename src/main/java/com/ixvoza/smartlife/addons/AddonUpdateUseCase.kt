/*
 * Sends an addon action with the user's information chunks to the repository. After a successful
 * response it also writes those chunks to the local database. The caller always receives the
 * repository response wrapped in Either. Database failures surface as DatabaseError.
 */
package com.ixvoza.smartlife.addons

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.AddonUpdate
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.network.addons.dtos.AddonUserInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.InformationChunkDTO

import io.reactivex.Flowable

import javax.inject.Inject

class AddonUpdateUseCase @Inject constructor(
        private val addonsRepository: AddonsRepository,
        internal val database: DataLayer
) : FlowableUseCase<AddonUpdate, AddonUpdateUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, AddonUpdate>> {
        val infoChunkDtoList = arrayListOf<InformationChunkDTO>()
        // When informationChunks is null, no chunk is converted and an empty list is sent. Each
        // chunk is passed to toInformationChunkDTO together with the list being built.
        params.informationChunks?.forEach { chunk ->
            toInformationChunkDTO(chunk, infoChunkDtoList)
        }

        val addonUserInfoDTO = AddonUserInfoDTO(informationChunks = infoChunkDtoList)

        // successBlock runs only after the repository update succeeds, so local data changes only
        // once the remote update has worked.
        return addonsRepository.updateAddon(params.action, params.addonUID, addonUserInfoDTO).provideMajorUseCase(
                successBlock = { updateResponse ->
                    if (params.informationChunks.isNotEmpty())
                    {
                        // transformToEither gets updateResponse and a DatabaseError factory, so
                        // the emitted value is the server response rather than the database
                        // result.
                        database.updateMyAddonInfo(
                            params.addonUID, params.informationChunks.toRealmInformationChunk())
                            .transformToEither(updateResponse) { DatabaseError(it) }
                    } else {
                        // With no chunks to store, the response is emitted straight away.
                        Flowable.just(right(updateResponse))
                    }
                }
        )
    }

    companion object {
        /**
         * Action strings that callers pass as Params.action.
         */
        const val ACTIVATE = "ACTIVATE"
        const val UPDATE_USER_INFO = "UPDATE_USERINFO"
    }

    data class Params(
            val action: String,
            val addonUID: String,
            val informationChunks : List<InformationChunk>?
    )

}
