package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan;
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans;
import com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails;
import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan;
import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.RealmAddress;
import com.ixvoza.smartlife.cache.models.RealmAndroidApp;
import com.ixvoza.smartlife.cache.models.RealmAppReviewConfig;
import com.ixvoza.smartlife.cache.models.RealmCallUs;
import com.ixvoza.smartlife.cache.models.RealmCallback;
import com.ixvoza.smartlife.cache.models.RealmCallbackRequest;
import com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig;
import com.ixvoza.smartlife.cache.models.RealmChat;
import com.ixvoza.smartlife.cache.models.RealmChatId;
import com.ixvoza.smartlife.cache.models.RealmChatMessage;
import com.ixvoza.smartlife.cache.models.RealmCompanionApp;
import com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails;
import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;
import com.ixvoza.smartlife.cache.models.RealmCustomProperties;
import com.ixvoza.smartlife.cache.models.RealmCustomerCare;
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback;
import com.ixvoza.smartlife.cache.models.RealmCustomerId;
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory;
import com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList;
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails;
import com.ixvoza.smartlife.cache.models.RealmDeviceList;
import com.ixvoza.smartlife.cache.models.RealmDevicePool;
import com.ixvoza.smartlife.cache.models.RealmDeviceSchema;
import com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling;
import com.ixvoza.smartlife.cache.models.RealmDeviceType;
import com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig;
import com.ixvoza.smartlife.cache.models.RealmHardwareType;
import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo;
import com.ixvoza.smartlife.cache.models.RealmLanguageMapping;
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo;
import com.ixvoza.smartlife.cache.models.RealmLinks;
import com.ixvoza.smartlife.cache.models.RealmLinksDetails;
import com.ixvoza.smartlife.cache.models.RealmMQTTConfig;
import com.ixvoza.smartlife.cache.models.RealmMyAddon;
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks;
import com.ixvoza.smartlife.cache.models.RealmOnboardedDevice;
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails;
import com.ixvoza.smartlife.cache.models.RealmProductImage;
import com.ixvoza.smartlife.cache.models.RealmProductInfo;
import com.ixvoza.smartlife.cache.models.RealmProductOnBoarding;
import com.ixvoza.smartlife.cache.models.RealmSelf;
import com.ixvoza.smartlife.cache.models.RealmServicePricePlan;
import com.ixvoza.smartlife.cache.models.RealmSettings;
import com.ixvoza.smartlife.cache.models.RealmSimDetails;
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.RealmSupport;
import com.ixvoza.smartlife.cache.models.RealmTopic;
import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling;
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon;
import com.ixvoza.smartlife.cache.models.RealmUserDetails;
import com.ixvoza.smartlife.cache.models.RealmUserInfo;
import com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties;
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList;
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem;
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter;
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup;
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback;
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductService;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen;
import com.ixvoza.smartlife.cache.models.services.RealmAddonButton;
import com.ixvoza.smartlife.cache.models.services.RealmAddonCard;
import com.ixvoza.smartlife.cache.models.services.RealmAddonImage;
import com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk;
import com.ixvoza.smartlife.cache.models.services.RealmAddonLink;
import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation;
import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection;
import com.ixvoza.smartlife.cache.models.services.RealmAddonService;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps a Realm model class name to its model class, and throws when the name is unknown.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a bare model class name, such as "RealmChat", to the class it names. The key
     * carries no package, so models from the services, products, inappmessaging, custominfo and
     * top-level model packages share one namespace. If two models in different packages had the
     * same simple name, only the first matching branch could ever be returned. Every model in this
     * module needs exactly one branch here, plus an import above. A model without a branch makes
     * this method throw for its name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any comparison, so input this check rejects fails here and
        // never reaches the branches or the missing-proxy exception below.
        RealmProxyMediator.checkClassName(className);
        // Each test is an exact, case-sensitive String.equals on the whole name. A name that is a
        // prefix of another therefore does not capture it: "RealmChat" does not match
        // "RealmChatId", and "RealmAddonService" does not match "RealmAddonServiceDetails". Branch
        // order never changes the result, only the cost. A name found at position n costs n
        // comparisons, from 1 for "RealmAddonService" to 84 for "RealmAddonPricePlan".
        if (className.equals("RealmAddonService")) {
            return RealmAddonService.class;
        } else if (className.equals("RealmAddonSection")) {
            return RealmAddonSection.class;
        } else if (className.equals("RealmAddonRequiredUserInfo")) {
            return RealmAddonRequiredUserInfo.class;
        } else if (className.equals("RealmAddonQuickInfo")) {
            return RealmAddonQuickInfo.class;
        } else if (className.equals("RealmAddonLocalValidation")) {
            return RealmAddonLocalValidation.class;
        } else if (className.equals("RealmAddonLink")) {
            return RealmAddonLink.class;
        } else if (className.equals("RealmAddonInformationChunk")) {
            return RealmAddonInformationChunk.class;
        } else if (className.equals("RealmAddonImage")) {
            return RealmAddonImage.class;
        } else if (className.equals("RealmAddonCard")) {
            return RealmAddonCard.class;
        } else if (className.equals("RealmAddonButton")) {
            return RealmAddonButton.class;
        } else if (className.equals("RealmProductServiceScreen")) {
            return RealmProductServiceScreen.class;
        } else if (className.equals("RealmProductServiceCard")) {
            return RealmProductServiceCard.class;
        } else if (className.equals("RealmProductServiceButton")) {
            return RealmProductServiceButton.class;
        } else if (className.equals("RealmProductService")) {
            return RealmProductService.class;
        } else if (className.equals("RealmProductFeedbackInput")) {
            return RealmProductFeedbackInput.class;
        } else if (className.equals("RealmProductFeedback")) {
            return RealmProductFeedback.class;
        } else if (className.equals("RealmProductGroup")) {
            return RealmProductGroup.class;
        } else if (className.equals("RealmMessageFilter")) {
            return RealmMessageFilter.class;
        } else if (className.equals("RealmMarketText")) {
            return RealmMarketText.class;
        } else if (className.equals("RealmInAppMessagePreferences")) {
            return RealmInAppMessagePreferences.class;
        } else if (className.equals("RealmInAppMessage")) {
            return RealmInAppMessage.class;
        } else if (className.equals("RealmContactsPrimeContact")) {
            return RealmContactsPrimeContact.class;
        } else if (className.equals("RealmContactsContactItem")) {
            return RealmContactsContactItem.class;
        } else if (className.equals("RealmContactsAppliedContactList")) {
            return RealmContactsAppliedContactList.class;
        } else if (className.equals("RealmCustomerVisualProperties")) {
            return RealmCustomerVisualProperties.class;
        } else if (className.equals("RealmCustomInfo")) {
            return RealmCustomInfo.class;
        } else if (className.equals("RealmCentralDevice")) {
            return RealmCentralDevice.class;
        } else if (className.equals("RealmBikeProfile")) {
            return RealmBikeProfile.class;
        } else if (className.equals("RealmUserInfo")) {
            return RealmUserInfo.class;
        } else if (className.equals("RealmUserDetails")) {
            return RealmUserDetails.class;
        } else if (className.equals("RealmUpdateAddon")) {
            return RealmUpdateAddon.class;
        } else if (className.equals("RealmTransactionStatusPolling")) {
            return RealmTransactionStatusPolling.class;
        } else if (className.equals("RealmTopic")) {
            return RealmTopic.class;
        } else if (className.equals("RealmSupport")) {
            return RealmSupport.class;
        } else if (className.equals("RealmSubscriptionInfo")) {
            return RealmSubscriptionInfo.class;
        } else if (className.equals("RealmSimDetails")) {
            return RealmSimDetails.class;
        } else if (className.equals("RealmSettings")) {
            return RealmSettings.class;
        } else if (className.equals("RealmServicePricePlan")) {
            return RealmServicePricePlan.class;
        } else if (className.equals("RealmSelf")) {
            return RealmSelf.class;
        } else if (className.equals("RealmProductOnBoarding")) {
            return RealmProductOnBoarding.class;
        } else if (className.equals("RealmProductInfo")) {
            return RealmProductInfo.class;
        } else if (className.equals("RealmProductImage")) {
            return RealmProductImage.class;
        } else if (className.equals("RealmPricePlanDetails")) {
            return RealmPricePlanDetails.class;
        } else if (className.equals("RealmOnboardedDevice")) {
            return RealmOnboardedDevice.class;
        } else if (className.equals("RealmMyAddonLinks")) {
            return RealmMyAddonLinks.class;
        } else if (className.equals("RealmMyAddon")) {
            return RealmMyAddon.class;
        } else if (className.equals("RealmMQTTConfig")) {
            return RealmMQTTConfig.class;
        } else if (className.equals("RealmLinksDetails")) {
            return RealmLinksDetails.class;
        } else if (className.equals("RealmLinks")) {
            return RealmLinks.class;
        } else if (className.equals("RealmLastTransactionInfo")) {
            return RealmLastTransactionInfo.class;
        } else if (className.equals("RealmLanguageMapping")) {
            return RealmLanguageMapping.class;
        } else if (className.equals("RealmHardwareTypeSpecificInfo")) {
            return RealmHardwareTypeSpecificInfo.class;
        } else if (className.equals("RealmHardwareType")) {
            return RealmHardwareType.class;
        } else if (className.equals("RealmEnvironmentConfig")) {
            return RealmEnvironmentConfig.class;
        } else if (className.equals("RealmDeviceType")) {
            return RealmDeviceType.class;
        } else if (className.equals("RealmDeviceStatusPolling")) {
            return RealmDeviceStatusPolling.class;
        } else if (className.equals("RealmDeviceSchema")) {
            return RealmDeviceSchema.class;
        } else if (className.equals("RealmDevicePool")) {
            return RealmDevicePool.class;
        } else if (className.equals("RealmDeviceList")) {
            return RealmDeviceList.class;
        } else if (className.equals("RealmDeviceDetails")) {
            return RealmDeviceDetails.class;
        } else if (className.equals("RealmDeviceCategoryList")) {
            return RealmDeviceCategoryList.class;
        } else if (className.equals("RealmDeviceCategory")) {
            return RealmDeviceCategory.class;
        } else if (className.equals("RealmCustomerId")) {
            return RealmCustomerId.class;
        } else if (className.equals("RealmCustomerFeedback")) {
            return RealmCustomerFeedback.class;
        } else if (className.equals("RealmCustomerCare")) {
            return RealmCustomerCare.class;
        } else if (className.equals("RealmCustomProperties")) {
            return RealmCustomProperties.class;
        } else if (className.equals("RealmCustomImageDetails")) {
            return RealmCustomImageDetails.class;
        } else if (className.equals("RealmCompanionAppLinksDetails")) {
            return RealmCompanionAppLinksDetails.class;
        } else if (className.equals("RealmCompanionApp")) {
            return RealmCompanionApp.class;
        } else if (className.equals("RealmChatMessage")) {
            return RealmChatMessage.class;
        } else if (className.equals("RealmChatId")) {
            return RealmChatId.class;
        } else if (className.equals("RealmChat")) {
            return RealmChat.class;
        } else if (className.equals("RealmCertificateBrokerConfig")) {
            return RealmCertificateBrokerConfig.class;
        } else if (className.equals("RealmCallbackRequest")) {
            return RealmCallbackRequest.class;
        } else if (className.equals("RealmCallback")) {
            return RealmCallback.class;
        } else if (className.equals("RealmCallUs")) {
            return RealmCallUs.class;
        } else if (className.equals("RealmAppReviewConfig")) {
            return RealmAppReviewConfig.class;
        } else if (className.equals("RealmAndroidApp")) {
            return RealmAndroidApp.class;
        } else if (className.equals("RealmAddress")) {
            return RealmAddress.class;
        } else if (className.equals("RealmAddonSubscriptionInfo")) {
            return RealmAddonSubscriptionInfo.class;
        } else if (className.equals("RealmAddonServicePricePlan")) {
            return RealmAddonServicePricePlan.class;
        } else if (className.equals("RealmAddonServiceDetails")) {
            return RealmAddonServiceDetails.class;
        } else if (className.equals("RealmAddonPricePlans")) {
            return RealmAddonPricePlans.class;
        } else if (className.equals("RealmAddonPricePlan")) {
            return RealmAddonPricePlan.class;
        } else {
            // The exception is built by the mediator helper and thrown here, so callers see a
            // failure naming the unknown class rather than a null class.
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }
}
