/*
 * Converts the settings payload between three shapes: network DTOs, Realm cache objects, and the
 * app-facing settings and UI models. Writing starts at SettingsDTO.toRealmSettings, which passes
 * every nested DTO through a toRealm* helper and fills absent values with empty strings, false or
 * fixed numbers. Reading starts at RealmSettings?.toSettings, which rebuilds domain objects, a
 * tree of FAQ products and flat lists of UI components from the stored objects. The converters are
 * stateless and share no state, so each can be called on its own. Many receivers are nullable, so
 * a missing section becomes a default object or null instead of throwing.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.cache.models.RealmAppReviewConfig
import com.ixvoza.smartlife.cache.models.RealmCallUs
import com.ixvoza.smartlife.cache.models.RealmCallback
import com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig
import com.ixvoza.smartlife.cache.models.RealmChat
import com.ixvoza.smartlife.cache.models.RealmCustomerCare
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory
import com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling
import com.ixvoza.smartlife.cache.models.RealmDeviceType
import com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig
import com.ixvoza.smartlife.cache.models.RealmLanguageMapping
import com.ixvoza.smartlife.cache.models.RealmMQTTConfig
import com.ixvoza.smartlife.cache.models.RealmProductOnBoarding
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.RealmSupport
import com.ixvoza.smartlife.cache.models.RealmTopic
import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput
import com.ixvoza.smartlife.cache.models.products.services.RealmProductService
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.data.settings.AppReviewConfig
import com.ixvoza.smartlife.data.settings.CertificateBrokerConfig
import com.ixvoza.smartlife.data.settings.CustomerFeedBack
import com.ixvoza.smartlife.data.settings.DeviceStatusPolling
import com.ixvoza.smartlife.data.settings.EnvironmentConfig
import com.ixvoza.smartlife.data.settings.MQTTConfig
import com.ixvoza.smartlife.data.settings.ProductOnBoarding
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.data.settings.TransactionStatusPolling
import com.ixvoza.smartlife.data.settings.help.types.CallbackType
import com.ixvoza.smartlife.data.settings.help.types.ChatType
import com.ixvoza.smartlife.data.settings.inappmessaging.AuthState
import com.ixvoza.smartlife.data.settings.inappmessaging.InAppMessageData
import com.ixvoza.smartlife.data.settings.inappmessaging.MarketText
import com.ixvoza.smartlife.data.settings.inappmessaging.MessageFilter
import com.ixvoza.smartlife.data.settings.inappmessaging.MessagePresentationType
import com.ixvoza.smartlife.data.settings.inappmessaging.UserType
import com.ixvoza.smartlife.data.settings.language.LanguageMapping
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput
import com.ixvoza.smartlife.data.settings.products.UIComponent
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.data.settings.products.types.ProductType
import com.ixvoza.smartlife.data.ui.CallUs
import com.ixvoza.smartlife.data.ui.Callback
import com.ixvoza.smartlife.data.ui.Chat
import com.ixvoza.smartlife.data.ui.CustomerCare
import com.ixvoza.smartlife.data.ui.DeviceCategory
import com.ixvoza.smartlife.data.ui.DeviceType
import com.ixvoza.smartlife.data.ui.Support
import com.ixvoza.smartlife.data.ui.Topic
import com.ixvoza.smartlife.network.settings.dtos.AppReviewConfigDTO
import com.ixvoza.smartlife.network.settings.dtos.CallUsDTO
import com.ixvoza.smartlife.network.settings.dtos.CallbackDTO
import com.ixvoza.smartlife.network.settings.dtos.CertificateBrokerConfigDTO
import com.ixvoza.smartlife.network.settings.dtos.ChatDTO
import com.ixvoza.smartlife.network.settings.dtos.CustomerCareDTO
import com.ixvoza.smartlife.network.settings.dtos.CustomerFeedbackDTO
import com.ixvoza.smartlife.network.settings.dtos.DeviceCategoryDTO
import com.ixvoza.smartlife.network.settings.dtos.DeviceStatusPollingDTO
import com.ixvoza.smartlife.network.settings.dtos.DeviceTypeDTO
import com.ixvoza.smartlife.network.settings.dtos.EnvironmentConfigDTO
import com.ixvoza.smartlife.network.settings.dtos.MQTTConfigDTO
import com.ixvoza.smartlife.network.settings.dtos.ProductGroupDTO
import com.ixvoza.smartlife.network.settings.dtos.ProductOnBoardingDTO
import com.ixvoza.smartlife.network.settings.dtos.SettingsDTO
import com.ixvoza.smartlife.network.settings.dtos.SupportDTO
import com.ixvoza.smartlife.network.settings.dtos.TopicDTO
import com.ixvoza.smartlife.network.settings.dtos.TransactionStatusPollingDTO
import com.ixvoza.smartlife.network.settings.dtos.feedback.ProductFeedbackDTO
import com.ixvoza.smartlife.network.settings.dtos.feedback.ProductFeedbackInputDTO
import com.ixvoza.smartlife.network.settings.dtos.inappmessaging.InAppMessageDTO
import com.ixvoza.smartlife.network.settings.dtos.inappmessaging.MarketTextDTO
import com.ixvoza.smartlife.network.settings.dtos.inappmessaging.MessageFilterDTO
import com.ixvoza.smartlife.network.settings.dtos.language.LanguageMappingDTO
import com.ixvoza.smartlife.network.settings.dtos.services.ProductServiceButtonDTO
import com.ixvoza.smartlife.network.settings.dtos.services.ProductServiceCardDTO
import com.ixvoza.smartlife.network.settings.dtos.services.ProductServiceDTO
import com.ixvoza.smartlife.network.settings.dtos.services.ProductServiceScreenDTO

import io.realm.RealmList

/**
 * Joins the five parts with single underscores and no escaping. For example, parentType "ROOT",
 * name "Hub", type "CAMERA", an empty codeScanUrl and imageUrl "img" give "ROOT_Hub_CAMERA__img".
 */
