package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the set of Realm model classes that this mediator registers.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned once, in the static block below, and never reassigned. It holds every model class
     * registered here, one entry per class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity 84 equals the number of add calls below. HashSet rounds this up to a
        // 128-slot table, and with the default load factor of 0.75 it resizes only past 96
        // entries. So all 84 classes fit without a rehash. Adding up to 12 more classes still
        // avoids a resize, but the 84 should be kept in step with the list so the sizing stays
        // exact.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(84);
        // Order in this list has no effect, since a HashSet keeps no insertion order. Adding a
        // class twice is silently ignored, so the set size can fall below the number of add calls.
        // Each entry must be a RealmModel subtype, or the add does not compile against the set's
        // declared type.
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonService.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonLink.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonImage.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonCard.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.services.RealmAddonButton.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile.class);
        // Classes from the top-level models package start here. Grouping by package only helps
        // readers and has no effect on how the set behaves.
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmUserInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmUserDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmTopic.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmSupport.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmSimDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmSettings.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmSelf.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmProductOnBoarding.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmProductImage.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmOnboardedDevice.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmMyAddonLinks.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmMyAddon.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmMQTTConfig.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmLinksDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmLinks.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmLanguageMapping.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceType.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDevicePool.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceList.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmDeviceCategory.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCustomerFeedback.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCustomerCare.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmChatId.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmChat.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCallbackRequest.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCallback.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmCallUs.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAppReviewConfig.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAndroidApp.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddress.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddonPricePlans.class);
        modelClasses.add(com.ixvoza.smartlife.cache.models.RealmAddonPricePlan.class);
        // The unmodifiable wrapper makes add and remove on MODEL_CLASSES throw
        // UnsupportedOperationException. The wrapper is only a view of modelClasses. That is
        // enough here, because the local reference goes out of scope when the static block ends,
        // so nothing else can change the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
