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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes Realm operations on this module's model classes to the generated proxy class for each
 * model. Each branch below pairs one model class with its own proxy. The two chains in insert must
 * name the same set of classes, so adding a model class means adding a branch to both.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every element of the collection into the realm through the proxy for the first
     * element's model class. Only the first element's class is examined, so callers must pass a
     * collection holding one model class throughout. The first element must not be null. An empty
     * collection does nothing. A class this module does not register throws before anything is
     * inserted.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // Stays null for an empty collection; it is only read inside the branch below, after
        // next() has assigned it.
        RealmModel object = null;
        // One map serves the whole call and is passed to every proxy insert, single-object and
        // iterator alike. Entries added while inserting earlier objects are therefore still
        // present for later ones. The initial capacity follows the collection size. HashMap rounds
        // that up to a power of two and resizes once it is three quarters full. For example, 100
        // elements give a table of 128 and a first resize after 96 entries. A capacity of zero is
        // legal, which covers the empty collection.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection skips everything below. Nothing is inserted, no exception is thrown,
        // and the map is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Matching is by exact class equality, so the order of the branches does not change
            // which proxy is picked. A subclass of a model that is not its generated proxy keeps
            // its own class here. It matches no branch and ends in the exception at the bottom. A
            // null first element fails before this point: instanceof is false for null, so
            // getClass is called on it and throws NullPointerException.
            if (clazz.equals(RealmAddonService.class)) {
                // The single-object overload takes only the first element. Any remaining elements
                // go through the iterator overload in the second chain.
                com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insert(realm, (RealmAddonService) object, cache);
            } else if (clazz.equals(RealmAddonSection.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, (RealmAddonSection) object, cache);
            } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, (RealmAddonRequiredUserInfo) object, cache);
            } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, (RealmAddonQuickInfo) object, cache);
            } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insert(realm, (RealmAddonLocalValidation) object, cache);
            } else if (clazz.equals(RealmAddonLink.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, (RealmAddonLink) object, cache);
            } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insert(realm, (RealmAddonInformationChunk) object, cache);
            } else if (clazz.equals(RealmAddonImage.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insert(realm, (RealmAddonImage) object, cache);
            } else if (clazz.equals(RealmAddonCard.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, (RealmAddonCard) object, cache);
            } else if (clazz.equals(RealmAddonButton.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insert(realm, (RealmAddonButton) object, cache);
            } else if (clazz.equals(RealmProductServiceScreen.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insert(realm, (RealmProductServiceScreen) object, cache);
            } else if (clazz.equals(RealmProductServiceCard.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insert(realm, (RealmProductServiceCard) object, cache);
            } else if (clazz.equals(RealmProductServiceButton.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, (RealmProductServiceButton) object, cache);
            } else if (clazz.equals(RealmProductService.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, (RealmProductService) object, cache);
            } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, (RealmProductFeedbackInput) object, cache);
            } else if (clazz.equals(RealmProductFeedback.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, (RealmProductFeedback) object, cache);
            } else if (clazz.equals(RealmProductGroup.class)) {
                com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, (RealmProductGroup) object, cache);
            } else if (clazz.equals(RealmMessageFilter.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insert(realm, (RealmMessageFilter) object, cache);
            } else if (clazz.equals(RealmMarketText.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insert(realm, (RealmMarketText) object, cache);
            } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insert(realm, (RealmInAppMessagePreferences) object, cache);
            } else if (clazz.equals(RealmInAppMessage.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insert(realm, (RealmInAppMessage) object, cache);
            } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, (RealmContactsPrimeContact) object, cache);
            } else if (clazz.equals(RealmContactsContactItem.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insert(realm, (RealmContactsContactItem) object, cache);
            } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, (RealmContactsAppliedContactList) object, cache);
            } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, (RealmCustomerVisualProperties) object, cache);
            } else if (clazz.equals(RealmCustomInfo.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, (RealmCustomInfo) object, cache);
            } else if (clazz.equals(RealmCentralDevice.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, (RealmCentralDevice) object, cache);
            } else if (clazz.equals(RealmBikeProfile.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, (RealmBikeProfile) object, cache);
            } else if (clazz.equals(RealmUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, (RealmUserInfo) object, cache);
            } else if (clazz.equals(RealmUserDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insert(realm, (RealmUserDetails) object, cache);
            } else if (clazz.equals(RealmUpdateAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, (RealmUpdateAddon) object, cache);
            } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insert(realm, (RealmTransactionStatusPolling) object, cache);
            } else if (clazz.equals(RealmTopic.class)) {
                com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insert(realm, (RealmTopic) object, cache);
            } else if (clazz.equals(RealmSupport.class)) {
                com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, (RealmSupport) object, cache);
            } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, (RealmSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmSimDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, (RealmSimDetails) object, cache);
            } else if (clazz.equals(RealmSettings.class)) {
                com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insert(realm, (RealmSettings) object, cache);
            } else if (clazz.equals(RealmServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, (RealmServicePricePlan) object, cache);
            } else if (clazz.equals(RealmSelf.class)) {
                com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, (RealmSelf) object, cache);
            } else if (clazz.equals(RealmProductOnBoarding.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insert(realm, (RealmProductOnBoarding) object, cache);
            } else if (clazz.equals(RealmProductInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, (RealmProductInfo) object, cache);
            } else if (clazz.equals(RealmProductImage.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, (RealmProductImage) object, cache);
            } else if (clazz.equals(RealmPricePlanDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, (RealmPricePlanDetails) object, cache);
            } else if (clazz.equals(RealmOnboardedDevice.class)) {
                com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insert(realm, (RealmOnboardedDevice) object, cache);
            } else if (clazz.equals(RealmMyAddonLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, (RealmMyAddonLinks) object, cache);
            } else if (clazz.equals(RealmMyAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insert(realm, (RealmMyAddon) object, cache);
            } else if (clazz.equals(RealmMQTTConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insert(realm, (RealmMQTTConfig) object, cache);
            } else if (clazz.equals(RealmLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, (RealmLinksDetails) object, cache);
            } else if (clazz.equals(RealmLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insert(realm, (RealmLinks) object, cache);
            } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, (RealmLastTransactionInfo) object, cache);
            } else if (clazz.equals(RealmLanguageMapping.class)) {
                com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insert(realm, (RealmLanguageMapping) object, cache);
            } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, (RealmHardwareTypeSpecificInfo) object, cache);
            } else if (clazz.equals(RealmHardwareType.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, (RealmHardwareType) object, cache);
            } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insert(realm, (RealmEnvironmentConfig) object, cache);
            } else if (clazz.equals(RealmDeviceType.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, (RealmDeviceType) object, cache);
            } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insert(realm, (RealmDeviceStatusPolling) object, cache);
            } else if (clazz.equals(RealmDeviceSchema.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, (RealmDeviceSchema) object, cache);
            } else if (clazz.equals(RealmDevicePool.class)) {
                com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insert(realm, (RealmDevicePool) object, cache);
            } else if (clazz.equals(RealmDeviceList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insert(realm, (RealmDeviceList) object, cache);
            } else if (clazz.equals(RealmDeviceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insert(realm, (RealmDeviceDetails) object, cache);
            } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insert(realm, (RealmDeviceCategoryList) object, cache);
            } else if (clazz.equals(RealmDeviceCategory.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insert(realm, (RealmDeviceCategory) object, cache);
            } else if (clazz.equals(RealmCustomerId.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, (RealmCustomerId) object, cache);
            } else if (clazz.equals(RealmCustomerFeedback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insert(realm, (RealmCustomerFeedback) object, cache);
            } else if (clazz.equals(RealmCustomerCare.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insert(realm, (RealmCustomerCare) object, cache);
            } else if (clazz.equals(RealmCustomProperties.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, (RealmCustomProperties) object, cache);
            } else if (clazz.equals(RealmCustomImageDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, (RealmCustomImageDetails) object, cache);
            } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insert(realm, (RealmCompanionAppLinksDetails) object, cache);
            } else if (clazz.equals(RealmCompanionApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, (RealmCompanionApp) object, cache);
            } else if (clazz.equals(RealmChatMessage.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insert(realm, (RealmChatMessage) object, cache);
            } else if (clazz.equals(RealmChatId.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, (RealmChatId) object, cache);
            } else if (clazz.equals(RealmChat.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, (RealmChat) object, cache);
            } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insert(realm, (RealmCertificateBrokerConfig) object, cache);
            } else if (clazz.equals(RealmCallbackRequest.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insert(realm, (RealmCallbackRequest) object, cache);
            } else if (clazz.equals(RealmCallback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, (RealmCallback) object, cache);
            } else if (clazz.equals(RealmCallUs.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, (RealmCallUs) object, cache);
            } else if (clazz.equals(RealmAppReviewConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insert(realm, (RealmAppReviewConfig) object, cache);
            } else if (clazz.equals(RealmAndroidApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insert(realm, (RealmAndroidApp) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insert(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, (RealmAddonSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, (RealmAddonServicePricePlan) object, cache);
            } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insert(realm, (RealmAddonServiceDetails) object, cache);
            } else if (clazz.equals(RealmAddonPricePlans.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insert(realm, (RealmAddonPricePlans) object, cache);
            } else if (clazz.equals(RealmAddonPricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, (RealmAddonPricePlan) object, cache);
            } else {
                // Reached for any class this module does not register. It fires before any proxy
                // call, so nothing from the collection has been inserted when it throws.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so this runs only for
            // collections of two or more. The proxy receives elements two onward. The iterator
            // must not be replaced with a fresh collection.iterator(), because the first element
            // has already been handed to the single-object insert above.
            if (iterator.hasNext()) {
                // This routing reuses clazz from the first element; later elements are never
                // inspected in this method. Keep this chain listing exactly the classes of the
                // chain above. Suppose a class appeared only above: for a collection of two or
                // more of it, the first element would reach its proxy and then this chain would
                // throw. That leaves the first element inserted and the rest not.
                if (clazz.equals(RealmAddonService.class)) {
                    // The partly consumed iterator is passed along with the same cache the first
                    // insert used. Elements two onward go through the iterator overload rather
                    // than one call each from here.
                    com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSection.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLink.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonImage.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonCard.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonButton.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceScreen.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceCard.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceButton.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductService.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductGroup.class)) {
                    com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageFilter.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMarketText.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessage.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsContactItem.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomInfo.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCentralDevice.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBikeProfile.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUpdateAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTopic.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSupport.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSimDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSettings.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSelf.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductOnBoarding.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductImage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPricePlanDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOnboardedDevice.class)) {
                    com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddonLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMQTTConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLanguageMapping.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceSchema.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDevicePool.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategory.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerCare.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomProperties.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomImageDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChatMessage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChatId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChat.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallbackRequest.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallUs.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAppReviewConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAndroidApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlans.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only when clazz is listed in the first chain but not in this one. By
                    // then the first element has already been passed to its proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
