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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator that dispatches Realm model operations, such as creating or updating
 * a model from a JSON object, to the generated proxy of the requested model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Looks up the proxy for exactly the requested model class and lets it build or update the
     * object from the JSON. Matching uses equals, not assignability, so a subclass of a listed
     * model matches no branch and reaches the exception at the end. Class<E>.cast already returns
     * E, so the extra (E) in each return is redundant; that is the warning the "cast" suppression
     * silences. A JSONException from any proxy passes straight out to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This check runs before the first comparison, so any rejection it makes happens before a
        // proxy reads the JSON or touches the Realm.
        checkClass(clazz);
        // Each class can equal only one branch, so the order of the branches does not change the
        // result, only how many comparisons run. A new model class needs its own branch here.
        // Without one it falls through to the exception even if its proxy exists.
        if (clazz.equals(RealmUserInfo.class)) {
            // The update flag is forwarded unchanged, and the proxy decides how it is applied.
            // clazz.cast throws ClassCastException if the proxy returns an object of another type.
            // A null result passes through as null.
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTopic.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSupport.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSimDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSettings.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSelf.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductImage.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMyAddon.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLinksDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLinks.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHardwareType.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceType.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDevicePool.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceList.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomerId.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomerCare.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomProperties.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCompanionApp.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmChatId.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmChat.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCallback.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCallUs.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAndroidApp.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddress.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            // This is the last model in the top-level models package. The branches below cover
            // models in subpackages, whose proxy names include the subpackage.
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonService.class)) {
            // A proxy name is the model's fully qualified name with dots replaced by underscores,
            // plus "RealmProxy". For example,
            // com.ixvoza.smartlife.cache.models.services.RealmAddonService maps to
            // io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.
            // This class is separate from RealmAddonServiceDetails and RealmAddonServicePricePlan
            // in the parent package, and equals keeps them apart.
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonSection.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonLink.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonImage.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonCard.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAddonButton.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductService.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductFeedback.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProductGroup.class)) {
            // RealmProductGroup sits directly in the products package. Its proxy name therefore
            // has no services_ or feedback_ segment, unlike the branches just above it.
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMessageFilter.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMarketText.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInAppMessage.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            // Models in the nested custominfo.contacts package carry both package segments in
            // their proxy name. For example:
            // com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCustomInfo.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCentralDevice.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBikeProfile.class)) {
            return (E) clazz.cast(io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached by any class without a branch above, including subclasses of listed
            // models. The helper builds the exception and this line throws it, so the method never
            // returns null for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
