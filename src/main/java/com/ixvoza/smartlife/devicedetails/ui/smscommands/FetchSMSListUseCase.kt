package com.ixvoza.smartlife.devicedetails.ui.smscommands

import com.ixvoza.smartlife.cache.parsers.toSimListResponse
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListResponse
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import io.reactivex.Single
import java.text.ParseException
import javax.inject.Inject

public class FetchSMSListUseCase @Inject constructor(private val deviceDetailsRepository: DeviceDetailsRepository) {

    public fun run(deviceId: String): Single<CommandsInfo> {
        return deviceDetailsRepository.getSMSList(deviceId)
                .map { it.toSimListResponse() }
                .map { simListResponse: SMSListResponse ->
                    Logger.d(FetchSMSListUseCase::class.java, "Response list size: %s", simListResponse.response.size)
                    val sortedList: MutableList<SMSListItem> = ArrayList()
                    val smsKey = SecurePreferences().getCommandAccessKey(deviceId)

                    val commandDismissTimestamp = if (!StringUtils.isNullOrEmpty(smsKey)) {
                        try {
                            SMSListItem.GLOBAL_DATE_FORMAT.parse(smsKey)
                        } catch (e: ParseException) {
                            Logger.e(e, "There was an error parsing the sms list command...")
                            null
                        }
                    } else null

                    var unreadItems = 0
                    for (item in simListResponse.response) {
                        if (!StringUtils.isNullOrEmpty(item.messageBody) && !StringUtils.isNullOrEmpty(item.eventTimestamp)) {
                            val itemTimestamp = try {
                                SMSListItem.GLOBAL_DATE_FORMAT.parse(item.eventTimestamp)
                            } catch (e: ParseException) {
                                null
                            }

                            // Checks unread status
                            if (commandDismissTimestamp == null || (itemTimestamp != null && itemTimestamp.after(commandDismissTimestamp))) {
                                if(item.source != item.associatedUserId) {
                                    unreadItems++
                                }
                            }
                            item.timestamp = itemTimestamp
                            sortedList.add(item)
                        }
                    }

                    // Remembers that this device has commands to show
                    if (sortedList.isNotEmpty()) {
                        DefaultPreferences().saveCommandShowKey(deviceId, true)
                    }

                    Logger.d(FetchSMSListUseCase::class.java, "Items unread: $unreadItems")
                    CommandsInfo(deviceId, sortedList, unreadItems)
                }
    }
}
