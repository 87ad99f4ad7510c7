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

/**
 * Sends each insert-or-update to the generated proxy for the model's exact class. Every model
 * class in this module needs its own branch in insertOrUpdate. A model added to the schema without
 * a branch still compiles but reaches the final else and fails at runtime.
 */
@RealmModule
@SuppressWarnings("cast")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the generated proxy for the model's concrete class and delegates the insert or update to it.
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // obj is either generated by RealmProxy (its superclass is the model class)
        // or the original type extending directly from RealmObject
        Class clazz = (obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();
        // The test is equals on the resolved class, not instanceof or isAssignableFrom, so only
        // the exact model class matches a branch. A subclass of a listed model that is not itself
        // a proxy resolves to its own class and falls through to the exception. Because every
        // match is exact, branch order never changes which proxy runs. Order only changes how many
        // comparisons happen before a hit, up to 84 for the last model. A null obj never gets
        // here, because obj.getClass() above throws NullPointerException first.
        if (clazz.equals(RealmAddonService.class)) {
            // This cast cannot fail, because clazz equals RealmAddonService, so obj is either that
            // class or a proxy whose superclass it is. The test and the cast in each branch must
            // name the same class. The proxy method's parameter type then forces the proxy to
            // match as well. A copy-paste slip between the test and the cast therefore compiles
            // and only shows up as a ClassCastException. The same cache map is passed on, not a
            // copy, so anything the proxy adds to it stays visible to the caller. The proxy's long
            // result is returned unchanged, and this method adds no value of its own.
            return com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insertOrUpdate(realm, (RealmAddonService) obj, cache);
        } else if (clazz.equals(RealmAddonSection.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, (RealmAddonSection) obj, cache);
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, (RealmAddonRequiredUserInfo) obj, cache);
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, (RealmAddonQuickInfo) obj, cache);
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insertOrUpdate(realm, (RealmAddonLocalValidation) obj, cache);
        } else if (clazz.equals(RealmAddonLink.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, (RealmAddonLink) obj, cache);
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insertOrUpdate(realm, (RealmAddonInformationChunk) obj, cache);
        } else if (clazz.equals(RealmAddonImage.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insertOrUpdate(realm, (RealmAddonImage) obj, cache);
        } else if (clazz.equals(RealmAddonCard.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, (RealmAddonCard) obj, cache);
        } else if (clazz.equals(RealmAddonButton.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insertOrUpdate(realm, (RealmAddonButton) obj, cache);
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insertOrUpdate(realm, (RealmProductServiceScreen) obj, cache);
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insertOrUpdate(realm, (RealmProductServiceCard) obj, cache);
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, (RealmProductServiceButton) obj, cache);
        } else if (clazz.equals(RealmProductService.class)) {
            // Each proxy name is the model's full package and class name joined with underscores,
            // followed by RealmProxy. For example,
            // com.ixvoza.smartlife.cache.models.products.services.RealmProductService maps to
            // com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.
            // Moving a model to another package changes the proxy name that its branch must call.
            // RealmProductService and RealmAddonService live in different packages and keep
            // separate proxies.
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, (RealmProductService) obj, cache);
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, (RealmProductFeedbackInput) obj, cache);
        } else if (clazz.equals(RealmProductFeedback.class)) {
            // RealmProductFeedback and RealmProductFeedbackInput are separate classes with
            // separate proxies. The exact match keeps them apart whichever one is tested first.
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, (RealmProductFeedback) obj, cache);
        } else if (clazz.equals(RealmProductGroup.class)) {
            return com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, (RealmProductGroup) obj, cache);
        } else if (clazz.equals(RealmMessageFilter.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insertOrUpdate(realm, (RealmMessageFilter) obj, cache);
        } else if (clazz.equals(RealmMarketText.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insertOrUpdate(realm, (RealmMarketText) obj, cache);
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insertOrUpdate(realm, (RealmInAppMessagePreferences) obj, cache);
        } else if (clazz.equals(RealmInAppMessage.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insertOrUpdate(realm, (RealmInAppMessage) obj, cache);
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, (RealmContactsPrimeContact) obj, cache);
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insertOrUpdate(realm, (RealmContactsContactItem) obj, cache);
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, (RealmContactsAppliedContactList) obj, cache);
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomerVisualProperties) obj, cache);
        } else if (clazz.equals(RealmCustomInfo.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, (RealmCustomInfo) obj, cache);
        } else if (clazz.equals(RealmCentralDevice.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, (RealmCentralDevice) obj, cache);
        } else if (clazz.equals(RealmBikeProfile.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, (RealmBikeProfile) obj, cache);
        } else if (clazz.equals(RealmUserInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, (RealmUserInfo) obj, cache);
        } else if (clazz.equals(RealmUserDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insertOrUpdate(realm, (RealmUserDetails) obj, cache);
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, (RealmUpdateAddon) obj, cache);
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insertOrUpdate(realm, (RealmTransactionStatusPolling) obj, cache);
        } else if (clazz.equals(RealmTopic.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insertOrUpdate(realm, (RealmTopic) obj, cache);
        } else if (clazz.equals(RealmSupport.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, (RealmSupport) obj, cache);
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmSubscriptionInfo) obj, cache);
        } else if (clazz.equals(RealmSimDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, (RealmSimDetails) obj, cache);
        } else if (clazz.equals(RealmSettings.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insertOrUpdate(realm, (RealmSettings) obj, cache);
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmServicePricePlan) obj, cache);
        } else if (clazz.equals(RealmSelf.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, (RealmSelf) obj, cache);
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insertOrUpdate(realm, (RealmProductOnBoarding) obj, cache);
        } else if (clazz.equals(RealmProductInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, (RealmProductInfo) obj, cache);
        } else if (clazz.equals(RealmProductImage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, (RealmProductImage) obj, cache);
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, (RealmPricePlanDetails) obj, cache);
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            return com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insertOrUpdate(realm, (RealmOnboardedDevice) obj, cache);
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, (RealmMyAddonLinks) obj, cache);
        } else if (clazz.equals(RealmMyAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insertOrUpdate(realm, (RealmMyAddon) obj, cache);
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insertOrUpdate(realm, (RealmMQTTConfig) obj, cache);
        } else if (clazz.equals(RealmLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmLinksDetails) obj, cache);
        } else if (clazz.equals(RealmLinks.class)) {
            // RealmLinks, RealmLinksDetails and RealmMyAddonLinks are three distinct models. Each
            // one reaches only its own proxy, whatever the order of these tests.
            return com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insertOrUpdate(realm, (RealmLinks) obj, cache);
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, (RealmLastTransactionInfo) obj, cache);
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insertOrUpdate(realm, (RealmLanguageMapping) obj, cache);
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, (RealmHardwareTypeSpecificInfo) obj, cache);
        } else if (clazz.equals(RealmHardwareType.class)) {
            // RealmHardwareType and RealmHardwareTypeSpecificInfo share a prefix but not a class.
            // The equals test sends each one to its own proxy.
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, (RealmHardwareType) obj, cache);
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insertOrUpdate(realm, (RealmEnvironmentConfig) obj, cache);
        } else if (clazz.equals(RealmDeviceType.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, (RealmDeviceType) obj, cache);
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insertOrUpdate(realm, (RealmDeviceStatusPolling) obj, cache);
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, (RealmDeviceSchema) obj, cache);
        } else if (clazz.equals(RealmDevicePool.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insertOrUpdate(realm, (RealmDevicePool) obj, cache);
        } else if (clazz.equals(RealmDeviceList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insertOrUpdate(realm, (RealmDeviceList) obj, cache);
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insertOrUpdate(realm, (RealmDeviceDetails) obj, cache);
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insertOrUpdate(realm, (RealmDeviceCategoryList) obj, cache);
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            // RealmDeviceCategory and RealmDeviceCategoryList are matched separately. The list
            // class does not pass this test because it is not equal to RealmDeviceCategory.
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insertOrUpdate(realm, (RealmDeviceCategory) obj, cache);
        } else if (clazz.equals(RealmCustomerId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, (RealmCustomerId) obj, cache);
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insertOrUpdate(realm, (RealmCustomerFeedback) obj, cache);
        } else if (clazz.equals(RealmCustomerCare.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insertOrUpdate(realm, (RealmCustomerCare) obj, cache);
        } else if (clazz.equals(RealmCustomProperties.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomProperties) obj, cache);
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, (RealmCustomImageDetails) obj, cache);
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmCompanionAppLinksDetails) obj, cache);
        } else if (clazz.equals(RealmCompanionApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, (RealmCompanionApp) obj, cache);
        } else if (clazz.equals(RealmChatMessage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insertOrUpdate(realm, (RealmChatMessage) obj, cache);
        } else if (clazz.equals(RealmChatId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, (RealmChatId) obj, cache);
        } else if (clazz.equals(RealmChat.class)) {
            // RealmChat, RealmChatId and RealmChatMessage each have their own branch. Testing
            // RealmChat after the other two only affects speed, not which proxy runs.
            return com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, (RealmChat) obj, cache);
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insertOrUpdate(realm, (RealmCertificateBrokerConfig) obj, cache);
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insertOrUpdate(realm, (RealmCallbackRequest) obj, cache);
        } else if (clazz.equals(RealmCallback.class)) {
            // RealmCallback and RealmCallbackRequest are distinct classes. Each one is cast and
            // handled only in its own branch.
            return com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, (RealmCallback) obj, cache);
        } else if (clazz.equals(RealmCallUs.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, (RealmCallUs) obj, cache);
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insertOrUpdate(realm, (RealmAppReviewConfig) obj, cache);
        } else if (clazz.equals(RealmAndroidApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insertOrUpdate(realm, (RealmAndroidApp) obj, cache);
        } else if (clazz.equals(RealmAddress.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) obj, cache);
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmAddonSubscriptionInfo) obj, cache);
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonServicePricePlan) obj, cache);
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insertOrUpdate(realm, (RealmAddonServiceDetails) obj, cache);
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlans) obj, cache);
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            // RealmAddonPricePlan and RealmAddonPricePlans differ by one letter but are separate
            // models with separate proxies. This is the last test in the chain, so a
            // RealmAddonPricePlan write makes every earlier comparison before it matches.
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlan) obj, cache);
        } else {
            // Reached for any class without a branch above, including a model registered in
            // another module. The helper returns the exception and this line throws it, so an
            // unknown class never gets a return value and nothing is written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