internal fun createRealmProductGroupPrimaryKey(
    parentType: String,
    name: String,
    type: String,
    codeScanUrl: String,
    imageUrl: String
): String = parentType + "_" + name + "_" + type + "_" + codeScanUrl + "_" + imageUrl


/**
 * Returns null when either the receiver or its productOnBoarding is null. Otherwise only the
 * isEnabled flag is carried into the new CustomerFeedBack.
 */
internal fun RealmCustomerFeedback?.fromRealmCustomerFeedback(): CustomerFeedBack? {
    return this?.productOnBoarding?.let {
        CustomerFeedBack(ProductOnBoarding(it.isEnabled))
    }
}


/**
 * Each nullable count falls back to 0 and the flag to false. When the DTO had no config block,
 * toRealmAppReviewConfig stored all fields as null, so reading it back gives a disabled config
 * with every threshold at 0.
 */
internal fun RealmAppReviewConfig.toAppReviewConfig(): AppReviewConfig =
    AppReviewConfig(
        appLaunchCount = appLaunchCount ?: 0,
        appLaunchNumberOfDays = appLaunchNumberOfDays ?: 0,
        screenLaunchCount = screenLaunchCount ?: 0,
        numberOfDaysToShowDialogAgain = numberOfDaysToShowDialogAgain ?: 0,
        enabled = enabled ?: false
    )


/**
 * A missing flag reads as disabled. A missing dial number, which toRealmCallUs can store as null,
 * reads as an empty string.
 */
private fun RealmCallUs.toCallUs(): CallUs =
    CallUs().apply {
        isEnabled = this@toCallUs.isEnabled ?: false
        dialNumber = this@toCallUs.dialNumber ?: ""
    }


/**
 * The receiver may be null. In that case the let block is skipped and the Callback keeps whatever
 * its constructor sets, so callers always get a non-null object.
 */
internal fun RealmCallback?.toCallback(): Callback =
    Callback().apply {
        this@toCallback?.let {
            isEnabled = it.isEnabled ?: false
            // Picks the first CallbackType whose value equals the stored string, ignoring case. A
            // string that matches no constant's value falls through to UNKNOWN.
            type =
                CallbackType.values().firstOrNull { callbackType ->
                    callbackType.value.equals(
                        it.type,
                        ignoreCase = true
                    )
                }
                    ?: CallbackType.UNKNOWN
            url = it.url ?: ""
            // The stored chatLingualApikey field is exposed under the domain name apiKey.
            apiKey = it.chatLingualApikey ?: ""
            // Each stored topic becomes one Topic, in stored order, through toTopic.
            topics = it.topics.map(RealmTopic::toTopic)
        }
    }


/**
 * The fallbacks 5, 1000 and 3000 are the same ones toRealmCertificateBrokerConfig applies when
 * writing, so both layers agree on them for any null field.
 */
internal fun RealmCertificateBrokerConfig.toCertificateBrokerConfig(): CertificateBrokerConfig =
    CertificateBrokerConfig(
        maximumRetryAttempts = maximumRetryAttempts ?: 5,
        minimumRetryInterval = minimumRetryInterval ?: 1000,
        maximumRetryInterval = maximumRetryInterval ?: 3000
    )


/**
 * Maps one stored chat section to the domain Chat, replacing every null with an empty string or
 * false.
 */
private fun RealmChat.toChat(): Chat =
    Chat().apply {
        isEnabled = this@toChat.isEnabled ?: false
        // Uses the same case-insensitive match as toCallback. A type that equals no ChatType
        // value, such as the empty string toRealmChat stores for a missing type, becomes UNKNOWN.
        type = ChatType.values().firstOrNull {
            it.value.equals(this@toChat.type, ignoreCase = true)
        } ?: ChatType.UNKNOWN
        url = this@toChat.url ?: ""
        chatLingualApikey = this@toChat.chatLingualApikey ?: ""
        notifyEndChat = this@toChat.notifyEndChat ?: false
    }


/**
 * Each nested section is converted when present and replaced by a freshly constructed default when
 * null. The resulting CustomerCare therefore never holds null support, callback, chat or callUs.
 * isChatEnabled is copied without a fallback.
 */
internal fun RealmCustomerCare.toCustomerCare(): CustomerCare =
    CustomerCare().apply {
        isChatEnabled = this@toCustomerCare.isChatEnabled
        support = this@toCustomerCare.support?.toSupport() ?: Support()
        callback = this@toCustomerCare.callback?.toCallback() ?: Callback()
        chat = this@toCustomerCare.chat?.toChat() ?: Chat()
        callUs = this@toCustomerCare.callUs?.toCallUs() ?: CallUs()
    }


/**
 * Runs in the DTO-to-Realm direction despite its name. A null DTO stays null, which later makes
 * fromRealmCustomerFeedback return null. A non-null DTO always gets a RealmProductOnBoarding, even
 * when its own productOnBoarding is null.
 */
private fun CustomerFeedbackDTO?.toCustomerFeedback(): RealmCustomerFeedback? {
    return if (this != null) {
        RealmCustomerFeedback().apply {
            productOnBoarding = this@toCustomerFeedback.productOnBoarding.toProductOnBoarding()
        }
    } else {
        null
    }
}


