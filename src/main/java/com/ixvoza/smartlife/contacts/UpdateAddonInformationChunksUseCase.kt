/*
 * Finds the addon on a device that belongs to a given service and activates it with one
 * information chunk that carries a contact list id. Everything runs on the IO dispatcher. The
 * device's addons are loaded through the repository, and the matching addon uid is then sent to
 * AddonUpdateUseCase, awaiting the first emission of each reactive result. A missing match, a
 * failed update or any thrown exception all end as Error, so callers only branch on the Result.
 */
package com.ixvoza.smartlife.contacts

import com.ixvoza.smartlife.addons.AddonUpdateUseCase
import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.addons.core.AddonUpdate
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class UpdateAddonInformationChunksUseCase @Inject constructor(
    private val addonUpdateUseCase: AddonUpdateUseCase,
    private val addonsRepository: AddonsRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    private suspend fun updateAddon(
        addonUid: String,
        key: AddonInformationChunk.Key,
        contactListId: String
    ) = addonUpdateUseCase.run(
        AddonUpdateUseCase.Params(
            "ACTIVATE",
            addonUid,
            listOf(
                InformationChunk.GenericInformationChunk(key.rawValue, key.rawValue, contactListId)
            )
        )
    ).awaitFirst()

    suspend operator fun invoke(
        key: AddonInformationChunk.Key,
        serviceUid: String,
        contactListId: String,
        deviceUid: String
    ): Result<AddonUpdate> = withContext(dispatcherProvider.io()) {
        try {
            val result = addonsRepository
                .getMyAddons(
                    DeviceDetails(
                        deviceUID = deviceUid
                    ),
                    true
                )
                .awaitFirst()

            // A failed lookup and a lookup with no addon for this service both give an empty uid,
            // so both take the error return below.
            val addonUid = result.fold(
                { "" },
                { addons ->

                    addons.find { it.serviceUID == serviceUid }?.addonUID.orEmpty()
                })

            if (addonUid.isEmpty()) {
                return@withContext Error(Throwable("Could not find addon with deviceUid: $deviceUid and or serviceUid: $serviceUid"))
            }

            updateAddon(
                addonUid = addonUid,
                key = key,
                contactListId = contactListId
            ).fold(
            { Error(Throwable("Unable to save information chunk")) },
            { success ->
                Success(
                    success
                )
            })
        } catch (throwable: Throwable) {
            // awaitFirst throws if a publisher completes without emitting, and that case also ends
            // here as Error.
            Error(throwable)
        }
    }
}
