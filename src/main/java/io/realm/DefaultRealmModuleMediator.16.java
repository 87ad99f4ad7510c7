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
import java.util.Map;

/**
 * Routes insert-or-update calls for the model classes of this module to each class's own proxy.
 * Every model class appears once in each of the two dispatch chains below, and a new model class
 * must be added to both. If it is added only to the first chain, a one-element collection of that
 * class works, but a larger one throws in the second chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes a batch of objects that must all be of one model class. Only the first element's
     * class is checked, and the whole batch is routed by it. An empty collection writes nothing
     * and throws nothing. A null collection fails with a NullPointerException on the next line.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This single iterator is shared by both steps. The first element is taken from it here,
        // and the bulk call below continues from the same position. Creating a fresh iterator for
        // the bulk step would write the first object twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;

        // One map is passed to every proxy call in this method, so the single-object write and the
        // bulk write share the same state. The size is only an initial capacity, not a limit. For
        // 100 objects, HashMap rounds the table up to 128 buckets with a resize threshold of 96 at
        // the default load factor of 0.75. So if each object adds one entry, the map still resizes
        // once. A size of 0 is accepted and simply gives the smallest table.
        Map<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With no elements, neither step runs and the cache stays empty.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The branches compare with equals, so at most one can match, and their order does not
            // change the result. Each lookup is linear, though. The chain holds 84 classes, so
            // RealmAddonPricePlan, the last one, is found only after 84 comparisons. For a batch
            // of more than one object, the second chain repeats the same walk, giving 168
            // comparisons in total for that class.
            if (clazz.equals(RealmAddonService.class)) {
                // This writes only the first object. The iterator has already moved past it, so
                // the bulk call in the second chain starts at the second element.
                com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insertOrUpdate(realm, (RealmAddonService) object, cache);
            } else if (clazz.equals(RealmAddonSection.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, (RealmAddonSection) object, cache);
            } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, (RealmAddonRequiredUserInfo) object, cache);
            } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, (RealmAddonQuickInfo) object, cache);
            } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insertOrUpdate(realm, (RealmAddonLocalValidation) object, cache);
            } else if (clazz.equals(RealmAddonLink.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, (RealmAddonLink) object, cache);
            } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insertOrUpdate(realm, (RealmAddonInformationChunk) object, cache);
            } else if (clazz.equals(RealmAddonImage.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insertOrUpdate(realm, (RealmAddonImage) object, cache);
            } else if (clazz.equals(RealmAddonCard.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, (RealmAddonCard) object, cache);
            } else if (clazz.equals(RealmAddonButton.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insertOrUpdate(realm, (RealmAddonButton) object, cache);
            } else if (clazz.equals(RealmProductServiceScreen.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insertOrUpdate(realm, (RealmProductServiceScreen) object, cache);
            } else if (clazz.equals(RealmProductServiceCard.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insertOrUpdate(realm, (RealmProductServiceCard) object, cache);
            } else if (clazz.equals(RealmProductServiceButton.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, (RealmProductServiceButton) object, cache);
            } else if (clazz.equals(RealmProductService.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, (RealmProductService) object, cache);
            } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, (RealmProductFeedbackInput) object, cache);
            } else if (clazz.equals(RealmProductFeedback.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, (RealmProductFeedback) object, cache);
            } else if (clazz.equals(RealmProductGroup.class)) {
                com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, (RealmProductGroup) object, cache);
            } else if (clazz.equals(RealmMessageFilter.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insertOrUpdate(realm, (RealmMessageFilter) object, cache);
            } else if (clazz.equals(RealmMarketText.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insertOrUpdate(realm, (RealmMarketText) object, cache);
            } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insertOrUpdate(realm, (RealmInAppMessagePreferences) object, cache);
            } else if (clazz.equals(RealmInAppMessage.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insertOrUpdate(realm, (RealmInAppMessage) object, cache);
            } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, (RealmContactsPrimeContact) object, cache);
            } else if (clazz.equals(RealmContactsContactItem.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insertOrUpdate(realm, (RealmContactsContactItem) object, cache);
            } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, (RealmContactsAppliedContactList) object, cache);
            } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomerVisualProperties) object, cache);
            } else if (clazz.equals(RealmCustomInfo.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, (RealmCustomInfo) object, cache);
            } else if (clazz.equals(RealmCentralDevice.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, (RealmCentralDevice) object, cache);
            } else if (clazz.equals(RealmBikeProfile.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, (RealmBikeProfile) object, cache);
            } else if (clazz.equals(RealmUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, (RealmUserInfo) object, cache);
            } else if (clazz.equals(RealmUserDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insertOrUpdate(realm, (RealmUserDetails) object, cache);
            } else if (clazz.equals(RealmUpdateAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, (RealmUpdateAddon) object, cache);
            } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insertOrUpdate(realm, (RealmTransactionStatusPolling) object, cache);
            } else if (clazz.equals(RealmTopic.class)) {
                com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insertOrUpdate(realm, (RealmTopic) object, cache);
            } else if (clazz.equals(RealmSupport.class)) {
                com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, (RealmSupport) object, cache);
            } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmSimDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, (RealmSimDetails) object, cache);
            } else if (clazz.equals(RealmSettings.class)) {
                com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insertOrUpdate(realm, (RealmSettings) object, cache);
            } else if (clazz.equals(RealmServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmServicePricePlan) object, cache);
            } else if (clazz.equals(RealmSelf.class)) {
                com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, (RealmSelf) object, cache);
            } else if (clazz.equals(RealmProductOnBoarding.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insertOrUpdate(realm, (RealmProductOnBoarding) object, cache);
            } else if (clazz.equals(RealmProductInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, (RealmProductInfo) object, cache);
            } else if (clazz.equals(RealmProductImage.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, (RealmProductImage) object, cache);
            } else if (clazz.equals(RealmPricePlanDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, (RealmPricePlanDetails) object, cache);
            } else if (clazz.equals(RealmOnboardedDevice.class)) {
                com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insertOrUpdate(realm, (RealmOnboardedDevice) object, cache);
            } else if (clazz.equals(RealmMyAddonLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, (RealmMyAddonLinks) object, cache);
            } else if (clazz.equals(RealmMyAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insertOrUpdate(realm, (RealmMyAddon) object, cache);
            } else if (clazz.equals(RealmMQTTConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insertOrUpdate(realm, (RealmMQTTConfig) object, cache);
            } else if (clazz.equals(RealmLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmLinksDetails) object, cache);
            } else if (clazz.equals(RealmLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insertOrUpdate(realm, (RealmLinks) object, cache);
            } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, (RealmLastTransactionInfo) object, cache);
            } else if (clazz.equals(RealmLanguageMapping.class)) {
                com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insertOrUpdate(realm, (RealmLanguageMapping) object, cache);
            } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, (RealmHardwareTypeSpecificInfo) object, cache);
            } else if (clazz.equals(RealmHardwareType.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, (RealmHardwareType) object, cache);
            } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insertOrUpdate(realm, (RealmEnvironmentConfig) object, cache);
            } else if (clazz.equals(RealmDeviceType.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, (RealmDeviceType) object, cache);
            } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insertOrUpdate(realm, (RealmDeviceStatusPolling) object, cache);
            } else if (clazz.equals(RealmDeviceSchema.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, (RealmDeviceSchema) object, cache);
            } else if (clazz.equals(RealmDevicePool.class)) {
                com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insertOrUpdate(realm, (RealmDevicePool) object, cache);
            } else if (clazz.equals(RealmDeviceList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insertOrUpdate(realm, (RealmDeviceList) object, cache);
            } else if (clazz.equals(RealmDeviceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insertOrUpdate(realm, (RealmDeviceDetails) object, cache);
            } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insertOrUpdate(realm, (RealmDeviceCategoryList) object, cache);
            } else if (clazz.equals(RealmDeviceCategory.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insertOrUpdate(realm, (RealmDeviceCategory) object, cache);
            } else if (clazz.equals(RealmCustomerId.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, (RealmCustomerId) object, cache);
            } else if (clazz.equals(RealmCustomerFeedback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insertOrUpdate(realm, (RealmCustomerFeedback) object, cache);
            } else if (clazz.equals(RealmCustomerCare.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insertOrUpdate(realm, (RealmCustomerCare) object, cache);
            } else if (clazz.equals(RealmCustomProperties.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomProperties) object, cache);
            } else if (clazz.equals(RealmCustomImageDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, (RealmCustomImageDetails) object, cache);
            } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmCompanionAppLinksDetails) object, cache);
            } else if (clazz.equals(RealmCompanionApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, (RealmCompanionApp) object, cache);
            } else if (clazz.equals(RealmChatMessage.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insertOrUpdate(realm, (RealmChatMessage) object, cache);
            } else if (clazz.equals(RealmChatId.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, (RealmChatId) object, cache);
            } else if (clazz.equals(RealmChat.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, (RealmChat) object, cache);
            } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insertOrUpdate(realm, (RealmCertificateBrokerConfig) object, cache);
            } else if (clazz.equals(RealmCallbackRequest.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insertOrUpdate(realm, (RealmCallbackRequest) object, cache);
            } else if (clazz.equals(RealmCallback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, (RealmCallback) object, cache);
            } else if (clazz.equals(RealmCallUs.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, (RealmCallUs) object, cache);
            } else if (clazz.equals(RealmAppReviewConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insertOrUpdate(realm, (RealmAppReviewConfig) object, cache);
            } else if (clazz.equals(RealmAndroidApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insertOrUpdate(realm, (RealmAndroidApp) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmAddonSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonServicePricePlan) object, cache);
            } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insertOrUpdate(realm, (RealmAddonServiceDetails) object, cache);
            } else if (clazz.equals(RealmAddonPricePlans.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlans) object, cache);
            } else if (clazz.equals(RealmAddonPricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlan) object, cache);
            } else {
                // This is reached before anything has been written, so a batch whose first element
                // belongs to no class of this module leaves the realm unchanged. The remaining
                // elements are never read.
                throw getMissingProxyClassException(clazz);
            }

            // This runs only when the collection has more than one element. A single-object
            // collection is fully handled by the first chain. The class chosen from the first
            // element is reused unchanged, so the remaining elements go to that same proxy
            // whatever their own class.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmAddonService.class)) {
                    // The proxy receives the shared iterator, already positioned at the second
                    // element, together with the same cache that the first write used.
                    com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSection.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLink.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonImage.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonCard.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonButton.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceScreen.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceCard.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceButton.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductService.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductGroup.class)) {
                    com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageFilter.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMarketText.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessage.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsContactItem.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomInfo.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCentralDevice.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBikeProfile.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUpdateAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTopic.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSupport.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSimDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSettings.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSelf.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductOnBoarding.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductImage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPricePlanDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOnboardedDevice.class)) {
                    com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddonLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMQTTConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLanguageMapping.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceSchema.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDevicePool.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategory.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerCare.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomProperties.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomImageDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChatMessage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChatId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChat.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallbackRequest.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallUs.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAppReviewConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAndroidApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlans.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This always returns true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