/**
 * The stored categoryName becomes the domain name. A null device type list skips the map and hands
 * null to toRealmList.
 */
private fun RealmDeviceCategory.toDeviceCategory(): DeviceCategory =
    DeviceCategory().apply {
        name = this@toDeviceCategory.categoryName
        categoryIconUrl = this@toDeviceCategory.categoryIconUrl
        deviceTypeList =
            this@toDeviceCategory.deviceTypeList?.map(RealmDeviceType::toDeviceType).toRealmList()
    }


/**
 * Copies the interval unchanged and adds no fallback.
 */
internal fun RealmDeviceStatusPolling.toDeviceStatusPolling(): DeviceStatusPolling =
    DeviceStatusPolling(
        this@toDeviceStatusPolling.interval
    )


/**
 * Copies the five device type fields one to one with no fallbacks.
 */
private fun RealmDeviceType.toDeviceType(): DeviceType =
    DeviceType().apply {
        deviceTypeName = this@toDeviceType.deviceTypeName
        deviceTypeType = this@toDeviceType.deviceTypeType
        deviceTypeLink = this@toDeviceType.deviceTypeLink
        deviceTypeIconUrl = this@toDeviceType.deviceTypeIconUrl
        deviceTypeVideoUrl = this@toDeviceType.deviceTypeVideoUrl
    }


/**
 * Both flags are copied as stored, with no defaults at this layer.
 */
internal fun RealmEnvironmentConfig.toEnvironmentConfig(): EnvironmentConfig =
    EnvironmentConfig(
        shouldUseAwsEnvironmentEnterprise = this.shouldUseAwsEnvironmentEnterprise,
        shouldUseAwsEnvironmentStore = this.shouldUseAwsEnvironmentStore
    )


/**
 * Arguments are positional, so their order must match the InAppMessageData constructor. The raw
 * presentation type string is parsed by MessagePresentationType.fromRawValue. Markets are
 * converted in stored order, and a null filter stays null.
 */
private fun RealmInAppMessage.toInAppMessageData(): InAppMessageData {
    return InAppMessageData(
        this.id,
        this.startingDate,
        this.endingDate,
        MessagePresentationType.fromRawValue(this.presentationType),
        this.repeatCount,
        this.repeatIntervalInMinutes,
        this.markets.map { it.toMarketText() },
        this.filter?.toMessageFilter()
    )
}


/**
 * Copies the language mapping fields directly. Empty-string defaults were already applied on the
 * write side.
 */
internal fun RealmLanguageMapping.toLanguageMapping(): LanguageMapping =
    LanguageMapping(
        country = this.country,
        languageCountryCode = this.languageCountryCode,
        mcc = this.mcc,
        timezone = this.timezone
    )


/**
 * The fallbacks 10, 500 and 2000 match those used by toRealmMQTTConfig, so a null field reads back
 * the same as a freshly written default.
 */
internal fun RealmMQTTConfig.toMQTTConfig(): MQTTConfig =
    MQTTConfig(
        maximumReconnectAttempts = maximumReconnectAttempts ?: 10,
        minimumReconnectInterval = minimumReconnectInterval ?: 500,
        maximumReconnectInterval = maximumReconnectInterval ?: 2000
    )


/**
 * Copies a market's country code, title and body as stored.
 */
private fun RealmMarketText.toMarketText(): MarketText {
    return MarketText(
        countryCode = this.countryCode,
        title = this.title,
        body = this.body
    )
}

/**
 * Raw auth state and user type strings are parsed through their enums' fromRawValue. A null list
 * of hardware UIDs becomes an empty list, so callers can iterate it without a null check.
 */
private fun RealmMessageFilter.toMessageFilter(): MessageFilter {
    return MessageFilter(
        authState = AuthState.fromRawValue(this.authState),
        userType = UserType.fromRawValue(this.userType),
        platform = this.platform,
        specificDeviceHardwareUids = this.specificDeviceHardwareUids ?: emptyList()
    )
}


/**
 * Builds the flat Product view of a product group. A null group yields a default Product. Null
 * services become an empty list and a null feedback becomes a fresh ProductFeedback. Sub-products
 * are not visited here, only the group itself.
 */
internal fun RealmProductGroup?.toProduct(): Product =
    Product().apply {
        this@toProduct?.let {
            name = it.name
            hardwareID = it.hardwareUID
            isOnBoardingEnabled = it.isOnBoardingEnabled
            isPrimaryContactEnabled = it.isPrimaryContactEnabled
            isVideoVerificationEnabled = it.isVideoVerificationEnabled
            instructionVideoUrl = it.instructionVideoUrl
            services =
                it.services?.map(RealmProductService::toService) ?: emptyList()
            feedback =
                it.feedback?.toProductFeedback() ?: ProductFeedback()
            devicePpUrl = it.devicePpUrl
            deviceTcUrl = it.deviceTcUrl
            mandatoryFirmwareUpgradeVersions = it.mandatoryFirmwareUpgradeVersions
            onboardingBlockedInfoUrl = it.onboardingBlockedInfoUrl
            isSubscriptionManagementEnabled = it.isSubscriptionManagementEnabled
        }
    }


/**
 * A null inputs list becomes an empty list. Otherwise each input is converted in order.
 */
internal fun RealmProductFeedback.toProductFeedback(): ProductFeedback =
    ProductFeedback().apply {
        headline = this@toProductFeedback.headline
        inputs = this@toProductFeedback.inputs?.map { it.toProductFeedbackInput() } ?: emptyList()
    }


/**
 * Copies name, type and label one to one. It is public, unlike most converters here.
 */
