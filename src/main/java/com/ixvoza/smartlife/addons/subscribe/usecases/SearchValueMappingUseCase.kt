/*
 * Resolves a lookup request to one ComposedObject, picking the source by the requested table name.
 * For the service table it reads the user's addons from the database for a device and service UID
 * and keeps the first one. An empty result becomes an EmptyException, and logging hooks trace the
 * subscription and each emitted result. Any other table name goes straight to a successful
 * ComposedObject built with its empty constructor, without touching the repository.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.ComposedObject
import io.reactivex.Flowable
import javax.inject.Inject

class SearchValueMappingUseCase @Inject constructor(
    private val addonsRepository: AddonsRepository
): FlowableUseCase<ComposedObject, SearchValueMappingUseCase.Params>() {
    companion object {
        /**
         * Compared with plain string equality in run, so the match is exact and case-sensitive:
         * "Service" would fall through to the unrecognised branch.
         */
        const val ADDON = "service"
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, ComposedObject>> =
        Flowable.defer {
            val table = params.tableToLookup
            Logger.v("Trying to validate table=$table on SearchValueMappingUseCase...")
            when (table) {
                ADDON -> {
                    addonsRepository
                        .getMyAddonsFromDB(params.deviceID, params.serviceUID)
                        .provideUseCaseTransforming {
                            // An empty list is signalled by throwing rather than by returning an
                            // error value; otherwise only the first row is used, so with three
                            // matching addons the other two are ignored.
                            if (it.isEmpty()) {
                                Logger.v("Addon was not found")
                                throw EmptyException("Addon not found...")
                            } else {
                                value(it.first())
                            }
                        }.doOnNext { result ->
                            result.fold(
                                { Logger.v("No addon was found...") },
                                {
                                    // Only logs: doOnNext cannot change the item, so an empty
                                    // ComposedObject still reaches subscribers as a success.
                                    if (it.isEmpty()) {
                                        Logger.v("Addon was not found")
                                    }
                                }
                            )
                        }.doOnSubscribe {
                            Logger.v("Table=$table considered as service on SearchValueMappingUseCase")
                        }
                }
                else -> {
                    Logger.v("Table=$table not recognised on SearchValueMappingUseCase")
                    // Unknown tables still succeed, emitting one right value that holds a new
                    // ComposedObject.
                    Flowable.just(right(ComposedObject()))
                }
            }

        }

    /**
     * Task-specific parameters that aim to provide all necessary information for the execution of the operation
     * given along with UseCase.
     * @param tableToLookup Table requested, that is supposed to be on database
     * @param deviceID User's device identification
     * @param serviceUID Service uid used as a parameter on database lookup
     */
    data class Params (
        val tableToLookup: String,
        val deviceID: String,
        val serviceUID: String
    )
}
