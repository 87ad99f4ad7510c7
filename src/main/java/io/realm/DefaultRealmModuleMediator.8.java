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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * A RealmModule with no arguments stands for every model class in the app, so each class listed
 * below must also have a matching proxy that can report its expected schema. A model class added
 * to the cache package needs both an import here and an entry in the map below, or it will not be
 * part of the schema this mediator describes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps each model class to the object schema info that its proxy expects.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 84 matches the 84 entries added below. HashMap rounds 84 up to a table
        // of 128 buckets, with a resize threshold of 128 * 0.75 = 96. All 84 entries therefore fit
        // without a rehash, and up to 12 more classes could be added before one happens. Going
        // past that only costs a resize, not correctness.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(84);
        // Each key must be paired with the proxy built for that same class. The proxy name is the
        // model's fully qualified name with dots replaced by underscores, followed by RealmProxy.
        // For example, services.RealmAddonService pairs with
        // com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy. Pairing a key
        // with another class's proxy would tie that model to the wrong object schema.
        map.put(RealmAddonService.class, com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonSection.class, com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonRequiredUserInfo.class, com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonQuickInfo.class, com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonLocalValidation.class, com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonLink.class, com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonInformationChunk.class, com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonImage.class, com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonCard.class, com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonButton.class, com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.getExpectedObjectSchemaInfo());
        // Entries are grouped by package, deepest packages first, starting with services and then
        // products.services. This grouping only aids reading, since the map does not depend on
        // order.
        map.put(RealmProductServiceScreen.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductServiceCard.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductServiceButton.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductService.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.getExpectedObjectSchemaInfo());
        // The two feedback models live in products.feedback. Their proxy names carry that extra
        // package segment, so moving a model class to another package also changes the proxy name
        // used here.
        map.put(RealmProductFeedbackInput.class, com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductFeedback.class, com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductGroup.class, com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMessageFilter.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMarketText.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInAppMessagePreferences.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInAppMessage.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.getExpectedObjectSchemaInfo());
        // The contact models sit one level below custominfo, so their proxy names include the
        // contacts segment as well.
        map.put(RealmContactsPrimeContact.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContactsContactItem.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContactsAppliedContactList.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerVisualProperties.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomInfo.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCentralDevice.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBikeProfile.class, com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.getExpectedObjectSchemaInfo());
        // From here on the models sit directly in the cache.models package, so their proxy names
        // have no extra package segment.
        map.put(RealmUserInfo.class, com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUserDetails.class, com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUpdateAddon.class, com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTransactionStatusPolling.class, com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTopic.class, com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSupport.class, com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSubscriptionInfo.class, com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSimDetails.class, com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSettings.class, com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmServicePricePlan.class, com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSelf.class, com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductOnBoarding.class, com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductInfo.class, com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductImage.class, com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPricePlanDetails.class, com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmOnboardedDevice.class, com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMyAddonLinks.class, com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMyAddon.class, com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMQTTConfig.class, com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLinksDetails.class, com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // RealmLinks and RealmLinksDetails are separate models, each with its own proxy. Their
        // similar names must not lead to one being mapped twice while the other is left out.
        map.put(RealmLinks.class, com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLastTransactionInfo.class, com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLanguageMapping.class, com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHardwareTypeSpecificInfo.class, com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHardwareType.class, com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmEnvironmentConfig.class, com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceType.class, com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceStatusPolling.class, com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceSchema.class, com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDevicePool.class, com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.getExpectedObjectSchemaInfo());
        // RealmDeviceList and RealmDeviceCategoryList are stored as models in their own right and
        // need their own entries, separate from the classes they group.
        map.put(RealmDeviceList.class, com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceDetails.class, com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceCategoryList.class, com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceCategory.class, com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerId.class, com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerFeedback.class, com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerCare.class, com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomProperties.class, com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomImageDetails.class, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCompanionAppLinksDetails.class, com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCompanionApp.class, com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChatMessage.class, com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChatId.class, com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChat.class, com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCertificateBrokerConfig.class, com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallbackRequest.class, com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallback.class, com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallUs.class, com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAppReviewConfig.class, com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAndroidApp.class, com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddress.class, com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.getExpectedObjectSchemaInfo());
        // The addon models in this package, such as RealmAddonSubscriptionInfo and
        // RealmAddonPricePlan, are distinct from those in the services subpackage. Both sets need
        // entries, and the two must not be confused when adding or removing a class.
        map.put(RealmAddonSubscriptionInfo.class, com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonServicePricePlan.class, com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonServiceDetails.class, com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonPricePlans.class, com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonPricePlan.class, com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds exactly one entry per listed model class, 84 in all. A model
        // class absent from the map has no expected schema reported through this mediator.
        return map;
    }
}