fun RealmProductFeedbackInput.toProductFeedbackInput(): ProductFeedbackInput =
    ProductFeedbackInput().apply {
        name = this@toProductFeedbackInput.name
        type = this@toProductFeedbackInput.type
        label = this@toProductFeedbackInput.label
    }


/**
 * Builds the FAQ view of a product group and recurses into its sub-products. A null group yields a
 * default FAQProduct. The stored type was uppercased when written, so the uppercase call here
 * mostly matters for rows written by other code.
 */
private fun RealmProductGroup?.toProductGroup(): FAQProduct =
    FAQProduct().apply {
        this@toProductGroup?.let {
            name = it.name

            // Unknown or empty type names fall back to UNKNOWN
            type = it.type.uppercase()
                .takeIf { upperType ->
                    upperType.isNotEmpty() && upperType in ProductType.values().map(ProductType::name)
                }
                ?.let { upperType ->
                    ProductType.valueOf(upperType)
                }
                ?: ProductType.UNKNOWN

            imageUrl = it.image
            codeScanUrl = it.scanCodeFaqUrl
            // Children are converted with this same function, so the whole stored subtree becomes
            // nested FAQProduct nodes. When the check fails the result is an empty list, never
            // null.
            subProducts = if (it.subProducts.isNotEmpty()) {
                it.subProducts!!.map(RealmProductGroup?::toProductGroup)
            } else {
                emptyList()
            }
        }
    }

/**
 * Never returns null: a null DTO or a null flag both give isEnabled false.
 */
private fun ProductOnBoardingDTO?.toProductOnBoarding(): RealmProductOnBoarding =
    RealmProductOnBoarding().apply {
        isEnabled = this@toProductOnBoarding?.isEnabled ?: false
    }


/**
 * Chooses a button subclass by comparing the stored type with each subclass's simple class name in
 * upper case. For example, Click2Call gives "CLICK2CALL", and a DTO type "click2call" is stored
 * uppercased as "CLICK2CALL", so it matches. Renaming one of these classes changes the string it
 * matches. Only Click2Webview receives url and only Click2Call receives phoneNumber. An unmatched
 * type, including the "UNKNOWN" fallback written for a missing type, becomes Unknown and keeps
 * every field.
 */
private fun RealmProductServiceButton.toProductsUIComponent(): UIComponent.Button.Services {
    return when (this.type) {
        UIComponent.Button.Services.Click2Service::class.java.simpleName.uppercase() ->
            UIComponent.Button.Services.Click2Service(
                type = this.type,
                caption = this.caption,
                icon = this.icon,
                description = this.description
            )

        UIComponent.Button.Services.Click2TrustedContacts::class.java.simpleName.uppercase() ->
            UIComponent.Button.Services.Click2TrustedContacts(
                type = this.type,
                caption = this.caption,
                icon = this.icon,
                description = this.description
            )

        UIComponent.Button.Services.Click2Webview::class.java.simpleName.uppercase() ->
            UIComponent.Button.Services.Click2Webview(
                type = this.type,
                caption = this.caption,
                url = this.url,
                icon = this.icon,
                description = this.description
            )

        UIComponent.Button.Services.Click2Call::class.java.simpleName.uppercase() ->
            UIComponent.Button.Services.Click2Call(
                type = this.type,
                caption = this.caption,
                phoneNumber = this.phoneNumber,
                icon = this.icon,
                description = this.description
            )

        else ->
            UIComponent.Button.Services.Unknown(
                type = this.type,
                caption = this.caption,
                icon = this.icon,
                description = this.description,
                url = this.url,
                phoneNumber = this.phoneNumber
            )
    }
}

/**
 * A null card or a null button list yields an empty list. Otherwise there is one component per
 * button, in stored order.
 */
private fun RealmProductServiceCard?.toProductsUIComponents(): List<UIComponent> =
    this?.buttons
        ?.map(RealmProductServiceButton::toProductsUIComponent)
        ?: listOf()


/**
 * Each field is read through the nested config, so a missing config stores five nulls. The
 * defaults are applied later, when toAppReviewConfig reads them.
 */
internal fun AppReviewConfigDTO.toRealmAppReviewConfig(): RealmAppReviewConfig =
    RealmAppReviewConfig(
        appLaunchCount = this.config?.appLaunchCount,
        appLaunchNumberOfDays = this.config?.appLaunchNumberOfDays,
        screenLaunchCount = this.config?.screenLaunchCount,
        numberOfDaysToShowDialogAgain = this.config?.numberOfDaysToShowDialogAgain,
        enabled = this.config?.enabled
    )


/**
 * Never returns null. A null DTO gives a disabled entry with a null dial number, which toCallUs
 * later reads as an empty string.
 */
private fun CallUsDTO?.toRealmCallUs(): RealmCallUs =
    RealmCallUs().apply {
        this.isEnabled = this@toRealmCallUs?.isEnabled ?: false
        this.dialNumber = this@toRealmCallUs?.dialNumber
    }


/**
 * Unlike the other customer care parts, a null callback DTO stays null here. Every topic entry,
 * including null entries, becomes a RealmTopic through toRealmTopic.
 */
private fun CallbackDTO?.toRealmCallback(): RealmCallback? = this?.let { callbackDTO ->
    RealmCallback().apply {
        isEnabled = callbackDTO.isEnabled ?: false
        type = callbackDTO.type
        url = callbackDTO.url
        chatLingualApikey = callbackDTO.chatLingualApikey
        topics = callbackDTO.topics?.map(TopicDTO?::toRealmTopic).toRealmList()
    }
}


/**
 * Stores 5, 1000 and 3000 for absent fields, so the Realm row holds concrete numbers from the
 * start.
 */
