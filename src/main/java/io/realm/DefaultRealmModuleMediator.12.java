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

/**
 * Mediator for the default Realm module. The branches in isEmbedded list the model classes this
 * mediator accepts. A model class added to the schema needs its own branch there, or every call
 * for it ends in the exception at the end of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Tells Realm whether a model class is an embedded type or a top-level one. The result is the
     * same for every listed class, so the order of the checks only affects lookup cost. Each call
     * is a linear scan: a class near the top matches after one comparison, while
     * RealmAddonPricePlan, the last entry, is reached only after all 84 comparisons. Unknown
     * classes never get a default answer; they throw.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals is an identity check, so only the exact model class matches. A subclass of
        // a model, or any other Class object standing in for it, falls through every branch and
        // reaches the throw. Callers must pass the model class itself.
        if (clazz.equals(RealmAddonService.class)) {
            // Returning false marks this class as top-level: its objects can be created, stored
            // and queried on their own rather than living only inside a parent object. Switching
            // any branch to true changes how Realm stores and deletes that type, so it must agree
            // with how the model class is declared.
            return false;
        } else if (clazz.equals(RealmAddonSection.class)) {
            return false;
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return false;
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            return false;
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            return false;
        } else if (clazz.equals(RealmAddonLink.class)) {
            return false;
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            return false;
        } else if (clazz.equals(RealmAddonImage.class)) {
            return false;
        } else if (clazz.equals(RealmAddonCard.class)) {
            return false;
        } else if (clazz.equals(RealmAddonButton.class)) {
            return false;
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            return false;
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            return false;
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            return false;
        } else if (clazz.equals(RealmProductService.class)) {
            return false;
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            return false;
        } else if (clazz.equals(RealmProductFeedback.class)) {
            return false;
        } else if (clazz.equals(RealmProductGroup.class)) {
            return false;
        } else if (clazz.equals(RealmMessageFilter.class)) {
            return false;
        } else if (clazz.equals(RealmMarketText.class)) {
            return false;
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return false;
        } else if (clazz.equals(RealmInAppMessage.class)) {
            return false;
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            return false;
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            return false;
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return false;
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return false;
        } else if (clazz.equals(RealmCustomInfo.class)) {
            return false;
        } else if (clazz.equals(RealmCentralDevice.class)) {
            return false;
        } else if (clazz.equals(RealmBikeProfile.class)) {
            return false;
        } else if (clazz.equals(RealmUserInfo.class)) {
            return false;
        } else if (clazz.equals(RealmUserDetails.class)) {
            return false;
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            return false;
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return false;
        } else if (clazz.equals(RealmTopic.class)) {
            return false;
        } else if (clazz.equals(RealmSupport.class)) {
            return false;
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            return false;
        } else if (clazz.equals(RealmSimDetails.class)) {
            return false;
        } else if (clazz.equals(RealmSettings.class)) {
            return false;
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            return false;
        } else if (clazz.equals(RealmSelf.class)) {
            return false;
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            return false;
        } else if (clazz.equals(RealmProductInfo.class)) {
            return false;
        } else if (clazz.equals(RealmProductImage.class)) {
            return false;
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            return false;
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            return false;
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            return false;
        } else if (clazz.equals(RealmMyAddon.class)) {
            return false;
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            return false;
        } else if (clazz.equals(RealmLinksDetails.class)) {
            return false;
        } else if (clazz.equals(RealmLinks.class)) {
            return false;
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            return false;
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            return false;
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return false;
        } else if (clazz.equals(RealmHardwareType.class)) {
            return false;
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceType.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            return false;
        } else if (clazz.equals(RealmDevicePool.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceList.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            return false;
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            return false;
        } else if (clazz.equals(RealmCustomerId.class)) {
            return false;
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            return false;
        } else if (clazz.equals(RealmCustomerCare.class)) {
            return false;
        } else if (clazz.equals(RealmCustomProperties.class)) {
            return false;
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            return false;
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return false;
        } else if (clazz.equals(RealmCompanionApp.class)) {
            return false;
        } else if (clazz.equals(RealmChatMessage.class)) {
            return false;
        } else if (clazz.equals(RealmChatId.class)) {
            return false;
        } else if (clazz.equals(RealmChat.class)) {
            return false;
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return false;
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            return false;
        } else if (clazz.equals(RealmCallback.class)) {
            return false;
        } else if (clazz.equals(RealmCallUs.class)) {
            return false;
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            return false;
        } else if (clazz.equals(RealmAndroidApp.class)) {
            return false;
        } else if (clazz.equals(RealmAddress.class)) {
            return false;
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return false;
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return false;
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            return false;
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            return false;
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            return false;
        } else {
            // Reached for any class that matches none of the branches above, including null-free
            // but unregistered model classes. getMissingProxyClassException builds the exception
            // and this line throws it, so an unregistered class fails right here instead of being
            // silently treated as non-embedded. Passing a null class never gets this far: the
            // first equals call on it throws a NullPointerException.
            throw getMissingProxyClassException(clazz);
        }
    }

}
