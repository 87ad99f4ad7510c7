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
import java.util.Set;

/**
 * Mediator for the RealmModule that covers every model class imported above. A new model has to be
 * added in three places: MODEL_CLASSES, the name chain in getSimpleClassNameImpl, and the
 * primary-key list in hasPrimaryKeyImpl if it has a key. Missing any one makes the three methods
 * disagree about that class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The single set of model classes this mediator handles. Every class named in the methods
     * below should be a member, and the same instance is shared by every caller of
     * getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same static instance on every call, not a fresh set. A change made through
        // one caller's reference would be seen by every other caller and by the mediator itself.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its fixed name string. The result depends only on the exact class
     * passed in and never on an instance of it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The argument is validated before any comparison, so a bad class argument fails here
        // rather than partway through the chain.
        checkClass(clazz);

        // Matching is by exact class equality, so a subclass of a model class falls through every
        // branch and reaches the exception. Callers must pass the model class itself. Each class
        // appears once, and equality is exact, so branch order does not affect the result, only
        // how many comparisons run before a match.
        if (clazz.equals(RealmAddonService.class)) {
            // Each returned string equals the simple name of the class it matches, for example
            // RealmAddonService maps to "RealmAddonService". The names come from three packages
            // besides the base models package, yet all simple names are distinct, so no two
            // classes map to the same string. A new model whose simple name repeats an existing
            // one would break that one-to-one mapping.
            return "RealmAddonService";
        } else if (clazz.equals(RealmAddonSection.class)) {
            return "RealmAddonSection";
        } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return "RealmAddonRequiredUserInfo";
        } else if (clazz.equals(RealmAddonQuickInfo.class)) {
            return "RealmAddonQuickInfo";
        } else if (clazz.equals(RealmAddonLocalValidation.class)) {
            return "RealmAddonLocalValidation";
        } else if (clazz.equals(RealmAddonLink.class)) {
            return "RealmAddonLink";
        } else if (clazz.equals(RealmAddonInformationChunk.class)) {
            return "RealmAddonInformationChunk";
        } else if (clazz.equals(RealmAddonImage.class)) {
            return "RealmAddonImage";
        } else if (clazz.equals(RealmAddonCard.class)) {
            return "RealmAddonCard";
        } else if (clazz.equals(RealmAddonButton.class)) {
            return "RealmAddonButton";
        } else if (clazz.equals(RealmProductServiceScreen.class)) {
            return "RealmProductServiceScreen";
        } else if (clazz.equals(RealmProductServiceCard.class)) {
            return "RealmProductServiceCard";
        } else if (clazz.equals(RealmProductServiceButton.class)) {
            return "RealmProductServiceButton";
        } else if (clazz.equals(RealmProductService.class)) {
            return "RealmProductService";
        } else if (clazz.equals(RealmProductFeedbackInput.class)) {
            return "RealmProductFeedbackInput";
        } else if (clazz.equals(RealmProductFeedback.class)) {
            return "RealmProductFeedback";
        } else if (clazz.equals(RealmProductGroup.class)) {
            return "RealmProductGroup";
        } else if (clazz.equals(RealmMessageFilter.class)) {
            return "RealmMessageFilter";
        } else if (clazz.equals(RealmMarketText.class)) {
            return "RealmMarketText";
        } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return "RealmInAppMessagePreferences";
        } else if (clazz.equals(RealmInAppMessage.class)) {
            return "RealmInAppMessage";
        } else if (clazz.equals(RealmContactsPrimeContact.class)) {
            return "RealmContactsPrimeContact";
        } else if (clazz.equals(RealmContactsContactItem.class)) {
            return "RealmContactsContactItem";
        } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return "RealmContactsAppliedContactList";
        } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return "RealmCustomerVisualProperties";
        } else if (clazz.equals(RealmCustomInfo.class)) {
            return "RealmCustomInfo";
        } else if (clazz.equals(RealmCentralDevice.class)) {
            return "RealmCentralDevice";
        } else if (clazz.equals(RealmBikeProfile.class)) {
            return "RealmBikeProfile";
        } else if (clazz.equals(RealmUserInfo.class)) {
            return "RealmUserInfo";
        } else if (clazz.equals(RealmUserDetails.class)) {
            return "RealmUserDetails";
        } else if (clazz.equals(RealmUpdateAddon.class)) {
            return "RealmUpdateAddon";
        } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return "RealmTransactionStatusPolling";
        } else if (clazz.equals(RealmTopic.class)) {
            return "RealmTopic";
        } else if (clazz.equals(RealmSupport.class)) {
            return "RealmSupport";
        } else if (clazz.equals(RealmSubscriptionInfo.class)) {
            return "RealmSubscriptionInfo";
        } else if (clazz.equals(RealmSimDetails.class)) {
            return "RealmSimDetails";
        } else if (clazz.equals(RealmSettings.class)) {
            return "RealmSettings";
        } else if (clazz.equals(RealmServicePricePlan.class)) {
            return "RealmServicePricePlan";
        } else if (clazz.equals(RealmSelf.class)) {
            return "RealmSelf";
        } else if (clazz.equals(RealmProductOnBoarding.class)) {
            return "RealmProductOnBoarding";
        } else if (clazz.equals(RealmProductInfo.class)) {
            return "RealmProductInfo";
        } else if (clazz.equals(RealmProductImage.class)) {
            return "RealmProductImage";
        } else if (clazz.equals(RealmPricePlanDetails.class)) {
            return "RealmPricePlanDetails";
        } else if (clazz.equals(RealmOnboardedDevice.class)) {
            return "RealmOnboardedDevice";
        } else if (clazz.equals(RealmMyAddonLinks.class)) {
            return "RealmMyAddonLinks";
        } else if (clazz.equals(RealmMyAddon.class)) {
            return "RealmMyAddon";
        } else if (clazz.equals(RealmMQTTConfig.class)) {
            return "RealmMQTTConfig";
        } else if (clazz.equals(RealmLinksDetails.class)) {
            return "RealmLinksDetails";
        } else if (clazz.equals(RealmLinks.class)) {
            return "RealmLinks";
        } else if (clazz.equals(RealmLastTransactionInfo.class)) {
            return "RealmLastTransactionInfo";
        } else if (clazz.equals(RealmLanguageMapping.class)) {
            return "RealmLanguageMapping";
        } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return "RealmHardwareTypeSpecificInfo";
        } else if (clazz.equals(RealmHardwareType.class)) {
            return "RealmHardwareType";
        } else if (clazz.equals(RealmEnvironmentConfig.class)) {
            return "RealmEnvironmentConfig";
        } else if (clazz.equals(RealmDeviceType.class)) {
            return "RealmDeviceType";
        } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return "RealmDeviceStatusPolling";
        } else if (clazz.equals(RealmDeviceSchema.class)) {
            return "RealmDeviceSchema";
        } else if (clazz.equals(RealmDevicePool.class)) {
            return "RealmDevicePool";
        } else if (clazz.equals(RealmDeviceList.class)) {
            return "RealmDeviceList";
        } else if (clazz.equals(RealmDeviceDetails.class)) {
            return "RealmDeviceDetails";
        } else if (clazz.equals(RealmDeviceCategoryList.class)) {
            return "RealmDeviceCategoryList";
        } else if (clazz.equals(RealmDeviceCategory.class)) {
            return "RealmDeviceCategory";
        } else if (clazz.equals(RealmCustomerId.class)) {
            return "RealmCustomerId";
        } else if (clazz.equals(RealmCustomerFeedback.class)) {
            return "RealmCustomerFeedback";
        } else if (clazz.equals(RealmCustomerCare.class)) {
            return "RealmCustomerCare";
        } else if (clazz.equals(RealmCustomProperties.class)) {
            return "RealmCustomProperties";
        } else if (clazz.equals(RealmCustomImageDetails.class)) {
            return "RealmCustomImageDetails";
        } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return "RealmCompanionAppLinksDetails";
        } else if (clazz.equals(RealmCompanionApp.class)) {
            return "RealmCompanionApp";
        } else if (clazz.equals(RealmChatMessage.class)) {
            return "RealmChatMessage";
        } else if (clazz.equals(RealmChatId.class)) {
            return "RealmChatId";
        } else if (clazz.equals(RealmChat.class)) {
            return "RealmChat";
        } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return "RealmCertificateBrokerConfig";
        } else if (clazz.equals(RealmCallbackRequest.class)) {
            return "RealmCallbackRequest";
        } else if (clazz.equals(RealmCallback.class)) {
            return "RealmCallback";
        } else if (clazz.equals(RealmCallUs.class)) {
            return "RealmCallUs";
        } else if (clazz.equals(RealmAppReviewConfig.class)) {
            return "RealmAppReviewConfig";
        } else if (clazz.equals(RealmAndroidApp.class)) {
            return "RealmAndroidApp";
        } else if (clazz.equals(RealmAddress.class)) {
            return "RealmAddress";
        } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return "RealmAddonSubscriptionInfo";
        } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return "RealmAddonServicePricePlan";
        } else if (clazz.equals(RealmAddonServiceDetails.class)) {
            return "RealmAddonServiceDetails";
        } else if (clazz.equals(RealmAddonPricePlans.class)) {
            return "RealmAddonPricePlans";
        } else if (clazz.equals(RealmAddonPricePlan.class)) {
            return "RealmAddonPricePlan";
        } else {
            // Reached for any class not named above, including subclasses of the listed models.
            // The exception is built by the base mediator and thrown here, so this method never
            // returns null. A model that is added to MODEL_CLASSES without a branch here lands in
            // this path on every lookup.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers, per model class, whether that model is stored with a primary key. Unlike the name
     * lookup, this never throws for an unknown class, apart from the null case noted below.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Membership here uses isAssignableFrom, not the exact equals of getSimpleClassNameImpl,
        // so a subclass of any listed model also reports a primary key. A class known to this
        // mediator but absent from the list, such as RealmAddonSection, RealmTopic, RealmChat or
        // RealmAddress, gets false. There is no checkClass call, so a class this mediator does not
        // know also yields false instead of an exception. A null clazz throws NullPointerException
        // from the first isAssignableFrom call. If a model gains or loses a primary key, this list
        // must change with it, or the answer will disagree with the model.
        return RealmAddonService.class.isAssignableFrom(clazz) ||
               RealmAddonCard.class.isAssignableFrom(clazz) ||
               RealmInAppMessagePreferences.class.isAssignableFrom(clazz) ||
               RealmContactsPrimeContact.class.isAssignableFrom(clazz) ||
               RealmContactsContactItem.class.isAssignableFrom(clazz) ||
               RealmContactsAppliedContactList.class.isAssignableFrom(clazz) ||
               RealmCustomerVisualProperties.class.isAssignableFrom(clazz) ||
               RealmCustomInfo.class.isAssignableFrom(clazz) ||
               RealmCentralDevice.class.isAssignableFrom(clazz) ||
               RealmBikeProfile.class.isAssignableFrom(clazz) ||
               RealmUserInfo.class.isAssignableFrom(clazz) ||
               RealmUserDetails.class.isAssignableFrom(clazz) ||
               RealmUpdateAddon.class.isAssignableFrom(clazz) ||
               RealmSubscriptionInfo.class.isAssignableFrom(clazz) ||
               RealmSimDetails.class.isAssignableFrom(clazz) ||
               RealmSettings.class.isAssignableFrom(clazz) ||
               RealmServicePricePlan.class.isAssignableFrom(clazz) ||
               RealmProductInfo.class.isAssignableFrom(clazz) ||
               RealmProductImage.class.isAssignableFrom(clazz) ||
               RealmPricePlanDetails.class.isAssignableFrom(clazz) ||
               RealmOnboardedDevice.class.isAssignableFrom(clazz) ||
               RealmMyAddonLinks.class.isAssignableFrom(clazz) ||
               RealmMyAddon.class.isAssignableFrom(clazz) ||
               RealmLinksDetails.class.isAssignableFrom(clazz) ||
               RealmLastTransactionInfo.class.isAssignableFrom(clazz) ||
               RealmHardwareTypeSpecificInfo.class.isAssignableFrom(clazz) ||
               RealmHardwareType.class.isAssignableFrom(clazz) ||
               RealmDeviceSchema.class.isAssignableFrom(clazz) ||
               RealmDevicePool.class.isAssignableFrom(clazz) ||
               RealmDeviceList.class.isAssignableFrom(clazz) ||
               RealmDeviceDetails.class.isAssignableFrom(clazz) ||
               RealmDeviceCategoryList.class.isAssignableFrom(clazz) ||
               RealmCustomerId.class.isAssignableFrom(clazz) ||
               RealmCustomProperties.class.isAssignableFrom(clazz) ||
               RealmCustomImageDetails.class.isAssignableFrom(clazz) ||
               RealmCompanionAppLinksDetails.class.isAssignableFrom(clazz) ||
               RealmCompanionApp.class.isAssignableFrom(clazz) ||
               RealmChatMessage.class.isAssignableFrom(clazz) ||
               RealmChatId.class.isAssignableFrom(clazz) ||
               RealmCallbackRequest.class.isAssignableFrom(clazz) ||
               RealmAndroidApp.class.isAssignableFrom(clazz) ||
               RealmAddonSubscriptionInfo.class.isAssignableFrom(clazz) ||
               RealmAddonServicePricePlan.class.isAssignableFrom(clazz) ||
               RealmAddonServiceDetails.class.isAssignableFrom(clazz) ||
               RealmAddonPricePlans.class.isAssignableFrom(clazz) ||
               RealmAddonPricePlan.class.isAssignableFrom(clazz);
    }
}
