/*
 * Fetches the addon services for a device by handing the device straight to
 * repository.getServicesFromNetwork and returning that Flowable unchanged, with no mapping or
 * error handling here.
 */
package com.ixvoza.smartlife.addons.usecase

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.services.ServicesRepository

import io.reactivex.Flowable

import javax.inject.Inject

class FetchAddonServiceUseCase @Inject constructor(
        val repository: ServicesRepository) : FlowableUseCase<List<AddonService>, FetchAddonServiceUseCase.Params>() {

    public override fun run(params: Params): Flowable<Either<GenericErrorType, List<AddonService>>> = repository.getServicesFromNetwork(params.device)

    /**
     * Holds only the device whose services are requested.
     */
    data class Params(
            val device: DeviceDetails
    )

}
