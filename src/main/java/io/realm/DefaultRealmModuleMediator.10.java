package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that routes Realm model objects to their generated proxy classes. The insert dispatch
 * picks the proxy for a model's concrete type and delegates the insert call to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the value from the matching proxy's insert, unchanged. The model type is matched
     * exactly; only classes with a branch below are accepted, and any other type ends in the
     * exception at the bottom. A null object throws a NullPointerException from getClass before
     * any branch runs, because instanceof is false for null. The same realm and cache are passed
     * to the chosen proxy without being read or changed here.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of the generated proxy, which subclasses the model
        // class, so its superclass is the model type the branches test for. An unmanaged object is
        // a plain model instance and is used as is. Both therefore reduce to the same key. The
        // cast is unchecked; it relies on every RealmModel reaching here being either a model or
        // one level of proxy below one. An instance of a user subclass of a model, or a proxy more
        // than one level deep, yields a class no branch equals and so ends in the exception.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each test uses equals on Class, not instanceof or isAssignableFrom, so only the exact
        // model class matches and a subclass never falls into its parent's branch. The order of
        // the branches does not change the result, because at most one can be equal. It does
        // change the cost: the chain is linear with 84 tests, so the last model listed is reached
        // only after 83 failed comparisons.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonService.class)) {
            // The proxy class name is the model's fully qualified name with dots turned into
            // underscores, plus RealmProxy. For example, a model a.b.Foo maps to
            // a_b_FooRealmProxy. The cast cannot fail here: clazz equal to this model means the
            // object is either that class or its direct proxy subclass.
            return com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonService) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonSection) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLink.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonLink) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonImage.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonImage) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonCard.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonCard) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonButton.class)) {
            return com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.services.RealmAddonButton) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen.class)) {
            // Matching is on the full class, so models in different packages never collide, even
            // where their simple names share long prefixes. A new model needs its own branch with
            // its own proxy here. Without one, inserting it throws, even when its proxy exists.
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class)) {
            return com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.services.RealmProductService) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class)) {
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class)) {
            return com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class)) {
            return com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage.class)) {
            return com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile.class)) {
            return com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserInfo.class)) {
            // The branches are grouped by package, from the deepest subpackages to the top models
            // package. Keeping to that grouping makes a missing or doubled model easy to spot. Two
            // branches for the same class would leave the second unreachable.
            return com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmUserInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmUserDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTopic.class)) {
            return com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmTopic) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSupport.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmSupport) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSimDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmSimDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSettings.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmSettings) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSelf.class)) {
            return com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmSelf) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductOnBoarding.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmProductOnBoarding) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmProductInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductImage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmProductImage) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmOnboardedDevice.class)) {
            return com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmOnboardedDevice) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddonLinks.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmMyAddonLinks) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddon.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmMyAddon) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMQTTConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmMQTTConfig) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmLinksDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinks.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmLinks) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLanguageMapping.class)) {
            return com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmLanguageMapping) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareType.class)) {
            return com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmHardwareType) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceType.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceType) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceSchema) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDevicePool.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDevicePool) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceList) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategory.class)) {
            return com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmDeviceCategory) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCustomerId) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerFeedback.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCustomerFeedback) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerCare.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCustomerCare) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCustomProperties) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCustomImageDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCompanionApp) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatMessage.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmChatMessage) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatId.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmChatId) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChat.class)) {
            return com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmChat) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallbackRequest.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCallbackRequest) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallback.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCallback) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallUs.class)) {
            return com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmCallUs) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAppReviewConfig.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAppReviewConfig) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAndroidApp.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAndroidApp) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddress.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddress) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlans.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddonPricePlans) object, cache);
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlan.class)) {
            return com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, (com.ixvoza.smartlife.cache.models.RealmAddonPricePlan) object, cache);
        } else {
            // This is reached only for a class that no branch equals, which includes types outside
            // this module and model subclasses. The helper's return value is thrown, so the method
            // never returns normally for such a type and never calls a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
