/*
 * Acts as the result mapper for DeviceCardTermsConditionsStep. It puts the section produced by the
 * use case into termsConditionsSection of a copy of the stored responses, while the other card
 * results replace sections.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryTermsConditionsToSectionUseCase

class DeviceCardTermsConditionsResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
): (FactoryTermsConditionsToSectionUseCase.TermsConditionsSection?) -> Either<GenericErrorType, DeviceDetailsResponses> {
    /**
     * A null section is stored as null, which clears any earlier termsConditionsSection in the
     * copy.
     */
    override fun invoke(section: FactoryTermsConditionsToSectionUseCase.TermsConditionsSection?): Either<GenericErrorType, DeviceDetailsResponses> =
        value(deviceDetailsResponses.copy(termsConditionsSection = section))
}
