/*
 * Wraps the repository's add-on query for one device in a FlowableUseCase; run takes the device
 * from Params and returns the repository's Flowable of Either results without mapping them.
 */
package com.ixvoza.smartlife.addons.usecase

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import io.reactivex.Flowable
import javax.inject.Inject

class FetchMyAddonsUseCase @Inject constructor(
        private val repository: AddonsRepository
) : FlowableUseCase<List<MyAddon>, FetchMyAddonsUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, List<MyAddon>>> {

        return repository.getMyAddons(params.device)
    }

    /**
     * Params carries only the device whose add-ons are fetched.
     */
    data class Params(val device: DeviceDetails)
}