internal fun CertificateBrokerConfigDTO.toRealmCertificateBrokerConfig(): RealmCertificateBrokerConfig =
    RealmCertificateBrokerConfig(
        maximumRetryAttempts = this.maximumRetryAttempts ?: 5,
        minimumRetryInterval = this.minimumRetryInterval ?: 1000,
        maximumRetryInterval = this.maximumRetryInterval ?: 3000
    )


/**
 * A null DTO yields a RealmChat with only its constructor defaults, because the let block is
 * skipped. Otherwise nulls become empty strings or false.
 */
private fun ChatDTO?.toRealmChat(): RealmChat =
    RealmChat().apply {
        this@toRealmChat?.let {
            isEnabled = it.isEnabled ?: false
            type = it.type ?: ""
            url = it.url ?: ""
            chatLingualApikey = it.chatLingualApikey ?: ""
            notifyEndChat = it.notifyEndChat ?: false
        }
    }


/**
 * A null DTO gives an empty RealmCustomerCare. toRealmSettings only calls this when customerCare
 * is non-null.
 */
internal fun CustomerCareDTO?.toRealmCustomerCare(): RealmCustomerCare =
    RealmCustomerCare().apply {
        this@toRealmCustomerCare?.let {
            isChatEnabled = it.isChatEnabled
            chat = it.chat.toRealmChat()
            // This is the only nested part that can end up null. Chat, support and callUs always
            // receive an object, even from a null DTO.
            callback = it.callback.toRealmCallback()
            support = it.support.toRealmSupport()
            callUs = it.callUs.toRealmCallUs()
        }
    }


/**
 * Name and icon fall back to empty strings. A null device type list is passed to toRealmList as
 * null.
 */
private fun DeviceCategoryDTO.toRealmDeviceCategory(): RealmDeviceCategory =
    RealmDeviceCategory().apply {
        categoryName = this@toRealmDeviceCategory.categoryName ?: ""
        categoryIconUrl = this@toRealmDeviceCategory.categoryIconUrl ?: ""
        deviceTypeList =
            this@toRealmDeviceCategory.deviceTypeList?.map(DeviceTypeDTO::toRealmDeviceType)
                .toRealmList()
    }


/**
 * Copies the interval unchanged.
 */
internal fun DeviceStatusPollingDTO.toRealmDeviceStatusPolling(): RealmDeviceStatusPolling =
    RealmDeviceStatusPolling(
        this.interval
    )


/**
 * Only the video URL is given a fallback. The other four fields are stored exactly as received.
 */
private fun DeviceTypeDTO.toRealmDeviceType(): RealmDeviceType =
    RealmDeviceType().apply {
        deviceTypeName = this@toRealmDeviceType.deviceTypeName
        deviceTypeIconUrl = this@toRealmDeviceType.deviceTypeIconUrl
        deviceTypeType = this@toRealmDeviceType.deviceTypeType
        deviceTypeLink = this@toRealmDeviceType.deviceTypeLink
        deviceTypeVideoUrl = this@toRealmDeviceType.deviceTypeVideoUrl ?: ""
    }


/**
 * Copies both environment flags without defaults.
 */
internal fun EnvironmentConfigDTO.toRealmEnvironmentConfig(): RealmEnvironmentConfig =
    RealmEnvironmentConfig(
        shouldUseAwsEnvironmentEnterprise = this.shouldUseAwsEnvironmentEnterprise,
        shouldUseAwsEnvironmentStore = this.shouldUseAwsEnvironmentStore
    )


/**
 * Markets are converted in order. A missing filter stays null rather than becoming an empty
 * filter.
 */
private fun InAppMessageDTO.toRealmInAppMessage(): RealmInAppMessage {
    return RealmInAppMessage(
        id = this.id,
        startingDate = this.startingDate,
        endingDate = this.endingDate,
        presentationType = this.presentationType,
        repeatCount = this.repeatCount,
        repeatIntervalInMinutes = this.repeatIntervalInMinutes,
        markets = this.markets.map { it.toRealmMarketText() }.toRealmList(),
        filter = this.filter?.toRealmMessageFilter()
    )
}


/**
 * Text fields fall back to empty strings. The mcc list goes straight to toRealmList without
 * mapping.
 */
internal fun LanguageMappingDTO.toRealmLanguageMapping(): RealmLanguageMapping =
    RealmLanguageMapping().apply {
        country = this@toRealmLanguageMapping.country ?: ""
        languageCountryCode = this@toRealmLanguageMapping.languageCountryCode ?: ""
        mcc = this@toRealmLanguageMapping.mcc.toRealmList()
        timezone = this@toRealmLanguageMapping.timezone ?: ""
    }


/**
 * Stores 10, 500 and 2000 for absent reconnect settings.
 */
internal fun MQTTConfigDTO.toRealmMQTTConfig(): RealmMQTTConfig =
    RealmMQTTConfig(
        maximumReconnectAttempts = this.maximumReconnectAttempts ?: 10,
        minimumReconnectInterval = this.minimumReconnectInterval ?: 500,
        maximumReconnectInterval = this.maximumReconnectInterval ?: 2000
    )


/**
 * Copies a market text one to one.
 */
private fun MarketTextDTO.toRealmMarketText(): RealmMarketText {
    return RealmMarketText(
        countryCode = this.countryCode,
        title = this.title,
        body = this.body
    )
}

/**
 * Auth state and user type stay raw strings in storage. They are parsed into enums only on read,
 * in toMessageFilter.
 */
