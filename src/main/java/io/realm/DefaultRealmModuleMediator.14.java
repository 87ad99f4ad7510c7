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
import java.util.Set;

/**
 * Realm module mediator. Its embedded-object update logic rejects updates
 * for every model class that is not embedded in another object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model in this module is a plain top-level Realm class, so updating one as an embedded
     * object is always rejected. Every path ends in a throw, and neither the source nor the target
     * is read or changed first.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is expected to be a managed proxy, which Realm generates as a direct subclass
        // of the model class, so the model class sits one level up. Testing getClass() itself
        // would match no branch, and every call would end in the missing-proxy exception instead.
        // A null target fails here with a NullPointerException before any branch is tested.
        Class<?> clazz = managedTarget.getClass().getSuperclass();
        // Matching uses exact class equality, not assignability. A class derived from one of these
        // models, other than its own proxy, does not fall into its parent's branch. At most one
        // branch can match, so the order of the chain affects only how many comparisons run. The
        // branches are sorted in descending order of fully qualified class name, which keeps a new
        // entry easy to place and a duplicate easy to spot.
        if (clazz.equals(RealmAddonService.class)) {
            // The message names the class in the condition above as a fully qualified string
            // literal. Moving or renaming a model means changing this literal together with the
            // class reference, or the exception names a class that no longer exists. The same
            // pairing holds for every branch below.
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonService");
        } else if (clazz.equals(RealmAddonSection.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonSection");
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo");
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo");
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation");
        } else if (clazz.equals(RealmAddonLink.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonLink");
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk");
        } else if (clazz.equals(RealmAddonImage.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonImage");
        } else if (clazz.equals(RealmAddonCard.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonCard");
        } else if (clazz.equals(RealmAddonButton.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.services.RealmAddonButton");
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen");
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard");
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton");
        } else if (clazz.equals(RealmProductService.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.services.RealmProductService");
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput");
        } else if (clazz.equals(RealmProductFeedback.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback");
        } else if (clazz.equals(RealmProductGroup.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.products.RealmProductGroup");
        } else if (clazz.equals(RealmMessageFilter.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter");
        } else if (clazz.equals(RealmMarketText.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText");
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences");
        } else if (clazz.equals(RealmInAppMessage.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage");
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact");
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem");
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList");
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties");
        } else if (clazz.equals(RealmCustomInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo");
        } else if (clazz.equals(RealmCentralDevice.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice");
        } else if (clazz.equals(RealmBikeProfile.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile");
        } else if (clazz.equals(RealmUserInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmUserInfo");
        } else if (clazz.equals(RealmUserDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmUserDetails");
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmUpdateAddon");
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling");
        } else if (clazz.equals(RealmTopic.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmTopic");
        } else if (clazz.equals(RealmSupport.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmSupport");
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo");
        } else if (clazz.equals(RealmSimDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmSimDetails");
        } else if (clazz.equals(RealmSettings.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmSettings");
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmServicePricePlan");
        } else if (clazz.equals(RealmSelf.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmSelf");
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmProductOnBoarding");
        } else if (clazz.equals(RealmProductInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmProductInfo");
        } else if (clazz.equals(RealmProductImage.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmProductImage");
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmPricePlanDetails");
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmOnboardedDevice");
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmMyAddonLinks");
        } else if (clazz.equals(RealmMyAddon.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmMyAddon");
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmMQTTConfig");
        } else if (clazz.equals(RealmLinksDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmLinksDetails");
        } else if (clazz.equals(RealmLinks.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmLinks");
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo");
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmLanguageMapping");
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo");
        } else if (clazz.equals(RealmHardwareType.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmHardwareType");
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig");
        } else if (clazz.equals(RealmDeviceType.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceType");
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling");
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceSchema");
        } else if (clazz.equals(RealmDevicePool.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDevicePool");
        } else if (clazz.equals(RealmDeviceList.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceList");
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceDetails");
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList");
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmDeviceCategory");
        } else if (clazz.equals(RealmCustomerId.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCustomerId");
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCustomerFeedback");
        } else if (clazz.equals(RealmCustomerCare.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCustomerCare");
        } else if (clazz.equals(RealmCustomProperties.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCustomProperties");
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCustomImageDetails");
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails");
        } else if (clazz.equals(RealmCompanionApp.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCompanionApp");
        } else if (clazz.equals(RealmChatMessage.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmChatMessage");
        } else if (clazz.equals(RealmChatId.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmChatId");
        } else if (clazz.equals(RealmChat.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmChat");
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig");
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCallbackRequest");
        } else if (clazz.equals(RealmCallback.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCallback");
        } else if (clazz.equals(RealmCallUs.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmCallUs");
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAppReviewConfig");
        } else if (clazz.equals(RealmAndroidApp.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAndroidApp");
        } else if (clazz.equals(RealmAddress.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddress");
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo");
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan");
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails");
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddonPricePlans");
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            throw getNotEmbeddedClassException("com.ixvoza.smartlife.cache.models.RealmAddonPricePlan");
        } else {
            // This branch is reached when the class one level up is none of the listed models.
            // That happens for a model not handled by this mediator, or for a target that is a
            // model instance rather than its proxy, because a class is never its own superclass.
            // Passing the Class object rather than a name lets the exception report exactly what
            // was found. Every model in the module needs a branch above; one left out lands here
            // and reports a missing proxy rather than a non-embedded class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
