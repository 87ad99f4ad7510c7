/*
 * Fetches services from the database for the given service UID and emits the one whose UID matches
 * exactly, or an EmptyResult error when none does. The major use-case transform wraps the
 * repository stream.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.services.ServicesRepository
import io.reactivex.Flowable
import javax.inject.Inject

class ServiceByUIDUseCase @Inject constructor(
        private val servicesRepository: ServicesRepository
) : FlowableUseCase<AddonService, ServiceByUIDUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, AddonService>> =
            servicesRepository
                    .getServicesFromDB(serviceID = params.serviceUID)
                    .provideMajorUseCaseTransforming {
                        // Results are filtered again on serviceUID, and firstOrNull keeps only the
                        // earliest match. Later duplicates are dropped, and an empty list yields
                        // null.
                        val service = it.firstOrNull { listItem -> listItem.serviceUID == params.serviceUID }
                        return@provideMajorUseCaseTransforming Flowable.just(if (service == null) error(EmptyResult) else value(service))
                    }

    data class Params(val deviceUID: String, val serviceUID: String)
}