private fun MessageFilterDTO.toRealmMessageFilter(): RealmMessageFilter {
    return RealmMessageFilter(
        authState = this.authState,
        userType = this.userType,
        platform = this.platform,
        specificDeviceHardwareUids = this.specificDeviceHardwareUids.toRealmList()
    )
}

/**
 * The inputs list is mapped without a null check, so it must be non-null here.
 */
fun ProductFeedbackDTO.toRealmProductFeedback(): RealmProductFeedback =
    RealmProductFeedback().apply {
        headline = this@toRealmProductFeedback.headline
        inputs =
            this@toRealmProductFeedback.inputs.map(ProductFeedbackInputDTO::toRealmProductFeedbackInput)
                .toRealmList()
    }


/**
 * Copies one feedback input field by field.
 */
fun ProductFeedbackInputDTO.toRealmProductFeedbackInput(): RealmProductFeedbackInput =
    RealmProductFeedbackInput().apply {
        name = this@toRealmProductFeedbackInput.name
        type = this@toRealmProductFeedbackInput.type
        label = this@toRealmProductFeedbackInput.label
    }


/**
 * A null DTO yields an empty RealmProductGroup. Otherwise every text field falls back to an empty
 * string and every flag to false, with the one exception noted below.
 */
fun ProductGroupDTO?.toRealmProductGroup(): RealmProductGroup =
    RealmProductGroup().apply {
        this@toRealmProductGroup?.let {
            hardwareUID = it.hardwareUID ?: ""
            isPrimaryContactEnabled = it.isPrimaryContactEnabled ?: false
            isOnBoardingEnabled = it.isOnBoardingEnabled ?: false
            isVideoVerificationEnabled = it.isVideoVerificationEnabled ?: false
            instructionVideoUrl = it.instructionVideoUrl ?: ""
            // Storing the type uppercased lets toProductGroup match it against ProductType
            // constant names. For example, "camera" is stored as "CAMERA", and a missing type is
            // stored as "UNKNOWN".
            type = it.type?.uppercase() ?: ProductType.UNKNOWN.name
            name = it.name ?: ""
            image = it.image ?: ""
            scanCodeFaqUrl = it.scanCodeFaqUrl ?: ""
            devicePpUrl = it.devicePpUrl ?: ""
            deviceTcUrl = it.deviceTcUrl ?: ""
            // Recurses through the same function, so nested groups get the same defaults at every
            // depth.
            subProducts =
                it.subProducts?.map(ProductGroupDTO?::toRealmProductGroup).toRealmList()
            services = it.services?.map(ProductServiceDTO?::toRealmProductService).toRealmList()
            feedback = it.feedback?.toRealmProductFeedback() ?: RealmProductFeedback()
            mandatoryFirmwareUpgradeVersions =
                it.mandatoryFirmwareUpgradeVersions.toRealmList()
            onboardingBlockedInfoUrl = it.onboardingBlockedInfoUrl.orEmpty()
            // Subscription management defaults to true when absent, unlike the other flags in this
            // group, which default to false.
            isSubscriptionManagementEnabled = it.isSubscriptionManagementEnabled ?: true
        }
    }


/**
 * A null DTO gives an empty service. A missing type falls back to ProductType.UNKNOWN.name. The
 * card is always created, while the screen may be null.
 */
fun ProductServiceDTO?.toRealmProductService(): RealmProductService =
    RealmProductService().apply {
        this@toRealmProductService?.let {
            type = it.type ?: ProductType.UNKNOWN.name
            name = it.name ?: ""
            isEnabledInOnboarding = it.isEnabledInOnboarding ?: false
            isEnabledInProductDetails = it.isEnabledInProductDetails ?: false
            serviceCard = it.serviceCard.toRealmProductServiceCard()
            serviceScreen = it.serviceScreen.toRealmProductServiceScreen()
        }
    }


/**
 * The type is uppercased so it can match the uppercased class names in toProductsUIComponent. A
 * null type becomes "UNKNOWN", which matches no button class and so produces an Unknown button.
 */
fun ProductServiceButtonDTO.toRealmProductServiceButton(): RealmProductServiceButton =
    RealmProductServiceButton().apply {
        type = this@toRealmProductServiceButton.type?.uppercase() ?: ProductType.UNKNOWN.name
        caption = this@toRealmProductServiceButton.caption ?: ""
        icon = this@toRealmProductServiceButton.icon ?: ""
        description = this@toRealmProductServiceButton.description ?: ""
        url = this@toRealmProductServiceButton.url ?: ""
        phoneNumber = this@toRealmProductServiceButton.phoneNumber ?: ""
    }


/**
 * Always returns a card, even for a null DTO. The button list is then whatever toRealmList yields
 * for null.
 */
fun ProductServiceCardDTO?.toRealmProductServiceCard(): RealmProductServiceCard =
    RealmProductServiceCard().apply {
        buttons =
            this@toRealmProductServiceCard?.buttons?.map { buttonDTO ->
                buttonDTO.toRealmProductServiceButton()
            }.toRealmList()
    }


/**
 * Returns null for a null DTO. toService turns a null screen into an empty component list.
 */
fun ProductServiceScreenDTO?.toRealmProductServiceScreen(): RealmProductServiceScreen? =
    this@toRealmProductServiceScreen?.let {
        RealmProductServiceScreen().apply {
            description = it.description ?: ""
            faqText = it.faqText ?: ""
            faqUrl = it.faqUrl ?: ""
            icon = it.icon ?: ""
            title = it.title ?: ""
            buttons = it.buttons?.map { buttonDTO ->
                buttonDTO.toRealmProductServiceButton()
            }.toRealmList()
        }
    }


/**
 * Write-side entry point. The type argument becomes the primary key, so settings stored under
 * different type strings live in separate rows.
 */
