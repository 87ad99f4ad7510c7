package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Routes JSON stream creation to the generated proxy for each model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reads the next JSON value from reader and builds one managed instance of clazz in realm.
     * Classes are matched by exact equality, so the argument must be the model class itself; a
     * subclass or proxy class matches no branch and ends in the missing-proxy exception. An
     * IOException from reading the stream propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Runs before any branch calls clazz.equals, so the base mediator's argument check always
        // comes before proxy dispatch.
        checkClass(clazz);

        // Each branch pairs one model class with the proxy carrying the same name, and that
        // pairing must stay one-to-one. Every test is an exact equals, so no two branches can
        // overlap. Their order only affects how many comparisons a lookup costs: a class near the
        // end of the chain pays for every test above it. A model added to the module needs a
        // branch here, or this method throws for it.
        if (clazz.equals(RealmAddonService.class)) {
            // clazz.cast checks the proxy's result against E at runtime. If a branch were wired to
            // the wrong proxy, the mismatch would show up here as a ClassCastException rather than
            // as an object of the wrong type reaching the caller.
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonSection.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonLink.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonImage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonCard.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonButton.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductService.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductFeedback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductGroup.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMessageFilter.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMarketText.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInAppMessage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCentralDevice.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBikeProfile.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUserInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUserDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTopic.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSupport.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSimDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSettings.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSelf.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProductImage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMyAddon.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLinksDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLinks.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmHardwareType.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceType.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDevicePool.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomerId.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomerCare.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomProperties.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCompanionApp.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmChatId.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmChat.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCallback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCallUs.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAndroidApp.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddress.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
