/*
 * Holds the app's settings payload as decoded by kotlinx.serialization: service URLs, timeouts,
 * client version strings, KYC flags, and nested configs for polling, MQTT, login and in-app
 * messages.
 */
package com.ixvoza.smartlife.network.settings.dtos

import com.ixvoza.smartlife.network.settings.dtos.inappmessaging.InAppMessageDTO
import com.ixvoza.smartlife.network.settings.dtos.language.LanguageMappingDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsDTO(
    val apiBaseUrl: String? = "",
    var termsAndConditionsUrl: String? = "",
    var privacyPolicyUrl: String? = "",
    val webBaseUrl: String? = "",
    val faqBaseUrl: String? = "",
    val cachingTtl: Int? = null,
    val requestTimeout: Int? = null,
    val smartlifeClientMinimalVersionAndroid: String? = "",
    val smartlifeClientCurrentVersion: String? = "",
    val kycSelfcareUrl: String? = "",
    val kycCallbackUrl: String? = "",
    val paymentPageCallbackUrl: String? = "",
    val categories: List<DeviceCategoryDTO>? = emptyList(),
    val customerCare: CustomerCareDTO? = null,
    val youTubeRegExpr: String? = "",
    val customerFeedback: CustomerFeedbackDTO? = null,
    val productGroups: List<ProductGroupDTO> = listOf(),
    @SerialName("languageMapping") val languages: List<LanguageMappingDTO> = listOf(),
    val transactionStatusPolling: TransactionStatusPollingDTO? = null,
    val deviceStatusPolling: DeviceStatusPollingDTO? = null,
    val showKycPaymentDetails: Boolean = true,
    val isKycBlocked: Boolean? = false,
    val appReviewConfig: AppReviewConfigDTO? = null,
    val loginOptions: List<LoginOptionDTO>? = null,
    @SerialName("mqtt") val mqttConfig: MQTTConfigDTO? = null,
    @SerialName("certificateBroker") val certificateBrokerConfig: CertificateBrokerConfigDTO? = null,
    val environmentConfig: EnvironmentConfigDTO? = null,
    val myVodafoneUrl: String? = "",
    @SerialName("messages")
    val inAppMessages: List<InAppMessageDTO> = listOf(),
)