fun SettingsDTO.toRealmSettings(type: String): RealmSettings =
    RealmSettings().apply {
        this.primaryKey = type
        this.apiBaseUrl = this@toRealmSettings.apiBaseUrl ?: ""
        this.termsAndConditionsUrl = this@toRealmSettings.termsAndConditionsUrl ?: ""
        this.privacyPolicyUrl = this@toRealmSettings.privacyPolicyUrl ?: ""
        this.webBaseUrl = this@toRealmSettings.webBaseUrl ?: ""
        this.faqBaseUrl = this@toRealmSettings.faqBaseUrl ?: ""
        // A missing TTL or timeout is stored as -1. toSettings uses the same -1 when the stored
        // value is null.
        this.cachingTtl = this@toRealmSettings.cachingTtl ?: -1
        this.requestTimeout = this@toRealmSettings.requestTimeout ?: -1
        // The DTO's Android-specific minimal version is stored under
        // smartlifeClientMinimalVersion. toSettings moves it back to
        // smartlifeClientMinimalVersionAndroid.
        this.smartlifeClientMinimalVersion =
            this@toRealmSettings.smartlifeClientMinimalVersionAndroid ?: ""
        this.smartlifeClientCurrentVersion =
            this@toRealmSettings.smartlifeClientCurrentVersion ?: ""
        this.kycSelfcareUrl =
            this@toRealmSettings.kycSelfcareUrl ?: ""
        this.kycCallbackUrl =
            this@toRealmSettings.kycCallbackUrl ?: ""
        this.paymentPageCallbackUrl =
            this@toRealmSettings.paymentPageCallbackUrl ?: ""
        this.categories = this@toRealmSettings.categories?.map(DeviceCategoryDTO::toRealmDeviceCategory).toRealmList()
        // Absent customer care stays null here instead of becoming an empty RealmCustomerCare.
        this.customerCare = this@toRealmSettings.customerCare?.toRealmCustomerCare()
        // Product groups, languages and in-app messages are mapped without a null check, so these
        // DTO lists must be non-null.
        this.productGroups = this@toRealmSettings.productGroups.map(ProductGroupDTO?::toRealmProductGroup).toRealmList()
        // Passes null through, so settings without a feedback section store null.
        this.customerFeedback = this@toRealmSettings.customerFeedback.toCustomerFeedback()
        this.youTubeRegExpr = this@toRealmSettings.youTubeRegExpr ?: ""
        this.languages = this@toRealmSettings.languages.map(LanguageMappingDTO::toRealmLanguageMapping).toRealmList()
        this.transactionStatusPolling = this@toRealmSettings.transactionStatusPolling?.toRealmTransactionStatusPolling()
        this.deviceStatusPolling = this@toRealmSettings.deviceStatusPolling?.toRealmDeviceStatusPolling()
        // Copied without a fallback, unlike isKycBlocked on the next line, which defaults to
        // false.
        this.showKycPaymentDetails = this@toRealmSettings.showKycPaymentDetails
        this.isKycBlocked = this@toRealmSettings.isKycBlocked ?: false
        this.appReviewConfig = this@toRealmSettings.appReviewConfig?.toRealmAppReviewConfig()
        this.mqttConfig = this@toRealmSettings.mqttConfig?.toRealmMQTTConfig()
        this.certificateBrokerConfig = this@toRealmSettings.certificateBrokerConfig?.toRealmCertificateBrokerConfig()
        this.environmentConfig = this@toRealmSettings.environmentConfig?.toRealmEnvironmentConfig()
        this.myVodafoneUrl = this@toRealmSettings.myVodafoneUrl ?: ""
        this.inAppMessages = this@toRealmSettings.inAppMessages.map(InAppMessageDTO::toRealmInAppMessage).toRealmList()
    }


/**
 * Each weekday list is converted on its own. A null DTO or a missing day gives a new empty
 * RealmList, so no day is stored as null.
 */
internal fun SupportDTO?.toRealmSupport(): RealmSupport =
    RealmSupport().apply {
        monday = this@toRealmSupport?.monday?.toRealmList() ?: RealmList()
        tuesday = this@toRealmSupport?.tuesday?.toRealmList() ?: RealmList()
        wednesday = this@toRealmSupport?.wednesday?.toRealmList() ?: RealmList()
        thursday = this@toRealmSupport?.thursday?.toRealmList() ?: RealmList()
        friday = this@toRealmSupport?.friday?.toRealmList() ?: RealmList()
        saturday = this@toRealmSupport?.saturday?.toRealmList() ?: RealmList()
        sunday = this@toRealmSupport?.sunday?.toRealmList() ?: RealmList()
    }


/**
 * A null topic still yields a RealmTopic with constructor defaults. Otherwise missing fields
 * become empty strings.
 */
private fun TopicDTO?.toRealmTopic(): RealmTopic =
    RealmTopic().apply {
        this@toRealmTopic?.let {
            copyTextKey = it.copyTextKey ?: ""
            topicValue = it.topicValue ?: ""
        }
    }


/**
 * Copies the interval unchanged.
 */
internal fun TransactionStatusPollingDTO.toRealmTransactionStatusPolling(): RealmTransactionStatusPolling =
    RealmTransactionStatusPolling(
        this.interval
    )


/**
 * A null service yields a default Service. The card and screen are both flattened into lists of UI
 * components through their toProductsUIComponents overloads.
 */
