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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Each branch pairs a model class with a proxy whose name is the model's full package path with
 * dots turned into underscores, followed by "RealmProxy". For example,
 * models.services.RealmAddonService becomes ..._models_services_RealmAddonServiceRealmProxy.
 * Because the package is part of the name, equal simple names in different packages get distinct
 * proxies. A model class added to the schema needs its own branch in newInstance. Without one,
 * asking for that class throws instead of returning an object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps each model class to a freshly created proxy instance, with the thread's
     * object context set while it is built and cleared afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally can always reach it. If this
        // lookup itself fails, nothing has been set yet and there is nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy constructor runs. The
            // proxy is therefore created while the realm, row, column info, default-value flag and
            // excluded fields are in place, and they are passed on unchanged. The cast to
            // BaseRealm happens here, inside the try. A baseRealm of another type throws
            // ClassCastException, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after set, so if it rejects the class the finally still clears the
            // context that was just filled.
            checkClass(clazz);

            // Matching uses equals on the exact class, so a subclass of a model never matches any
            // branch and ends at the missing-proxy exception. Each of the 84 model classes appears
            // in exactly one branch. Branch order only changes how many comparisons a lookup
            // takes, never which proxy comes back. RealmAddonService matches on the first check,
            // RealmAddonPricePlan only on the 84th, and an unknown class fails all 84 before the
            // throw.
            if (clazz.equals(RealmAddonService.class)) {
                // clazz.cast converts the proxy to E with a runtime check rather than an unchecked
                // cast. It succeeds because the proxy subclasses the model and clazz is exactly
                // that model class. Pairing a model with the wrong proxy here would throw
                // ClassCastException at this point, not later.
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy());
            } else if (clazz.equals(RealmAddonSection.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy());
            } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy());
            } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy());
            } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy());
            } else if (clazz.equals(RealmAddonLink.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy());
            } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy());
            } else if (clazz.equals(RealmAddonImage.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy());
            } else if (clazz.equals(RealmAddonCard.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy());
            } else if (clazz.equals(RealmAddonButton.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy());
            } else if (clazz.equals(RealmProductServiceScreen.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy());
            } else if (clazz.equals(RealmProductServiceCard.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy());
            } else if (clazz.equals(RealmProductServiceButton.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy());
            } else if (clazz.equals(RealmProductService.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy());
            } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy());
            } else if (clazz.equals(RealmProductFeedback.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy());
            } else if (clazz.equals(RealmProductGroup.class)) {
                // RealmProductGroup lives directly in products, while the two branches above it
                // come from products.feedback. The proxy name carries that extra package segment.
                // Moving a model to another package therefore changes the proxy class name this
                // branch must construct.
                return clazz.cast(new com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy());
            } else if (clazz.equals(RealmMessageFilter.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy());
            } else if (clazz.equals(RealmMarketText.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy());
            } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy());
            } else if (clazz.equals(RealmInAppMessage.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy());
            } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy());
            } else if (clazz.equals(RealmContactsContactItem.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy());
            } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy());
            } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy());
            } else if (clazz.equals(RealmCustomInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy());
            } else if (clazz.equals(RealmCentralDevice.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy());
            } else if (clazz.equals(RealmBikeProfile.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy());
            } else if (clazz.equals(RealmUserInfo.class)) {
                // From here on the branches cover the classes directly in the models package, in
                // descending name order down to RealmAddonPricePlan. Since order does not affect
                // the result, a new class may be placed anywhere in the chain.
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy());
            } else if (clazz.equals(RealmUserDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy());
            } else if (clazz.equals(RealmUpdateAddon.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy());
            } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy());
            } else if (clazz.equals(RealmTopic.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy());
            } else if (clazz.equals(RealmSupport.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy());
            } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy());
            } else if (clazz.equals(RealmSimDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy());
            } else if (clazz.equals(RealmSettings.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy());
            } else if (clazz.equals(RealmServicePricePlan.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy());
            } else if (clazz.equals(RealmSelf.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy());
            } else if (clazz.equals(RealmProductOnBoarding.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy());
            } else if (clazz.equals(RealmProductInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy());
            } else if (clazz.equals(RealmProductImage.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy());
            } else if (clazz.equals(RealmPricePlanDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy());
            } else if (clazz.equals(RealmOnboardedDevice.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy());
            } else if (clazz.equals(RealmMyAddonLinks.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy());
            } else if (clazz.equals(RealmMyAddon.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy());
            } else if (clazz.equals(RealmMQTTConfig.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy());
            } else if (clazz.equals(RealmLinksDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy());
            } else if (clazz.equals(RealmLinks.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy());
            } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy());
            } else if (clazz.equals(RealmLanguageMapping.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy());
            } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy());
            } else if (clazz.equals(RealmHardwareType.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy());
            } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy());
            } else if (clazz.equals(RealmDeviceType.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy());
            } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy());
            } else if (clazz.equals(RealmDeviceSchema.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy());
            } else if (clazz.equals(RealmDevicePool.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy());
            } else if (clazz.equals(RealmDeviceList.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy());
            } else if (clazz.equals(RealmDeviceDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy());
            } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy());
            } else if (clazz.equals(RealmDeviceCategory.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy());
            } else if (clazz.equals(RealmCustomerId.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy());
            } else if (clazz.equals(RealmCustomerFeedback.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy());
            } else if (clazz.equals(RealmCustomerCare.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy());
            } else if (clazz.equals(RealmCustomProperties.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy());
            } else if (clazz.equals(RealmCustomImageDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy());
            } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy());
            } else if (clazz.equals(RealmCompanionApp.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy());
            } else if (clazz.equals(RealmChatMessage.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy());
            } else if (clazz.equals(RealmChatId.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy());
            } else if (clazz.equals(RealmChat.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmChatRealmProxy());
            } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy());
            } else if (clazz.equals(RealmCallbackRequest.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy());
            } else if (clazz.equals(RealmCallback.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy());
            } else if (clazz.equals(RealmCallUs.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy());
            } else if (clazz.equals(RealmAppReviewConfig.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy());
            } else if (clazz.equals(RealmAndroidApp.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy());
            } else if (clazz.equals(RealmAddress.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy());
            } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy());
            } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy());
            } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy());
            } else if (clazz.equals(RealmAddonPricePlans.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy());
            } else if (clazz.equals(RealmAddonPricePlan.class)) {
                return clazz.cast(new com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy());
            } else {
                // Reached for any class without a branch, including a subclass of a listed model.
                // The exception comes from getMissingProxyClassException and is thrown here rather
                // than returned. The context is still cleared by the finally.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in the finally means the thread's context never keeps the realm, row,
            // column info, flag and field list once this call returns. That holds whether a proxy
            // was returned, the class had no branch, the BaseRealm cast failed, or a proxy
            // constructor threw. Without it, those references would stay held by the thread after
            // the call ends.
            objectContext.clear();
        }
    }
}
