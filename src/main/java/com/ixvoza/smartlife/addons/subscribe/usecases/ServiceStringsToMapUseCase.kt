/*
 * Flattens an addon service's required user info into one list of strings, collecting both
 * identifiers of every information chunk across all sections.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.services.core.AddonService
import io.reactivex.Flowable
import javax.inject.Inject

class ServiceStringsToMapUseCase @Inject constructor() : FlowableUseCase<List<String>, ServiceStringsToMapUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, List<String>>> =
            Flowable.defer {
                val result = mutableListOf<String>()
                // Order follows sections, then chunks, with each chunk adding key then masterKey:
                // two chunks give [k1, m1, k2, m2], and repeated keys are kept.
                params.service.requiredUserInfo.sections.forEach {
                    it.informationChunks.forEach { information ->
                        result.add(information.key)
                        result.add(information.masterKey)
                    }
                }
                // toList hands out a read-only copy instead of the mutable builder.
                Flowable.just(value(result.toList()))
            }

    data class Params (val service: AddonService)
}