private fun RealmProductService?.toService(): Service =
    Service().apply {
        this@toService?.let {
            name = it.name
            type = it.type
            isEnabledInOnboarding = it.isEnabledInOnboarding
            isEnabledInProductDetails = it.isEnabledInProductDetails
            serviceCard = it.serviceCard.toProductsUIComponents()
            serviceScreen = it.serviceScreen?.toProductsUIComponents() ?: emptyList()
        }
    }


/**
 * Read-side entry point. A null row yields a default Settings. Otherwise string fields fall back
 * to empty strings, numbers to -1, and optional sections stay null.
 */
internal fun RealmSettings?.toSettings(): Settings =
    Settings().apply {
        this@toSettings?.let {
            apiBaseUrl = it.apiBaseUrl ?: ""
            termsAndConditionsUrl = it.termsAndConditionsUrl ?: ""
            privacyPolicyUrl = it.privacyPolicyUrl ?: ""
            webBaseUrl = it.webBaseUrl ?: ""
            faqBaseUrl = it.faqBaseUrl ?: ""
            cachingTtl = it.cachingTtl ?: -1
            requestTimeout = it.requestTimeout ?: -1
            smartlifeClientMinimalVersionAndroid = it.smartlifeClientMinimalVersion ?: ""
            smartlifeClientCurrentVersion = it.smartlifeClientCurrentVersion ?: ""
            kycSelfcareUrl = it.kycSelfcareUrl ?: ""
            kycCallbackUrl = it.kycCallbackUrl ?: ""
            paymentPageCallbackUrl = it.paymentPageCallbackUrl ?: ""
            // A null category list becomes an empty list rather than null.
            categories = it.categories?.map(RealmDeviceCategory::toDeviceCategory).orEmpty()
            customerCare = it.customerCare?.toCustomerCare()
            youTubeRegExpr = it.youTubeRegExpr ?: ""
            // The same stored product groups are read twice: once into the recursive FAQ tree and
            // once into flat Product objects, both keeping stored order.
            products = it.productGroups?.map(RealmProductGroup?::toProductGroup).orEmpty()
            productsList = it.productGroups?.map(RealmProductGroup?::toProduct).orEmpty()
            // Null when no feedback was stored or when it lacks an onboarding part.
            customerFeedback = it.customerFeedback.fromRealmCustomerFeedback()
            languageMapping = it.languages?.map(RealmLanguageMapping::toLanguageMapping).orEmpty()
            transactionStatusPolling = it.transactionStatusPolling?.toTransactionStatusPolling()
            deviceStatusPolling = it.deviceStatusPolling?.toDeviceStatusPolling()
            showKycPaymentDetails = it.showKycPaymentDetails
            isKycBlocked = it.isKycBlocked ?: false
            appReviewConfig = it.appReviewConfig?.toAppReviewConfig()
            mqttConfig = it.mqttConfig?.toMQTTConfig()
            certificateBrokerConfig = it.certificateBrokerConfig?.toCertificateBrokerConfig()
            environmentConfig = it.environmentConfig?.toEnvironmentConfig()
            myVodafoneUrl = it.myVodafoneUrl ?: ""
            // Each stored message is rebuilt through toInAppMessageData. A null list becomes an
            // empty list.
            inAppMessages = it.inAppMessages?.map(RealmInAppMessage::toInAppMessageData).orEmpty()
        }
    }


/**
 * Assigns each stored weekday list directly to Support. Nothing is copied element by element here.
 */
internal fun RealmSupport.toSupport(): Support =
    Support().apply {
        monday = this@toSupport.monday
        tuesday = this@toSupport.tuesday
        wednesday = this@toSupport.wednesday
        thursday = this@toSupport.thursday
        friday = this@toSupport.friday
        saturday = this@toSupport.saturday
        sunday = this@toSupport.sunday
    }


/**
 * Copies the two topic fields as stored.
 */
private fun RealmTopic.toTopic(): Topic =
    Topic().apply {
        copyTextKey = this@toTopic.copyTextKey
        topicValue = this@toTopic.topicValue
    }


/**
 * Copies the interval unchanged.
 */
internal fun RealmTransactionStatusPolling.toTransactionStatusPolling(): TransactionStatusPolling =
    TransactionStatusPolling(
        this.interval
    )


/**
 * Builds the screen's components in a fixed order: title, description, icon, FAQ link, then
 * buttons. Each id comes from a property name, such as "title", "description", "icon" or
 * "faqText_faqUrl". For example, if only the title "Setup" and a FAQ URL pass their checks and
 * there are two buttons, the result is a TextView("title", "Setup"), a LinkView with empty text,
 * then the two buttons.
 */
private fun RealmProductServiceScreen.toProductsUIComponents(): List<UIComponent> {
    val uiComponents = mutableListOf<UIComponent>()

    if (title.isNotEmpty()) {
        uiComponents.add(UIComponent.TextView(this::title.name, title.orEmpty()))
    }

    if (description.isNotEmpty()) {
        uiComponents.add(UIComponent.TextView(this::description.name, description.orEmpty()))
    }

    if (icon.isNotEmpty()) {
        uiComponents.add(UIComponent.ImageView(this::icon.name, icon.orEmpty()))
    }

    // The link is added when either part is present. The missing part is passed as an empty
    // string.
    if (faqText.isNotEmpty() || faqUrl.isNotEmpty()) {
        uiComponents.add(UIComponent.LinkView(
            resId = listOf(this::faqText.name, this::faqUrl.name).joinToString(separator = "_"),
            text = faqText.orEmpty(),
            url = faqUrl.orEmpty()
        ))
    }

    // Screen buttons go through the same type dispatch as card buttons, and a null button list
    // adds nothing.
    buttons?.forEach {
        uiComponents.add(it.toProductsUIComponent())
    }

    return uiComponents
}
