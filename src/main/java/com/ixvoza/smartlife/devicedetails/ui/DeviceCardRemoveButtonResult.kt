/*
 * Acts as the result mapper for DeviceCardRemoveButtonStep. It returns, always as a value, a copy
 * of the stored responses whose sections are the map produced by the remove-button use case.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import java.util.LinkedHashMap

class DeviceCardRemoveButtonResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
): (LinkedHashMap<String, Section>) -> Either<GenericErrorType, DeviceDetailsResponses> {
    override fun invoke(it: LinkedHashMap<String, Section>): Either<GenericErrorType, DeviceDetailsResponses>  =
        value(deviceDetailsResponses.copy(sections = it))
}
