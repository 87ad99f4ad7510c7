/*
 * Decides whether a device's details screen shows terms-and-conditions and privacy-policy entries,
 * and builds their view state. The device status is checked first. Each document then gets an
 * entry only when its URL is non-empty, paired with a PDF filename generated from the device's
 * display name. The result is emitted once as a nullable section.
 */
package com.ixvoza.smartlife.devicedetails.usecase.factories

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.isNoneOfThese
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.commonui.customviews.TermsConditionsAndPrivacyPolicyView
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Section

import io.reactivex.Flowable

import java.util.LinkedHashMap

class FactoryTermsConditionsToSectionUseCase : FlowableUseCase<FactoryTermsConditionsToSectionUseCase.TermsConditionsSection?, FactoryTermsConditionsToSectionUseCase.Params>() {

    private fun checkTermsConditionsComponent(device: DeviceDetails): TermsConditionsAndPrivacyPolicyView.ViewState.TermsAndConditions? {
        val url = device.productInfo.termsAndConditionsUrl
        // An empty URL yields null, so the view state may hold one document, both or neither while
        // the section itself still exists.
        return if (url.isNotEmpty()) {
            val pdfFilename = StringUtils.generatePDFFilename(device.displayName, Enums.PDF_TYPE.TERMS_AND_CONDITIONS)
            Logger.d("Showing TermsAndConditions card...")
            // The non-null assertion assumes generatePDFFilename returns a name for any display
            // name; a null would throw here.
            TermsConditionsAndPrivacyPolicyView.ViewState.TermsAndConditions(
                pdfFilename!!,
                url
            )
        } else {
            Logger.d("Not showing TermsAndConditions card...")
            null
        }
    }

    private fun checkPrivacyPolicyComponent(device: DeviceDetails): TermsConditionsAndPrivacyPolicyView.ViewState.PrivacyPolicy? {
        val url = device.productInfo.privacyPolicyUrl
        return if (url.isNotEmpty()) {
            val pdfFilename = StringUtils.generatePDFFilename(device.displayName, Enums.PDF_TYPE.PRIVACY_POLICY)
            Logger.d("Showing PrivacyPolicy card...")
            TermsConditionsAndPrivacyPolicyView.ViewState.PrivacyPolicy(
                pdfFilename!!,
                url
            )
        } else {
            Logger.d("Not showing PrivacyPolicy card...")
            null
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, TermsConditionsSection?>> {
        // Deferring makes the status and URLs be read at subscription, not when run is called.
        return Flowable.defer {
            // Inactive or failed devices show neither terms nor privacy policy
            val section = if (params.device.status.isNoneOfThese(
                    "ACTIVATION_FAILED",
                    "DEACTIVATED",
                    "DEACTIVATING",
                    "DEACTIVATION_FAILED"
                )
            ) {
                val termsConditions = checkTermsConditionsComponent(params.device)
                val privacyPolicy = checkPrivacyPolicyComponent(params.device)
                // For a device in any other status, such as an active one, the section is always
                // created, even if both entries are null.
                TermsConditionsSection(
                    TermsConditionsAndPrivacyPolicyView.ViewState(
                        termsConditions,
                        privacyPolicy
                    )
                )
            } else {
                Logger.d("Not showing TermsAndConditions card...")
                Logger.d("Not showing PrivacyPolicy card...")
                null
            }
            // A null section, such as for a device in "DEACTIVATED", is still emitted as a result,
            // not as an error.
            Flowable.just(section.value())
        }
    }

    data class Params(val device: DeviceDetails, val sections: LinkedHashMap<String, Section>)
    /**
     * Wraps the view state so callers can tell "no section" (null) apart from a section with no
     * entries.
     */
    data class TermsConditionsSection(
        val termsConditionsAndPrivacyPolicy: TermsConditionsAndPrivacyPolicyView.ViewState,
    )
}
