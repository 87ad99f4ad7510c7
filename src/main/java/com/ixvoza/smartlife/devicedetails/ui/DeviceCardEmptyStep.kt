/*
 * Adds a NONE-type section with an empty component list to the responses' sections, then emits
 * that same responses object once as a value.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.addUIComponentToSection
import io.reactivex.Flowable

object DeviceCardEmptyStep : (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    override operator fun invoke(it: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // Any return value is ignored, so an effect can only come through it.sections, which
        // belongs to the object that is emitted next.
        addUIComponentToSection(it.sections, SectionTypes.NONE, emptyList())
        // Flowable.just emits this single item and completes, so this step has no error path.
        return Flowable.just(value(it))
    }
}
