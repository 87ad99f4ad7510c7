/*
 * Reads the add-ons stored in the local database for one device, as a Flowable of errors or add-on
 * lists, by handing the device ID straight to the repository.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.MyAddon

import io.reactivex.Flowable

import javax.inject.Inject

class FetchMyAddonsDBUseCase @Inject constructor(private val repository: AddonsRepository) :
        FlowableUseCase<List<MyAddon>, FetchMyAddonsDBUseCase.Params>() {

    /**
     * The repository supplies the whole Flowable, including any errors, so this use case adds no
     * mapping of its own.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, List<MyAddon>>> {
        return repository.getMyAddonsFromDB(params.deviceID)
    }

    data class Params(
        val deviceID: String
    )
}
