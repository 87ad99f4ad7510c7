/*
 * Writes a flat list of strings into the information chunks of an existing AddonService and emits
 * that same service as a success. The strings are taken in order, walking each section of
 * requiredUserInfo and then each chunk inside it. The service passed in is changed in place, so
 * callers holding it see the new values too.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.services.core.AddonService

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Used to convert a list of Strings to an AddonService object.
 */
class MappedStringsToServiceUseCase @Inject constructor() :
    FlowableUseCase<AddonService, MappedStringsToServiceUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, AddonService>> {
        // Defer runs the copying only when the Flowable is subscribed. An exception thrown inside
        // the block reaches the subscriber as an error.
        return Flowable.defer {
            val iterator = params.mappedStrings.iterator()
            // Each chunk consumes two strings: its key value, then its master key value
            while (iterator.hasNext()) {
                // The list needs two strings per chunk, in section-then-chunk order. Sections with
                // 1 and 2 chunks need 6 strings. If a pass runs short, next() throws. With 12
                // strings, the while loop walks all chunks a second time and overwrites the first
                // values.
                params.service.requiredUserInfo.sections.forEach { section ->
                    section.informationChunks.forEach { chunk ->
                        chunk.keyValue = iterator.next()
                        chunk.masterKeyValue = iterator.next()
                    }
                }
            }
            // The success value is the very object from params, not a copy.
            Flowable.just(value(params.service))
        }
    }

    data class Params(
        val service: AddonService,
        val mappedStrings: List<String>
    )
}
