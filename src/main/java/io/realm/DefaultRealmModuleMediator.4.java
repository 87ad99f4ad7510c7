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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy for a model by its superclass and makes a detached copy of it.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is used, not the runtime class, because a managed object is an instance
        // of a proxy subclass of the model class. A model instance that is not a proxy has a
        // superclass that matches none of the branches below, so it ends in the exception at the
        // bottom. A null realmObject fails here with a NullPointerException before any branch is
        // tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test is an exact equals on the class, not an instanceof or isAssignableFrom check.
        // So the order of the branches does not change the result, and each model class must
        // appear exactly once. A model class that only extends one of these classes matches no
        // branch.
        if (clazz.equals(RealmAddonService.class)) {
            // The copy starts at depth 0 and is bounded by maxDepth. The cache map is handed
            // through as it is, so this method neither reads nor fills it. clazz.cast checks at
            // runtime that the proxy returned an instance of the model class; the cast to E that
            // follows is unchecked.
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.createDetachedCopy((RealmAddonService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonSection.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createDetachedCopy((RealmAddonSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createDetachedCopy((RealmAddonRequiredUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonQuickInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createDetachedCopy((RealmAddonQuickInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonLocalValidation.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.createDetachedCopy((RealmAddonLocalValidation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonLink.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createDetachedCopy((RealmAddonLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonInformationChunk.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.createDetachedCopy((RealmAddonInformationChunk) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonImage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.createDetachedCopy((RealmAddonImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonCard.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createDetachedCopy((RealmAddonCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonButton.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.createDetachedCopy((RealmAddonButton) realmObject, 0, maxDepth, cache));
        }
        // The same pattern holds for every branch: the argument is cast to the matched model class
        // and the work goes to that class's own proxy. Only the proxy name and the cast type
        // change from branch to branch. A proxy name has to match the package path of its model
        // class or this file does not compile.
        if (clazz.equals(RealmProductServiceScreen.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.createDetachedCopy((RealmProductServiceScreen) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductServiceCard.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.createDetachedCopy((RealmProductServiceCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductServiceButton.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createDetachedCopy((RealmProductServiceButton) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductService.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createDetachedCopy((RealmProductService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductFeedbackInput.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createDetachedCopy((RealmProductFeedbackInput) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductFeedback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createDetachedCopy((RealmProductFeedback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductGroup.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createDetachedCopy((RealmProductGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMessageFilter.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.createDetachedCopy((RealmMessageFilter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMarketText.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.createDetachedCopy((RealmMarketText) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.createDetachedCopy((RealmInAppMessagePreferences) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInAppMessage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.createDetachedCopy((RealmInAppMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsPrimeContact.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createDetachedCopy((RealmContactsPrimeContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsContactItem.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.createDetachedCopy((RealmContactsContactItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createDetachedCopy((RealmContactsAppliedContactList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createDetachedCopy((RealmCustomerVisualProperties) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createDetachedCopy((RealmCustomInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCentralDevice.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createDetachedCopy((RealmCentralDevice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmBikeProfile.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createDetachedCopy((RealmBikeProfile) realmObject, 0, maxDepth, cache));
        }
        // Models from the top-level models package follow the subpackage groups. Their position in
        // the chain has no effect, because only one branch can match a given class.
        if (clazz.equals(RealmUserInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createDetachedCopy((RealmUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.createDetachedCopy((RealmUserDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUpdateAddon.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createDetachedCopy((RealmUpdateAddon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.createDetachedCopy((RealmTransactionStatusPolling) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTopic.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.createDetachedCopy((RealmTopic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSupport.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createDetachedCopy((RealmSupport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSubscriptionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createDetachedCopy((RealmSubscriptionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSimDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createDetachedCopy((RealmSimDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSettings.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.createDetachedCopy((RealmSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmServicePricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createDetachedCopy((RealmServicePricePlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSelf.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createDetachedCopy((RealmSelf) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductOnBoarding.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.createDetachedCopy((RealmProductOnBoarding) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createDetachedCopy((RealmProductInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductImage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createDetachedCopy((RealmProductImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmPricePlanDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createDetachedCopy((RealmPricePlanDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmOnboardedDevice.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.createDetachedCopy((RealmOnboardedDevice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMyAddonLinks.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createDetachedCopy((RealmMyAddonLinks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMyAddon.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.createDetachedCopy((RealmMyAddon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMQTTConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.createDetachedCopy((RealmMQTTConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLinksDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createDetachedCopy((RealmLinksDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLinks.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.createDetachedCopy((RealmLinks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLastTransactionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createDetachedCopy((RealmLastTransactionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLanguageMapping.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.createDetachedCopy((RealmLanguageMapping) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createDetachedCopy((RealmHardwareTypeSpecificInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmHardwareType.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createDetachedCopy((RealmHardwareType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmEnvironmentConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.createDetachedCopy((RealmEnvironmentConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceType.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createDetachedCopy((RealmDeviceType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.createDetachedCopy((RealmDeviceStatusPolling) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceSchema.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createDetachedCopy((RealmDeviceSchema) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDevicePool.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.createDetachedCopy((RealmDevicePool) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.createDetachedCopy((RealmDeviceList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.createDetachedCopy((RealmDeviceDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceCategoryList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.createDetachedCopy((RealmDeviceCategoryList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceCategory.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.createDetachedCopy((RealmDeviceCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerId.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createDetachedCopy((RealmCustomerId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerFeedback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.createDetachedCopy((RealmCustomerFeedback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerCare.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.createDetachedCopy((RealmCustomerCare) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomProperties.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createDetachedCopy((RealmCustomProperties) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomImageDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy((RealmCustomImageDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.createDetachedCopy((RealmCompanionAppLinksDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCompanionApp.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createDetachedCopy((RealmCompanionApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.createDetachedCopy((RealmChatMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChatId.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createDetachedCopy((RealmChatId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChat.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createDetachedCopy((RealmChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.createDetachedCopy((RealmCertificateBrokerConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallbackRequest.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.createDetachedCopy((RealmCallbackRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createDetachedCopy((RealmCallback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallUs.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createDetachedCopy((RealmCallUs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAppReviewConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.createDetachedCopy((RealmAppReviewConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAndroidApp.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.createDetachedCopy((RealmAndroidApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddress.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.createDetachedCopy((RealmAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createDetachedCopy((RealmAddonSubscriptionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createDetachedCopy((RealmAddonServicePricePlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonServiceDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.createDetachedCopy((RealmAddonServiceDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonPricePlans.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.createDetachedCopy((RealmAddonPricePlans) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonPricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createDetachedCopy((RealmAddonPricePlan) realmObject, 0, maxDepth, cache));
        }
        // Reached for any superclass with no branch above. That includes a non-proxy instance and
        // any model class added to the schema without a matching branch and import here. No
        // partial or default copy is returned.
        throw getMissingProxyClassException(clazz);
    }

}
