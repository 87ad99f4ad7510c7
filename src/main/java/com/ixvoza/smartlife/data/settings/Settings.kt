/*
 * Carries the app's server-supplied configuration (URLs, timeouts, version strings, catalogue
 * lists and nested feature configs) as one parcelable value. Two helpers read it: one picks the
 * payment callback URL with a build-time fallback, and one tests whether the object still holds
 * only unset values.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.data.settings.inappmessaging.InAppMessageData
import com.ixvoza.smartlife.data.settings.language.LanguageMapping
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.data.ui.DeviceCategory
import kotlinx.parcelize.Parcelize

/**
 * Empty strings, -1 for the two numeric fields and empty lists mark unset values, and isEmpty
 * relies on exactly these markers.
 */
@Parcelize
data class Settings(
    var apiBaseUrl: String = "",
    var termsAndConditionsUrl: String = "",
    var privacyPolicyUrl: String = "",
    var webBaseUrl: String = "",
    var faqBaseUrl: String = "",
    var cachingTtl: Int = -1,
    var requestTimeout: Int = -1,
    var smartlifeClientMinimalVersionAndroid: String = "",
    var smartlifeClientCurrentVersion: String = "",
    var kycSelfcareUrl: String = "",
    var kycCallbackUrl: String = "",
    var paymentPageCallbackUrl: String = "",
    var categories: List<DeviceCategory>? = listOf(),
    var customerCare: CustomerCare? = CustomerCare(),
    var products: List<FAQProduct>? = listOf(),
    var youTubeRegExpr: String = "",
    var productsList: List<Product>? = listOf(),
    var customerFeedback: CustomerFeedBack? = CustomerFeedBack(),
    var languageMapping: List<LanguageMapping>? = listOf(),
    var transactionStatusPolling: TransactionStatusPolling? = TransactionStatusPolling(null),
    var deviceStatusPolling: DeviceStatusPolling? = DeviceStatusPolling(null),
    var showKycPaymentDetails: Boolean = true,
    var isKycBlocked: Boolean = false,
    var appReviewConfig: AppReviewConfig? = AppReviewConfig(),
    var mqttConfig: MQTTConfig? = MQTTConfig(),
    var certificateBrokerConfig: CertificateBrokerConfig? = CertificateBrokerConfig(),
    var environmentConfig: EnvironmentConfig? = EnvironmentConfig(false,false),
    var myVodafoneUrl: String? = "",
    var inAppMessages: List<InAppMessageData> = emptyList(),
) : Parcelable {

    // The stored URL wins only when it is non-empty; a blank but non-empty value such as " " is
    // still returned as is.
    fun getPaymentPageCallbackUrlOrDefault(): String =
        if (paymentPageCallbackUrl.isNotEmpty())
            // Otherwise "/payment" is appended to the build-config redirect URI, so a value "R"
            // yields "R/payment".
            paymentPageCallbackUrl
        else
            SharedBuildConfig.paymentPageRedirectUriValue + "/payment"

    // Strings count as unset when empty, numbers when -1, lists when null or empty, and the nested
    // customerFeedback, customerCare and polling objects only when null. The boolean flags and the
    // review, MQTT, certificate, environment and myVodafoneUrl fields are not consulted.
    fun isEmpty(): Boolean = apiBaseUrl.isEmpty() && cachingTtl == -1 && termsAndConditionsUrl.isEmpty()
            && privacyPolicyUrl.isEmpty() && webBaseUrl.isEmpty() && faqBaseUrl.isEmpty()
            && requestTimeout == -1 && smartlifeClientCurrentVersion.isEmpty()
            && smartlifeClientMinimalVersionAndroid.isEmpty() && kycCallbackUrl.isEmpty()
            && kycSelfcareUrl.isEmpty() && paymentPageCallbackUrl.isEmpty() && youTubeRegExpr.isEmpty()
            && (products?.isEmpty() ?: true) && (categories?.isEmpty() ?: true)
            && (products?.isEmpty() ?: true) && customerFeedback == null && (productsList?.isEmpty() ?: true)
            && customerCare == null && (languageMapping?.isEmpty() ?: true)
            && transactionStatusPolling == null && deviceStatusPolling == null
            && inAppMessages.isEmpty()
}
