/*
 * Handles one SMS item for a device. It logs the item, posts it to the view model's
 * _smsDeviceItem, and returns a copy of the stored responses that carries it in smsItems.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.sms.core.SMSDeviceItem
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

class SmsReceivedStep(
    private val viewModel: DeviceDetailsViewModel,
    private val result: DeviceDetailsResponses
) : (SMSDeviceItem) -> Either<GenericErrorType, DeviceDetailsResponses> {
    override operator fun invoke(it: SMSDeviceItem): Either<GenericErrorType, DeviceDetailsResponses> {
        Logger.d("Received smsItem=${it}")
        viewModel._smsDeviceItem.postValue(it)
        // The view model is updated before the copy is made, so the item is posted even if the
        // returned value is later dropped.
        return value(result.copy(smsItems = it))
    }
}
