package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator for the default Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class, reading column keys from the given schemaInfo,
     * which is passed through unchanged to that class's proxy. Every class this module accepts has
     * exactly one branch below, so a model class added without a matching branch reaches the throw
     * at the end instead of returning a value. The result is never null: every path either returns
     * a proxy's column info or throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison so a rejected class fails here, ahead of the equality chain.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class matches. A subclass, such as a
        // proxy class passed in place of its model, matches none of the branches and ends at the
        // exception. Since each test is an exact match followed by a return, the order of the
        // branches never changes which one is taken, only how many comparisons run first.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonService.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        // Comparisons are linear: a class listed in the Nth branch costs N equals calls. The last
        // branch, RealmAddonPricePlan, is reached after 84 comparisons.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLink.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonImage.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonCard.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonButton.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.createColumnInfo(schemaInfo);
        }
        // Full package names keep similarly named models in different packages apart. For example,
        // RealmProductService here and RealmAddonService above are different Class objects, so
        // each branch matches only its own type.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        // The feedback package holds both RealmProductFeedbackInput and RealmProductFeedback. Each
        // has its own proxy and column info, so neither one's columns can be reused for the other.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class)) {
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class)) {
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class)) {
            return com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        // The contacts classes sit one package below custominfo. They are tested as separate
        // types, not through the custominfo branches that follow.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here on, the branches cover classes directly in the models package rather than its
        // subpackages. Moving a class to another package changes its Class object, so its branch
        // must name the new package or the class falls through to the exception.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTopic.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSupport.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSimDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSettings.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSelf.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductOnBoarding.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductImage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmOnboardedDevice.class)) {
            return com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddonLinks.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMQTTConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinks.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLanguageMapping.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareType.class)) {
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceType.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDevicePool.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategory.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmCustomerId, RealmCustomerFeedback and RealmCustomerCare share a prefix but are
        // matched as distinct classes. Removing one branch does not let a sibling's branch answer
        // for it.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerFeedback.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerCare.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmChatMessage, RealmChatId and RealmChat are each matched exactly. Reordering these
        // three is harmless because equality never lets one name satisfy another's test.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatMessage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChat.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallbackRequest.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallback.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallUs.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAppReviewConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAndroidApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddress.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmAddonSubscriptionInfo and RealmAddonServicePricePlan in this package are separate
        // from RealmAddonService in the services package. A branch must name the exact package of
        // the class it serves.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmAddonPricePlans and RealmAddonPricePlan differ only by the trailing letter and are
        // separate classes with separate proxies. Their branches must not be merged or swapped, or
        // one type would get the other's column layout.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlans.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createColumnInfo(schemaInfo);
        }
        // Any class that passes the check above but has no branch ends here. The helper builds the
        // exception and this line throws it, so callers never receive null or a default column
        // info for an unknown model.
        throw getMissingProxyClassException(clazz);
    }

}
