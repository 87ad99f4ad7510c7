/*
 * Builds an SMS summary for a device. It fetches the device's SMS list from SMSRepository only
 * when the hardware UID equals the vodafone_sim_only name, and gives every other device an empty
 * SMSDeviceItem. The fetched list goes through handleReceivedSMSList. That method keeps messages
 * that have both a body and a timestamp, and counts as new those not sent by the associated user
 * that arrived after the last command access date stored in SecurePreferences.
 */
package com.ixvoza.smartlife.devicedetails.usecase

import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformEitherError2
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.sms.core.SMSDeviceItem
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListResponse
import com.ixvoza.smartlife.devicedetails.usecase.repository.SMSRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences

import io.reactivex.Flowable

import java.text.ParseException
import java.util.Date

import javax.inject.Inject

class FetchSMSUseCase @Inject constructor(
        private val repository: SMSRepository,
        private val securePreferences: SecurePreferences
) :
        FlowableUseCase<SMSDeviceItem, FetchSMSUseCase.Params>() {
    data class Params(
            val device: DeviceDetails
    )

    /**
     * Flowable.defer puts off the device check and the repository call until subscription, so each
     * subscriber triggers its own fetch.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, SMSDeviceItem>> = Flowable.defer {
        when {
            DeviceTypes.vodafone_sim_only.name == params.device.productInfo.hardwareType.hardwareUid -> {
                repository
                        .fetchSMSList(params.device.deviceUID)
                        .transformEitherError2 {
                            // transformEitherError2 is given an empty SMSListResponse as a right
                            // value, and provideUseCaseTransforming maps the list through
                            // handleReceivedSMSList.
                            right(SMSListResponse())
                        }
                        .provideUseCaseTransforming {
                            handleReceivedSMSList(it, params)
                        }
            }
            else -> {
                Flowable.just(right(SMSDeviceItem()))
            }
        }
    }

    /**
     * Always returns right, and an empty response gives an item with no messages and a count of
     * zero.
     */
    internal fun handleReceivedSMSList(listResponse: SMSListResponse, params: Params): Either<EmptyResult, SMSDeviceItem>{
        if (listResponse.response.isEmpty()) {
            return right(SMSDeviceItem(listOf(), 0))
        }

        val list = mutableListOf<SMSListItem>()

        Logger.d("Response SMSListResponse size: ${listResponse.response.size}")

        val lastCommandAccessDateString = securePreferences.getCommandAccessKey(params.device.deviceUID)

        // A missing, empty or unparsable stored date leaves commandsLastAccessDate null, and then
        // every kept message from someone other than the associated user counts as new.
        val commandsLastAccessDate: Date? = if (lastCommandAccessDateString != null && lastCommandAccessDateString.isNotEmpty()) {
            try {
                SMSListItem.GLOBAL_DATE_FORMAT.parse(lastCommandAccessDateString)
            } catch (e: ParseException) {
                Logger.e("There was a parse exception on commandsLastAccessDate from getSMSList")
                null
            }

        } else {
            null
        }

        // Messages from others that arrived after the last access are counted as new
        var newMessagesCount = 0

        listResponse.response.forEach {
            // Entries without a body or a timestamp string are neither listed nor counted.
            if (it.messageBody.isNullOrEmpty() || it.eventTimestamp.isNullOrEmpty()) {
                return@forEach
            }
            var timestamp: Date? = null

            try {
                timestamp = SMSListItem.GLOBAL_DATE_FORMAT.parse(it.eventTimestamp)
            } catch (e: ParseException) {
                //Ignore
            }

            // For example, with a last access at 10:00, a message at 10:05 from another source
            // counts. A message whose timestamp failed to parse stays null, so it does not count
            // here but is still listed.
            if (commandsLastAccessDate != null) {
                if (timestamp?.after(commandsLastAccessDate) == true && it.source != it.associatedUserId) {
                    newMessagesCount++
                }
            } else {
                if (it.source != it.associatedUserId) {
                    newMessagesCount++
                }
            }

            // The parsed date, which may be null, is written back onto the response item before it
            // is added.
            it.timestamp = timestamp
            list += it
        }

        if (list.isNotEmpty()) {
            // The show flag is set to true only when at least one message was kept, and this
            // method never clears it.
            DefaultPreferences().saveCommandShowKey(params.device.deviceUID, true)
        }
        return right(SMSDeviceItem(list.toList(), newMessagesCount))
    }
}
