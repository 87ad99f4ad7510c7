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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the set of Realm model classes that this mediator registers.
 */
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned once, in the static block below, and never reassigned. It holds every model class
     * registered here, one entry per class.
     * The single set of model classes this mediator handles. Every class named in the methods
     * below should be a member, and the same instance is shared by every caller of
     * getModelClasses.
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

    /**
     * Copies or updates a model object into the given Realm by finding its exact model class and
     * handing it to that model's proxy. update, cache and flags are passed on unchanged, so every
     * proxy in one call chain shares the same cache map. A null object fails with a
     * NullPointerException at object.getClass(), before any branch is tested. getSuperclass()
     * climbs only one level, so the proxy check assumes a proxy class extends its model class
     * directly. If it does not, the resolved class matches no branch and the call ends in the
     * exception below.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either a generated RealmProxy subclass
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (object instanceof RealmObjectProxy)
            ? (Class<E>) object.getClass().getSuperclass()
            : (Class<E>) object.getClass();
        // Each test uses equals, not isAssignableFrom, so each branch matches exactly one class
        // and the order of the chain never changes which branch runs. Order only sets how many
        // comparisons happen before a match: this first entry costs 1 and the last costs 84. The
        // chain is kept in descending order of fully qualified class name by character code.
        // Uppercase letters sort below lowercase ones, which is why RealmMyAddon comes before
        // RealmMQTTConfig. A new model can follow that order, but it needs all four names in its
        // branch to agree.
        if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonService.class)) {
            // The column info is looked up from this Realm's schema on every call and cast down to
            // this proxy's own ColumnInfo type. That cast holds only if the schema key, the
            // ColumnInfo type, the proxy class and the object cast all name the same model. Mixing
            // them up compiles but fails with ClassCastException at run time. clazz.cast on the
            // result checks at run time that the proxy returned an instance of the requested type,
            // which the unchecked generic signature cannot check.
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonService.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonService) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class)) {
            // RealmAddonSection follows RealmAddonService. "Serv" sorts above "Sect" because v is
            // above c. Both classes sit in the same services package.
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.RealmAddonSectionColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonSection) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.RealmAddonQuickInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.RealmAddonLocalValidationColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonLink.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.RealmAddonLinkColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonLink.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonLink) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk.class)) {
            // RealmAddonInformationChunk comes before RealmAddonImage because n sorts above m. A
            // prefix of one name never captures the other, since the match is exact.
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.RealmAddonInformationChunkColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonImage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.RealmAddonImageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonImage.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonImage) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonCard.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.RealmAddonCardColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonCard.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonCard) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.services.RealmAddonButton.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.RealmAddonButtonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonButton.class), (com.ixvoza.smartlife.cache.models.services.RealmAddonButton) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.RealmProductServiceScreenColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen.class), (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.RealmProductServiceCardColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard.class), (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.RealmProductServiceButtonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton.class), (com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.RealmProductServiceColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class), (com.ixvoza.smartlife.cache.models.products.services.RealmProductService) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.RealmProductFeedbackInputColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class), (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class), (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class), (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.RealmMessageFilterColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter.class), (com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.RealmMarketTextColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText.class), (com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.RealmInAppMessagePreferencesColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences.class), (com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.RealmInAppMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage.class), (com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.RealmContactsPrimeContactColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact.class), (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.RealmContactsContactItemColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem.class), (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.RealmContactsAppliedContactListColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList.class), (com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.RealmCustomerVisualPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties.class), (com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo.class), (com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.RealmCentralDeviceColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice.class), (com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.RealmBikeProfileColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile.class), (com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUserInfo.class), (com.ixvoza.smartlife.cache.models.RealmUserInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUserDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.RealmUserDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUserDetails.class), (com.ixvoza.smartlife.cache.models.RealmUserDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class), (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.RealmTransactionStatusPollingColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling.class), (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmTopic.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.RealmTopicColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmTopic.class), (com.ixvoza.smartlife.cache.models.RealmTopic) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSupport.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.RealmSupportColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmSupport.class), (com.ixvoza.smartlife.cache.models.RealmSupport) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo.class), (com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSimDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmSimDetails.class), (com.ixvoza.smartlife.cache.models.RealmSimDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSettings.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.RealmSettingsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmSettings.class), (com.ixvoza.smartlife.cache.models.RealmSettings) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.RealmServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class), (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmSelf.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.RealmSelfColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmSelf.class), (com.ixvoza.smartlife.cache.models.RealmSelf) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductOnBoarding.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.RealmProductOnBoardingColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductOnBoarding.class), (com.ixvoza.smartlife.cache.models.RealmProductOnBoarding) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class), (com.ixvoza.smartlife.cache.models.RealmProductInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmProductImage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.RealmProductImageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductImage.class), (com.ixvoza.smartlife.cache.models.RealmProductImage) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.RealmPricePlanDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class), (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmOnboardedDevice.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.RealmOnboardedDeviceColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmOnboardedDevice.class), (com.ixvoza.smartlife.cache.models.RealmOnboardedDevice) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddonLinks.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmMyAddonLinks.class), (com.ixvoza.smartlife.cache.models.RealmMyAddonLinks) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMyAddon.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmMyAddon.class), (com.ixvoza.smartlife.cache.models.RealmMyAddon) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmMQTTConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.RealmMQTTConfigColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmMQTTConfig.class), (com.ixvoza.smartlife.cache.models.RealmMQTTConfig) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinksDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmLinksDetails.class), (com.ixvoza.smartlife.cache.models.RealmLinksDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLinks.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.RealmLinksColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmLinks.class), (com.ixvoza.smartlife.cache.models.RealmLinks) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo.class), (com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmLanguageMapping.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.RealmLanguageMappingColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmLanguageMapping.class), (com.ixvoza.smartlife.cache.models.RealmLanguageMapping) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo.class), (com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmHardwareType.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class), (com.ixvoza.smartlife.cache.models.RealmHardwareType) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.RealmEnvironmentConfigColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig.class), (com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceType.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceType.class), (com.ixvoza.smartlife.cache.models.RealmDeviceType) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.RealmDeviceStatusPollingColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling.class), (com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.RealmDeviceSchemaColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class), (com.ixvoza.smartlife.cache.models.RealmDeviceSchema) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDevicePool.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.RealmDevicePoolColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDevicePool.class), (com.ixvoza.smartlife.cache.models.RealmDevicePool) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.RealmDeviceListColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceList.class), (com.ixvoza.smartlife.cache.models.RealmDeviceList) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceDetails.class), (com.ixvoza.smartlife.cache.models.RealmDeviceDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.RealmDeviceCategoryListColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList.class), (com.ixvoza.smartlife.cache.models.RealmDeviceCategoryList) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmDeviceCategory.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.RealmDeviceCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceCategory.class), (com.ixvoza.smartlife.cache.models.RealmDeviceCategory) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerId.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class), (com.ixvoza.smartlife.cache.models.RealmCustomerId) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerFeedback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.RealmCustomerFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerFeedback.class), (com.ixvoza.smartlife.cache.models.RealmCustomerFeedback) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomerCare.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.RealmCustomerCareColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerCare.class), (com.ixvoza.smartlife.cache.models.RealmCustomerCare) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.RealmCustomPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class), (com.ixvoza.smartlife.cache.models.RealmCustomProperties) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class), (com.ixvoza.smartlife.cache.models.RealmCustomImageDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.RealmCompanionAppLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails.class), (com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.RealmCompanionAppColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class), (com.ixvoza.smartlife.cache.models.RealmCompanionApp) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatMessage.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class), (com.ixvoza.smartlife.cache.models.RealmChatMessage) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChatId.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.RealmChatIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatId.class), (com.ixvoza.smartlife.cache.models.RealmChatId) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmChat.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.RealmChatColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChat.class), (com.ixvoza.smartlife.cache.models.RealmChat) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.RealmCertificateBrokerConfigColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig.class), (com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallbackRequest.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.RealmCallbackRequestColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCallbackRequest.class), (com.ixvoza.smartlife.cache.models.RealmCallbackRequest) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallback.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.RealmCallbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCallback.class), (com.ixvoza.smartlife.cache.models.RealmCallback) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmCallUs.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.RealmCallUsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCallUs.class), (com.ixvoza.smartlife.cache.models.RealmCallUs) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAppReviewConfig.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.RealmAppReviewConfigColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAppReviewConfig.class), (com.ixvoza.smartlife.cache.models.RealmAppReviewConfig) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAndroidApp.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.RealmAndroidAppColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAndroidApp.class), (com.ixvoza.smartlife.cache.models.RealmAndroidApp) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddress.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddress.class), (com.ixvoza.smartlife.cache.models.RealmAddress) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo.class), (com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan.class), (com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class), (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlans.class)) {
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonPricePlans.class), (com.ixvoza.smartlife.cache.models.RealmAddonPricePlans) object, update, cache, flags));
        } else if (clazz.equals(com.ixvoza.smartlife.cache.models.RealmAddonPricePlan.class)) {
            // A match here is the last chance before the exception. Any class reaching the else
            // branch has failed all 84 exact comparisons.
            return clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonPricePlan.class), (com.ixvoza.smartlife.cache.models.RealmAddonPricePlan) object, update, cache, flags));
        } else {
            // Reached for any class not listed above. Because every test is exact equality, this
            // includes a subclass of a listed model that is not a RealmObjectProxy, since such an
            // object keeps its own runtime class. Nothing is written to the Realm before the
            // exception. An unlisted class always costs all 84 comparisons before it gets here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mediator for the default Realm module.
     */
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

    /**
     * Picks the proxy for a model by its superclass and makes a detached copy of it.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is used, not the runtime class, because a managed object is an instance
        // of a proxy subclass of the model class. A model instance that is not a proxy has a
        // superclass that matches none of the branches below, so it ends in the exception at the
        // bottom. A null realmObject fails here with a NullPointerException before any branch is
        // tried.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test is an exact equals on the class, not an instanceof or isAssignableFrom check.
        // So the order of the branches does not change the result, and each model class must
        // appear exactly once. A model class that only extends one of these classes matches no
        // branch.
        if (clazz.equals(RealmAddonService.class)) {
            // The copy starts at depth 0 and is bounded by maxDepth. The cache map is handed
            // through as it is, so this method neither reads nor fills it. clazz.cast checks at
            // runtime that the proxy returned an instance of the model class; the cast to E that
            // follows is unchecked.
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.createDetachedCopy((RealmAddonService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonSection.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createDetachedCopy((RealmAddonSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createDetachedCopy((RealmAddonRequiredUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonQuickInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createDetachedCopy((RealmAddonQuickInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonLocalValidation.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.createDetachedCopy((RealmAddonLocalValidation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonLink.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createDetachedCopy((RealmAddonLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonInformationChunk.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.createDetachedCopy((RealmAddonInformationChunk) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonImage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.createDetachedCopy((RealmAddonImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonCard.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createDetachedCopy((RealmAddonCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonButton.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.createDetachedCopy((RealmAddonButton) realmObject, 0, maxDepth, cache));
        }
        // The same pattern holds for every branch: the argument is cast to the matched model class
        // and the work goes to that class's own proxy. Only the proxy name and the cast type
        // change from branch to branch. A proxy name has to match the package path of its model
        // class or this file does not compile.
        if (clazz.equals(RealmProductServiceScreen.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.createDetachedCopy((RealmProductServiceScreen) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductServiceCard.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.createDetachedCopy((RealmProductServiceCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductServiceButton.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createDetachedCopy((RealmProductServiceButton) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductService.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createDetachedCopy((RealmProductService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductFeedbackInput.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createDetachedCopy((RealmProductFeedbackInput) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductFeedback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createDetachedCopy((RealmProductFeedback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductGroup.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createDetachedCopy((RealmProductGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMessageFilter.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.createDetachedCopy((RealmMessageFilter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMarketText.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.createDetachedCopy((RealmMarketText) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInAppMessagePreferences.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.createDetachedCopy((RealmInAppMessagePreferences) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInAppMessage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.createDetachedCopy((RealmInAppMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsPrimeContact.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createDetachedCopy((RealmContactsPrimeContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsContactItem.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.createDetachedCopy((RealmContactsContactItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmContactsAppliedContactList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createDetachedCopy((RealmContactsAppliedContactList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerVisualProperties.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createDetachedCopy((RealmCustomerVisualProperties) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createDetachedCopy((RealmCustomInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCentralDevice.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createDetachedCopy((RealmCentralDevice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmBikeProfile.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createDetachedCopy((RealmBikeProfile) realmObject, 0, maxDepth, cache));
        }
        // Models from the top-level models package follow the subpackage groups. Their position in
        // the chain has no effect, because only one branch can match a given class.
        if (clazz.equals(RealmUserInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createDetachedCopy((RealmUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUserDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.createDetachedCopy((RealmUserDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUpdateAddon.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createDetachedCopy((RealmUpdateAddon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTransactionStatusPolling.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.createDetachedCopy((RealmTransactionStatusPolling) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmTopic.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.createDetachedCopy((RealmTopic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSupport.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createDetachedCopy((RealmSupport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSubscriptionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createDetachedCopy((RealmSubscriptionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSimDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createDetachedCopy((RealmSimDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSettings.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.createDetachedCopy((RealmSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmServicePricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createDetachedCopy((RealmServicePricePlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmSelf.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createDetachedCopy((RealmSelf) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductOnBoarding.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.createDetachedCopy((RealmProductOnBoarding) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createDetachedCopy((RealmProductInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProductImage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createDetachedCopy((RealmProductImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmPricePlanDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createDetachedCopy((RealmPricePlanDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmOnboardedDevice.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.createDetachedCopy((RealmOnboardedDevice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMyAddonLinks.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createDetachedCopy((RealmMyAddonLinks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMyAddon.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.createDetachedCopy((RealmMyAddon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmMQTTConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.createDetachedCopy((RealmMQTTConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLinksDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createDetachedCopy((RealmLinksDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLinks.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.createDetachedCopy((RealmLinks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLastTransactionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createDetachedCopy((RealmLastTransactionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLanguageMapping.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.createDetachedCopy((RealmLanguageMapping) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createDetachedCopy((RealmHardwareTypeSpecificInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmHardwareType.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createDetachedCopy((RealmHardwareType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmEnvironmentConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.createDetachedCopy((RealmEnvironmentConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceType.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createDetachedCopy((RealmDeviceType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceStatusPolling.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.createDetachedCopy((RealmDeviceStatusPolling) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceSchema.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createDetachedCopy((RealmDeviceSchema) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDevicePool.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.createDetachedCopy((RealmDevicePool) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.createDetachedCopy((RealmDeviceList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.createDetachedCopy((RealmDeviceDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceCategoryList.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.createDetachedCopy((RealmDeviceCategoryList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmDeviceCategory.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.createDetachedCopy((RealmDeviceCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerId.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createDetachedCopy((RealmCustomerId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerFeedback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.createDetachedCopy((RealmCustomerFeedback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomerCare.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.createDetachedCopy((RealmCustomerCare) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomProperties.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createDetachedCopy((RealmCustomProperties) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCustomImageDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy((RealmCustomImageDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.createDetachedCopy((RealmCompanionAppLinksDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCompanionApp.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createDetachedCopy((RealmCompanionApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.createDetachedCopy((RealmChatMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChatId.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createDetachedCopy((RealmChatId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmChat.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createDetachedCopy((RealmChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCertificateBrokerConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.createDetachedCopy((RealmCertificateBrokerConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallbackRequest.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.createDetachedCopy((RealmCallbackRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallback.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createDetachedCopy((RealmCallback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCallUs.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createDetachedCopy((RealmCallUs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAppReviewConfig.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.createDetachedCopy((RealmAppReviewConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAndroidApp.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.createDetachedCopy((RealmAndroidApp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddress.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.createDetachedCopy((RealmAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createDetachedCopy((RealmAddonSubscriptionInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonServicePricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createDetachedCopy((RealmAddonServicePricePlan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonServiceDetails.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.createDetachedCopy((RealmAddonServiceDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonPricePlans.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.createDetachedCopy((RealmAddonPricePlans) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmAddonPricePlan.class)) {
            return (E) clazz.cast(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createDetachedCopy((RealmAddonPricePlan) realmObject, 0, maxDepth, cache));
        }
        // Reached for any superclass with no branch above. That includes a non-proxy instance and
        // any model class added to the schema without a matching branch and import here. No
        // partial or default copy is returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Mediator that dispatches Realm model operations, such as creating or updating
     * a model from a JSON object, to the generated proxy of the requested model class.
     */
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

    /**
     * Routes JSON stream creation to the generated proxy for each model class.
     */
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

    /**
     * Maps a Realm model class name to its model class, and throws when the name is unknown.
     */
    /**
     * Resolves a bare model class name, such as "RealmChat", to the class it names. The key
     * carries no package, so models from the services, products, inappmessaging, custominfo and
     * top-level model packages share one namespace. If two models in different packages had the
     * same simple name, only the first matching branch could ever be returned. Every model in this
     * module needs exactly one branch here, plus an import above. A model without a branch makes
     * this method throw for its name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any comparison, so input this check rejects fails here and
        // never reaches the branches or the missing-proxy exception below.
        RealmProxyMediator.checkClassName(className);
        // Each test is an exact, case-sensitive String.equals on the whole name. A name that is a
        // prefix of another therefore does not capture it: "RealmChat" does not match
        // "RealmChatId", and "RealmAddonService" does not match "RealmAddonServiceDetails". Branch
        // order never changes the result, only the cost. A name found at position n costs n
        // comparisons, from 1 for "RealmAddonService" to 84 for "RealmAddonPricePlan".
        if (className.equals("RealmAddonService")) {
            return RealmAddonService.class;
        } else if (className.equals("RealmAddonSection")) {
            return RealmAddonSection.class;
        } else if (className.equals("RealmAddonRequiredUserInfo")) {
            return RealmAddonRequiredUserInfo.class;
        } else if (className.equals("RealmAddonQuickInfo")) {
            return RealmAddonQuickInfo.class;
        } else if (className.equals("RealmAddonLocalValidation")) {
            return RealmAddonLocalValidation.class;
        } else if (className.equals("RealmAddonLink")) {
            return RealmAddonLink.class;
        } else if (className.equals("RealmAddonInformationChunk")) {
            return RealmAddonInformationChunk.class;
        } else if (className.equals("RealmAddonImage")) {
            return RealmAddonImage.class;
        } else if (className.equals("RealmAddonCard")) {
            return RealmAddonCard.class;
        } else if (className.equals("RealmAddonButton")) {
            return RealmAddonButton.class;
        } else if (className.equals("RealmProductServiceScreen")) {
            return RealmProductServiceScreen.class;
        } else if (className.equals("RealmProductServiceCard")) {
            return RealmProductServiceCard.class;
        } else if (className.equals("RealmProductServiceButton")) {
            return RealmProductServiceButton.class;
        } else if (className.equals("RealmProductService")) {
            return RealmProductService.class;
        } else if (className.equals("RealmProductFeedbackInput")) {
            return RealmProductFeedbackInput.class;
        } else if (className.equals("RealmProductFeedback")) {
            return RealmProductFeedback.class;
        } else if (className.equals("RealmProductGroup")) {
            return RealmProductGroup.class;
        } else if (className.equals("RealmMessageFilter")) {
            return RealmMessageFilter.class;
        } else if (className.equals("RealmMarketText")) {
            return RealmMarketText.class;
        } else if (className.equals("RealmInAppMessagePreferences")) {
            return RealmInAppMessagePreferences.class;
        } else if (className.equals("RealmInAppMessage")) {
            return RealmInAppMessage.class;
        } else if (className.equals("RealmContactsPrimeContact")) {
            return RealmContactsPrimeContact.class;
        } else if (className.equals("RealmContactsContactItem")) {
            return RealmContactsContactItem.class;
        } else if (className.equals("RealmContactsAppliedContactList")) {
            return RealmContactsAppliedContactList.class;
        } else if (className.equals("RealmCustomerVisualProperties")) {
            return RealmCustomerVisualProperties.class;
        } else if (className.equals("RealmCustomInfo")) {
            return RealmCustomInfo.class;
        } else if (className.equals("RealmCentralDevice")) {
            return RealmCentralDevice.class;
        } else if (className.equals("RealmBikeProfile")) {
            return RealmBikeProfile.class;
        } else if (className.equals("RealmUserInfo")) {
            return RealmUserInfo.class;
        } else if (className.equals("RealmUserDetails")) {
            return RealmUserDetails.class;
        } else if (className.equals("RealmUpdateAddon")) {
            return RealmUpdateAddon.class;
        } else if (className.equals("RealmTransactionStatusPolling")) {
            return RealmTransactionStatusPolling.class;
        } else if (className.equals("RealmTopic")) {
            return RealmTopic.class;
        } else if (className.equals("RealmSupport")) {
            return RealmSupport.class;
        } else if (className.equals("RealmSubscriptionInfo")) {
            return RealmSubscriptionInfo.class;
        } else if (className.equals("RealmSimDetails")) {
            return RealmSimDetails.class;
        } else if (className.equals("RealmSettings")) {
            return RealmSettings.class;
        } else if (className.equals("RealmServicePricePlan")) {
            return RealmServicePricePlan.class;
        } else if (className.equals("RealmSelf")) {
            return RealmSelf.class;
        } else if (className.equals("RealmProductOnBoarding")) {
            return RealmProductOnBoarding.class;
        } else if (className.equals("RealmProductInfo")) {
            return RealmProductInfo.class;
        } else if (className.equals("RealmProductImage")) {
            return RealmProductImage.class;
        } else if (className.equals("RealmPricePlanDetails")) {
            return RealmPricePlanDetails.class;
        } else if (className.equals("RealmOnboardedDevice")) {
            return RealmOnboardedDevice.class;
        } else if (className.equals("RealmMyAddonLinks")) {
            return RealmMyAddonLinks.class;
        } else if (className.equals("RealmMyAddon")) {
            return RealmMyAddon.class;
        } else if (className.equals("RealmMQTTConfig")) {
            return RealmMQTTConfig.class;
        } else if (className.equals("RealmLinksDetails")) {
            return RealmLinksDetails.class;
        } else if (className.equals("RealmLinks")) {
            return RealmLinks.class;
        } else if (className.equals("RealmLastTransactionInfo")) {
            return RealmLastTransactionInfo.class;
        } else if (className.equals("RealmLanguageMapping")) {
            return RealmLanguageMapping.class;
        } else if (className.equals("RealmHardwareTypeSpecificInfo")) {
            return RealmHardwareTypeSpecificInfo.class;
        } else if (className.equals("RealmHardwareType")) {
            return RealmHardwareType.class;
        } else if (className.equals("RealmEnvironmentConfig")) {
            return RealmEnvironmentConfig.class;
        } else if (className.equals("RealmDeviceType")) {
            return RealmDeviceType.class;
        } else if (className.equals("RealmDeviceStatusPolling")) {
            return RealmDeviceStatusPolling.class;
        } else if (className.equals("RealmDeviceSchema")) {
            return RealmDeviceSchema.class;
        } else if (className.equals("RealmDevicePool")) {
            return RealmDevicePool.class;
        } else if (className.equals("RealmDeviceList")) {
            return RealmDeviceList.class;
        } else if (className.equals("RealmDeviceDetails")) {
            return RealmDeviceDetails.class;
        } else if (className.equals("RealmDeviceCategoryList")) {
            return RealmDeviceCategoryList.class;
        } else if (className.equals("RealmDeviceCategory")) {
            return RealmDeviceCategory.class;
        } else if (className.equals("RealmCustomerId")) {
            return RealmCustomerId.class;
        } else if (className.equals("RealmCustomerFeedback")) {
            return RealmCustomerFeedback.class;
        } else if (className.equals("RealmCustomerCare")) {
            return RealmCustomerCare.class;
        } else if (className.equals("RealmCustomProperties")) {
            return RealmCustomProperties.class;
        } else if (className.equals("RealmCustomImageDetails")) {
            return RealmCustomImageDetails.class;
        } else if (className.equals("RealmCompanionAppLinksDetails")) {
            return RealmCompanionAppLinksDetails.class;
        } else if (className.equals("RealmCompanionApp")) {
            return RealmCompanionApp.class;
        } else if (className.equals("RealmChatMessage")) {
            return RealmChatMessage.class;
        } else if (className.equals("RealmChatId")) {
            return RealmChatId.class;
        } else if (className.equals("RealmChat")) {
            return RealmChat.class;
        } else if (className.equals("RealmCertificateBrokerConfig")) {
            return RealmCertificateBrokerConfig.class;
        } else if (className.equals("RealmCallbackRequest")) {
            return RealmCallbackRequest.class;
        } else if (className.equals("RealmCallback")) {
            return RealmCallback.class;
        } else if (className.equals("RealmCallUs")) {
            return RealmCallUs.class;
        } else if (className.equals("RealmAppReviewConfig")) {
            return RealmAppReviewConfig.class;
        } else if (className.equals("RealmAndroidApp")) {
            return RealmAndroidApp.class;
        } else if (className.equals("RealmAddress")) {
            return RealmAddress.class;
        } else if (className.equals("RealmAddonSubscriptionInfo")) {
            return RealmAddonSubscriptionInfo.class;
        } else if (className.equals("RealmAddonServicePricePlan")) {
            return RealmAddonServicePricePlan.class;
        } else if (className.equals("RealmAddonServiceDetails")) {
            return RealmAddonServiceDetails.class;
        } else if (className.equals("RealmAddonPricePlans")) {
            return RealmAddonPricePlans.class;
        } else if (className.equals("RealmAddonPricePlan")) {
            return RealmAddonPricePlan.class;
        } else {
            // The exception is built by the mediator helper and thrown here, so callers see a
            // failure naming the unknown class rather than a null class.
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

    /**
     * A RealmModule with no arguments stands for every model class in the app, so each class listed
     * below must also have a matching proxy that can report its expected schema. A model class added
     * to the cache package needs both an import here and an entry in the map below, or it will not be
     * part of the schema this mediator describes.
     */
    /**
     * Maps each model class to the object schema info that its proxy expects.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 84 matches the 84 entries added below. HashMap rounds 84 up to a table
        // of 128 buckets, with a resize threshold of 128 * 0.75 = 96. All 84 entries therefore fit
        // without a rehash, and up to 12 more classes could be added before one happens. Going
        // past that only costs a resize, not correctness.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(84);
        // Each key must be paired with the proxy built for that same class. The proxy name is the
        // model's fully qualified name with dots replaced by underscores, followed by RealmProxy.
        // For example, services.RealmAddonService pairs with
        // com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy. Pairing a key
        // with another class's proxy would tie that model to the wrong object schema.
        map.put(RealmAddonService.class, com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonSection.class, com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonRequiredUserInfo.class, com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonQuickInfo.class, com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonLocalValidation.class, com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonLink.class, com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonInformationChunk.class, com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonImage.class, com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonCard.class, com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonButton.class, com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.getExpectedObjectSchemaInfo());
        // Entries are grouped by package, deepest packages first, starting with services and then
        // products.services. This grouping only aids reading, since the map does not depend on
        // order.
        map.put(RealmProductServiceScreen.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductServiceCard.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductServiceButton.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductService.class, com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.getExpectedObjectSchemaInfo());
        // The two feedback models live in products.feedback. Their proxy names carry that extra
        // package segment, so moving a model class to another package also changes the proxy name
        // used here.
        map.put(RealmProductFeedbackInput.class, com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductFeedback.class, com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductGroup.class, com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMessageFilter.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMarketText.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInAppMessagePreferences.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInAppMessage.class, com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.getExpectedObjectSchemaInfo());
        // The contact models sit one level below custominfo, so their proxy names include the
        // contacts segment as well.
        map.put(RealmContactsPrimeContact.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContactsContactItem.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContactsAppliedContactList.class, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerVisualProperties.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomInfo.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCentralDevice.class, com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBikeProfile.class, com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.getExpectedObjectSchemaInfo());
        // From here on the models sit directly in the cache.models package, so their proxy names
        // have no extra package segment.
        map.put(RealmUserInfo.class, com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUserDetails.class, com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUpdateAddon.class, com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTransactionStatusPolling.class, com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTopic.class, com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSupport.class, com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSubscriptionInfo.class, com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSimDetails.class, com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSettings.class, com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmServicePricePlan.class, com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSelf.class, com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductOnBoarding.class, com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductInfo.class, com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProductImage.class, com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPricePlanDetails.class, com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmOnboardedDevice.class, com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMyAddonLinks.class, com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMyAddon.class, com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMQTTConfig.class, com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLinksDetails.class, com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // RealmLinks and RealmLinksDetails are separate models, each with its own proxy. Their
        // similar names must not lead to one being mapped twice while the other is left out.
        map.put(RealmLinks.class, com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLastTransactionInfo.class, com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLanguageMapping.class, com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHardwareTypeSpecificInfo.class, com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHardwareType.class, com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmEnvironmentConfig.class, com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceType.class, com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceStatusPolling.class, com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceSchema.class, com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDevicePool.class, com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.getExpectedObjectSchemaInfo());
        // RealmDeviceList and RealmDeviceCategoryList are stored as models in their own right and
        // need their own entries, separate from the classes they group.
        map.put(RealmDeviceList.class, com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceDetails.class, com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceCategoryList.class, com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeviceCategory.class, com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerId.class, com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerFeedback.class, com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerCare.class, com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomProperties.class, com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomImageDetails.class, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCompanionAppLinksDetails.class, com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCompanionApp.class, com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChatMessage.class, com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChatId.class, com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmChat.class, com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCertificateBrokerConfig.class, com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallbackRequest.class, com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallback.class, com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCallUs.class, com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAppReviewConfig.class, com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAndroidApp.class, com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddress.class, com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.getExpectedObjectSchemaInfo());
        // The addon models in this package, such as RealmAddonSubscriptionInfo and
        // RealmAddonPricePlan, are distinct from those in the services subpackage. Both sets need
        // entries, and the two must not be confused when adding or removing a class.
        map.put(RealmAddonSubscriptionInfo.class, com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonServicePricePlan.class, com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonServiceDetails.class, com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonPricePlans.class, com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddonPricePlan.class, com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds exactly one entry per listed model class, 84 in all. A model
        // class absent from the map has no expected schema reported through this mediator.
        return map;
    }

    /**
     * Mediator for the RealmModule that covers every model class imported above. A new model has to be
     * added in three places: MODEL_CLASSES, the name chain in getSimpleClassNameImpl, and the
     * primary-key list in hasPrimaryKeyImpl if it has a key. Missing any one makes the three methods
     * disagree about that class.
     */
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

    /**
     * Mediator that routes Realm model objects to their generated proxy classes. The insert dispatch
     * picks the proxy for a model's concrete type and delegates the insert call to it.
     */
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

    /**
     * Sends each insert-or-update to the generated proxy for the model's exact class. Every model
     * class in this module needs its own branch in insertOrUpdate. A model added to the schema without
     * a branch still compiles but reaches the final else and fails at runtime.
     */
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

    /**
     * Mediator for the default Realm module. The branches in isEmbedded list the model classes this
     * mediator accepts. A model class added to the schema needs its own branch there, or every call
     * for it ends in the exception at the end of the chain.
     */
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

    /**
     * Each branch pairs a model class with a proxy whose name is the model's full package path with
     * dots turned into underscores, followed by "RealmProxy". For example,
     * models.services.RealmAddonService becomes ..._models_services_RealmAddonServiceRealmProxy.
     * Because the package is part of the name, equal simple names in different packages get distinct
     * proxies. A model class added to the schema needs its own branch in newInstance. Without one,
     * asking for that class throws instead of returning an object.
     */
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

    /**
     * Realm module mediator. Its embedded-object update logic rejects updates
     * for every model class that is not embedded in another object.
     */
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

    /**
     * Routes Realm operations on this module's model classes to the generated proxy class for each
     * model. Each branch below pairs one model class with its own proxy. The two chains in insert must
     * name the same set of classes, so adding a model class means adding a branch to both.
     */
    /**
     * Inserts every element of the collection into the realm through the proxy for the first
     * element's model class. Only the first element's class is examined, so callers must pass a
     * collection holding one model class throughout. The first element must not be null. An empty
     * collection does nothing. A class this module does not register throws before anything is
     * inserted.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // Stays null for an empty collection; it is only read inside the branch below, after
        // next() has assigned it.
        RealmModel object = null;
        // One map serves the whole call and is passed to every proxy insert, single-object and
        // iterator alike. Entries added while inserting earlier objects are therefore still
        // present for later ones. The initial capacity follows the collection size. HashMap rounds
        // that up to a power of two and resizes once it is three quarters full. For example, 100
        // elements give a table of 128 and a first resize after 96 entries. A capacity of zero is
        // legal, which covers the empty collection.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection skips everything below. Nothing is inserted, no exception is thrown,
        // and the map is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Matching is by exact class equality, so the order of the branches does not change
            // which proxy is picked. A subclass of a model that is not its generated proxy keeps
            // its own class here. It matches no branch and ends in the exception at the bottom. A
            // null first element fails before this point: instanceof is false for null, so
            // getClass is called on it and throws NullPointerException.
            if (clazz.equals(RealmAddonService.class)) {
                // The single-object overload takes only the first element. Any remaining elements
                // go through the iterator overload in the second chain.
                com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insert(realm, (RealmAddonService) object, cache);
            } else if (clazz.equals(RealmAddonSection.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, (RealmAddonSection) object, cache);
            } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, (RealmAddonRequiredUserInfo) object, cache);
            } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, (RealmAddonQuickInfo) object, cache);
            } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insert(realm, (RealmAddonLocalValidation) object, cache);
            } else if (clazz.equals(RealmAddonLink.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, (RealmAddonLink) object, cache);
            } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insert(realm, (RealmAddonInformationChunk) object, cache);
            } else if (clazz.equals(RealmAddonImage.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insert(realm, (RealmAddonImage) object, cache);
            } else if (clazz.equals(RealmAddonCard.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, (RealmAddonCard) object, cache);
            } else if (clazz.equals(RealmAddonButton.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insert(realm, (RealmAddonButton) object, cache);
            } else if (clazz.equals(RealmProductServiceScreen.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insert(realm, (RealmProductServiceScreen) object, cache);
            } else if (clazz.equals(RealmProductServiceCard.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insert(realm, (RealmProductServiceCard) object, cache);
            } else if (clazz.equals(RealmProductServiceButton.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, (RealmProductServiceButton) object, cache);
            } else if (clazz.equals(RealmProductService.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, (RealmProductService) object, cache);
            } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, (RealmProductFeedbackInput) object, cache);
            } else if (clazz.equals(RealmProductFeedback.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, (RealmProductFeedback) object, cache);
            } else if (clazz.equals(RealmProductGroup.class)) {
                com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, (RealmProductGroup) object, cache);
            } else if (clazz.equals(RealmMessageFilter.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insert(realm, (RealmMessageFilter) object, cache);
            } else if (clazz.equals(RealmMarketText.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insert(realm, (RealmMarketText) object, cache);
            } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insert(realm, (RealmInAppMessagePreferences) object, cache);
            } else if (clazz.equals(RealmInAppMessage.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insert(realm, (RealmInAppMessage) object, cache);
            } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, (RealmContactsPrimeContact) object, cache);
            } else if (clazz.equals(RealmContactsContactItem.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insert(realm, (RealmContactsContactItem) object, cache);
            } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, (RealmContactsAppliedContactList) object, cache);
            } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, (RealmCustomerVisualProperties) object, cache);
            } else if (clazz.equals(RealmCustomInfo.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, (RealmCustomInfo) object, cache);
            } else if (clazz.equals(RealmCentralDevice.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, (RealmCentralDevice) object, cache);
            } else if (clazz.equals(RealmBikeProfile.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, (RealmBikeProfile) object, cache);
            } else if (clazz.equals(RealmUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, (RealmUserInfo) object, cache);
            } else if (clazz.equals(RealmUserDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insert(realm, (RealmUserDetails) object, cache);
            } else if (clazz.equals(RealmUpdateAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, (RealmUpdateAddon) object, cache);
            } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insert(realm, (RealmTransactionStatusPolling) object, cache);
            } else if (clazz.equals(RealmTopic.class)) {
                com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insert(realm, (RealmTopic) object, cache);
            } else if (clazz.equals(RealmSupport.class)) {
                com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, (RealmSupport) object, cache);
            } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, (RealmSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmSimDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, (RealmSimDetails) object, cache);
            } else if (clazz.equals(RealmSettings.class)) {
                com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insert(realm, (RealmSettings) object, cache);
            } else if (clazz.equals(RealmServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, (RealmServicePricePlan) object, cache);
            } else if (clazz.equals(RealmSelf.class)) {
                com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, (RealmSelf) object, cache);
            } else if (clazz.equals(RealmProductOnBoarding.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insert(realm, (RealmProductOnBoarding) object, cache);
            } else if (clazz.equals(RealmProductInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, (RealmProductInfo) object, cache);
            } else if (clazz.equals(RealmProductImage.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, (RealmProductImage) object, cache);
            } else if (clazz.equals(RealmPricePlanDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, (RealmPricePlanDetails) object, cache);
            } else if (clazz.equals(RealmOnboardedDevice.class)) {
                com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insert(realm, (RealmOnboardedDevice) object, cache);
            } else if (clazz.equals(RealmMyAddonLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, (RealmMyAddonLinks) object, cache);
            } else if (clazz.equals(RealmMyAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insert(realm, (RealmMyAddon) object, cache);
            } else if (clazz.equals(RealmMQTTConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insert(realm, (RealmMQTTConfig) object, cache);
            } else if (clazz.equals(RealmLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, (RealmLinksDetails) object, cache);
            } else if (clazz.equals(RealmLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insert(realm, (RealmLinks) object, cache);
            } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, (RealmLastTransactionInfo) object, cache);
            } else if (clazz.equals(RealmLanguageMapping.class)) {
                com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insert(realm, (RealmLanguageMapping) object, cache);
            } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, (RealmHardwareTypeSpecificInfo) object, cache);
            } else if (clazz.equals(RealmHardwareType.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, (RealmHardwareType) object, cache);
            } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insert(realm, (RealmEnvironmentConfig) object, cache);
            } else if (clazz.equals(RealmDeviceType.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, (RealmDeviceType) object, cache);
            } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insert(realm, (RealmDeviceStatusPolling) object, cache);
            } else if (clazz.equals(RealmDeviceSchema.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, (RealmDeviceSchema) object, cache);
            } else if (clazz.equals(RealmDevicePool.class)) {
                com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insert(realm, (RealmDevicePool) object, cache);
            } else if (clazz.equals(RealmDeviceList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insert(realm, (RealmDeviceList) object, cache);
            } else if (clazz.equals(RealmDeviceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insert(realm, (RealmDeviceDetails) object, cache);
            } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insert(realm, (RealmDeviceCategoryList) object, cache);
            } else if (clazz.equals(RealmDeviceCategory.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insert(realm, (RealmDeviceCategory) object, cache);
            } else if (clazz.equals(RealmCustomerId.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, (RealmCustomerId) object, cache);
            } else if (clazz.equals(RealmCustomerFeedback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insert(realm, (RealmCustomerFeedback) object, cache);
            } else if (clazz.equals(RealmCustomerCare.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insert(realm, (RealmCustomerCare) object, cache);
            } else if (clazz.equals(RealmCustomProperties.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, (RealmCustomProperties) object, cache);
            } else if (clazz.equals(RealmCustomImageDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, (RealmCustomImageDetails) object, cache);
            } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insert(realm, (RealmCompanionAppLinksDetails) object, cache);
            } else if (clazz.equals(RealmCompanionApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, (RealmCompanionApp) object, cache);
            } else if (clazz.equals(RealmChatMessage.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insert(realm, (RealmChatMessage) object, cache);
            } else if (clazz.equals(RealmChatId.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, (RealmChatId) object, cache);
            } else if (clazz.equals(RealmChat.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, (RealmChat) object, cache);
            } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insert(realm, (RealmCertificateBrokerConfig) object, cache);
            } else if (clazz.equals(RealmCallbackRequest.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insert(realm, (RealmCallbackRequest) object, cache);
            } else if (clazz.equals(RealmCallback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, (RealmCallback) object, cache);
            } else if (clazz.equals(RealmCallUs.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, (RealmCallUs) object, cache);
            } else if (clazz.equals(RealmAppReviewConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insert(realm, (RealmAppReviewConfig) object, cache);
            } else if (clazz.equals(RealmAndroidApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insert(realm, (RealmAndroidApp) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insert(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, (RealmAddonSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, (RealmAddonServicePricePlan) object, cache);
            } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insert(realm, (RealmAddonServiceDetails) object, cache);
            } else if (clazz.equals(RealmAddonPricePlans.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insert(realm, (RealmAddonPricePlans) object, cache);
            } else if (clazz.equals(RealmAddonPricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, (RealmAddonPricePlan) object, cache);
            } else {
                // Reached for any class this module does not register. It fires before any proxy
                // call, so nothing from the collection has been inserted when it throws.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so this runs only for
            // collections of two or more. The proxy receives elements two onward. The iterator
            // must not be replaced with a fresh collection.iterator(), because the first element
            // has already been handed to the single-object insert above.
            if (iterator.hasNext()) {
                // This routing reuses clazz from the first element; later elements are never
                // inspected in this method. Keep this chain listing exactly the classes of the
                // chain above. Suppose a class appeared only above: for a collection of two or
                // more of it, the first element would reach its proxy and then this chain would
                // throw. That leaves the first element inserted and the rest not.
                if (clazz.equals(RealmAddonService.class)) {
                    // The partly consumed iterator is passed along with the same cache the first
                    // insert used. Elements two onward go through the iterator overload rather
                    // than one call each from here.
                    com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSection.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLink.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonImage.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonCard.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonButton.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceScreen.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceCard.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceButton.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductService.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductGroup.class)) {
                    com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageFilter.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMarketText.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessage.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsContactItem.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomInfo.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCentralDevice.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBikeProfile.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUpdateAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTopic.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSupport.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSimDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSettings.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSelf.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductOnBoarding.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProductImage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPricePlanDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOnboardedDevice.class)) {
                    com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddonLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMQTTConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLanguageMapping.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceSchema.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDevicePool.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategory.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerCare.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomProperties.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomImageDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChatMessage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChatId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChat.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallbackRequest.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCallUs.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAppReviewConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAndroidApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlans.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only when clazz is listed in the first chain but not in this one. By
                    // then the first element has already been passed to its proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes insert-or-update calls for the model classes of this module to each class's own proxy.
     * Every model class appears once in each of the two dispatch chains below, and a new model class
     * must be added to both. If it is added only to the first chain, a one-element collection of that
     * class works, but a larger one throws in the second chain.
     */
    /**
     * Writes a batch of objects that must all be of one model class. Only the first element's
     * class is checked, and the whole batch is routed by it. An empty collection writes nothing
     * and throws nothing. A null collection fails with a NullPointerException on the next line.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This single iterator is shared by both steps. The first element is taken from it here,
        // and the bulk call below continues from the same position. Creating a fresh iterator for
        // the bulk step would write the first object twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;

        // One map is passed to every proxy call in this method, so the single-object write and the
        // bulk write share the same state. The size is only an initial capacity, not a limit. For
        // 100 objects, HashMap rounds the table up to 128 buckets with a resize threshold of 96 at
        // the default load factor of 0.75. So if each object adds one entry, the map still resizes
        // once. A size of 0 is accepted and simply gives the smallest table.
        Map<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With no elements, neither step runs and the cache stays empty.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The branches compare with equals, so at most one can match, and their order does not
            // change the result. Each lookup is linear, though. The chain holds 84 classes, so
            // RealmAddonPricePlan, the last one, is found only after 84 comparisons. For a batch
            // of more than one object, the second chain repeats the same walk, giving 168
            // comparisons in total for that class.
            if (clazz.equals(RealmAddonService.class)) {
                // This writes only the first object. The iterator has already moved past it, so
                // the bulk call in the second chain starts at the second element.
                com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insertOrUpdate(realm, (RealmAddonService) object, cache);
            } else if (clazz.equals(RealmAddonSection.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, (RealmAddonSection) object, cache);
            } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, (RealmAddonRequiredUserInfo) object, cache);
            } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, (RealmAddonQuickInfo) object, cache);
            } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insertOrUpdate(realm, (RealmAddonLocalValidation) object, cache);
            } else if (clazz.equals(RealmAddonLink.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, (RealmAddonLink) object, cache);
            } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insertOrUpdate(realm, (RealmAddonInformationChunk) object, cache);
            } else if (clazz.equals(RealmAddonImage.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insertOrUpdate(realm, (RealmAddonImage) object, cache);
            } else if (clazz.equals(RealmAddonCard.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, (RealmAddonCard) object, cache);
            } else if (clazz.equals(RealmAddonButton.class)) {
                com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insertOrUpdate(realm, (RealmAddonButton) object, cache);
            } else if (clazz.equals(RealmProductServiceScreen.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insertOrUpdate(realm, (RealmProductServiceScreen) object, cache);
            } else if (clazz.equals(RealmProductServiceCard.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insertOrUpdate(realm, (RealmProductServiceCard) object, cache);
            } else if (clazz.equals(RealmProductServiceButton.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, (RealmProductServiceButton) object, cache);
            } else if (clazz.equals(RealmProductService.class)) {
                com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, (RealmProductService) object, cache);
            } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, (RealmProductFeedbackInput) object, cache);
            } else if (clazz.equals(RealmProductFeedback.class)) {
                com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, (RealmProductFeedback) object, cache);
            } else if (clazz.equals(RealmProductGroup.class)) {
                com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, (RealmProductGroup) object, cache);
            } else if (clazz.equals(RealmMessageFilter.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insertOrUpdate(realm, (RealmMessageFilter) object, cache);
            } else if (clazz.equals(RealmMarketText.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insertOrUpdate(realm, (RealmMarketText) object, cache);
            } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insertOrUpdate(realm, (RealmInAppMessagePreferences) object, cache);
            } else if (clazz.equals(RealmInAppMessage.class)) {
                com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insertOrUpdate(realm, (RealmInAppMessage) object, cache);
            } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, (RealmContactsPrimeContact) object, cache);
            } else if (clazz.equals(RealmContactsContactItem.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insertOrUpdate(realm, (RealmContactsContactItem) object, cache);
            } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, (RealmContactsAppliedContactList) object, cache);
            } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomerVisualProperties) object, cache);
            } else if (clazz.equals(RealmCustomInfo.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, (RealmCustomInfo) object, cache);
            } else if (clazz.equals(RealmCentralDevice.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, (RealmCentralDevice) object, cache);
            } else if (clazz.equals(RealmBikeProfile.class)) {
                com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, (RealmBikeProfile) object, cache);
            } else if (clazz.equals(RealmUserInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, (RealmUserInfo) object, cache);
            } else if (clazz.equals(RealmUserDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insertOrUpdate(realm, (RealmUserDetails) object, cache);
            } else if (clazz.equals(RealmUpdateAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, (RealmUpdateAddon) object, cache);
            } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insertOrUpdate(realm, (RealmTransactionStatusPolling) object, cache);
            } else if (clazz.equals(RealmTopic.class)) {
                com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insertOrUpdate(realm, (RealmTopic) object, cache);
            } else if (clazz.equals(RealmSupport.class)) {
                com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, (RealmSupport) object, cache);
            } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmSimDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, (RealmSimDetails) object, cache);
            } else if (clazz.equals(RealmSettings.class)) {
                com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insertOrUpdate(realm, (RealmSettings) object, cache);
            } else if (clazz.equals(RealmServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmServicePricePlan) object, cache);
            } else if (clazz.equals(RealmSelf.class)) {
                com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, (RealmSelf) object, cache);
            } else if (clazz.equals(RealmProductOnBoarding.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insertOrUpdate(realm, (RealmProductOnBoarding) object, cache);
            } else if (clazz.equals(RealmProductInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, (RealmProductInfo) object, cache);
            } else if (clazz.equals(RealmProductImage.class)) {
                com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, (RealmProductImage) object, cache);
            } else if (clazz.equals(RealmPricePlanDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, (RealmPricePlanDetails) object, cache);
            } else if (clazz.equals(RealmOnboardedDevice.class)) {
                com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insertOrUpdate(realm, (RealmOnboardedDevice) object, cache);
            } else if (clazz.equals(RealmMyAddonLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, (RealmMyAddonLinks) object, cache);
            } else if (clazz.equals(RealmMyAddon.class)) {
                com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insertOrUpdate(realm, (RealmMyAddon) object, cache);
            } else if (clazz.equals(RealmMQTTConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insertOrUpdate(realm, (RealmMQTTConfig) object, cache);
            } else if (clazz.equals(RealmLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmLinksDetails) object, cache);
            } else if (clazz.equals(RealmLinks.class)) {
                com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insertOrUpdate(realm, (RealmLinks) object, cache);
            } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, (RealmLastTransactionInfo) object, cache);
            } else if (clazz.equals(RealmLanguageMapping.class)) {
                com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insertOrUpdate(realm, (RealmLanguageMapping) object, cache);
            } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, (RealmHardwareTypeSpecificInfo) object, cache);
            } else if (clazz.equals(RealmHardwareType.class)) {
                com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, (RealmHardwareType) object, cache);
            } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insertOrUpdate(realm, (RealmEnvironmentConfig) object, cache);
            } else if (clazz.equals(RealmDeviceType.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, (RealmDeviceType) object, cache);
            } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insertOrUpdate(realm, (RealmDeviceStatusPolling) object, cache);
            } else if (clazz.equals(RealmDeviceSchema.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, (RealmDeviceSchema) object, cache);
            } else if (clazz.equals(RealmDevicePool.class)) {
                com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insertOrUpdate(realm, (RealmDevicePool) object, cache);
            } else if (clazz.equals(RealmDeviceList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insertOrUpdate(realm, (RealmDeviceList) object, cache);
            } else if (clazz.equals(RealmDeviceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insertOrUpdate(realm, (RealmDeviceDetails) object, cache);
            } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insertOrUpdate(realm, (RealmDeviceCategoryList) object, cache);
            } else if (clazz.equals(RealmDeviceCategory.class)) {
                com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insertOrUpdate(realm, (RealmDeviceCategory) object, cache);
            } else if (clazz.equals(RealmCustomerId.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, (RealmCustomerId) object, cache);
            } else if (clazz.equals(RealmCustomerFeedback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insertOrUpdate(realm, (RealmCustomerFeedback) object, cache);
            } else if (clazz.equals(RealmCustomerCare.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insertOrUpdate(realm, (RealmCustomerCare) object, cache);
            } else if (clazz.equals(RealmCustomProperties.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, (RealmCustomProperties) object, cache);
            } else if (clazz.equals(RealmCustomImageDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, (RealmCustomImageDetails) object, cache);
            } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insertOrUpdate(realm, (RealmCompanionAppLinksDetails) object, cache);
            } else if (clazz.equals(RealmCompanionApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, (RealmCompanionApp) object, cache);
            } else if (clazz.equals(RealmChatMessage.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insertOrUpdate(realm, (RealmChatMessage) object, cache);
            } else if (clazz.equals(RealmChatId.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, (RealmChatId) object, cache);
            } else if (clazz.equals(RealmChat.class)) {
                com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, (RealmChat) object, cache);
            } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insertOrUpdate(realm, (RealmCertificateBrokerConfig) object, cache);
            } else if (clazz.equals(RealmCallbackRequest.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insertOrUpdate(realm, (RealmCallbackRequest) object, cache);
            } else if (clazz.equals(RealmCallback.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, (RealmCallback) object, cache);
            } else if (clazz.equals(RealmCallUs.class)) {
                com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, (RealmCallUs) object, cache);
            } else if (clazz.equals(RealmAppReviewConfig.class)) {
                com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insertOrUpdate(realm, (RealmAppReviewConfig) object, cache);
            } else if (clazz.equals(RealmAndroidApp.class)) {
                com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insertOrUpdate(realm, (RealmAndroidApp) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, (RealmAddonSubscriptionInfo) object, cache);
            } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonServicePricePlan) object, cache);
            } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insertOrUpdate(realm, (RealmAddonServiceDetails) object, cache);
            } else if (clazz.equals(RealmAddonPricePlans.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlans) object, cache);
            } else if (clazz.equals(RealmAddonPricePlan.class)) {
                com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, (RealmAddonPricePlan) object, cache);
            } else {
                // This is reached before anything has been written, so a batch whose first element
                // belongs to no class of this module leaves the realm unchanged. The remaining
                // elements are never read.
                throw getMissingProxyClassException(clazz);
            }

            // This runs only when the collection has more than one element. A single-object
            // collection is fully handled by the first chain. The class chosen from the first
            // element is reused unchanged, so the remaining elements go to that same proxy
            // whatever their own class.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmAddonService.class)) {
                    // The proxy receives the shared iterator, already positioned at the second
                    // element, together with the same cache that the first write used.
                    com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSection.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonRequiredUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonQuickInfo.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLocalValidation.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonLink.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonInformationChunk.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonInformationChunkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonImage.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonCard.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonButton.class)) {
                    com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceScreen.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceCard.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductServiceButton.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductService.class)) {
                    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedbackInput.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductGroup.class)) {
                    com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageFilter.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMessageFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMarketText.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmMarketTextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessagePreferences.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInAppMessage.class)) {
                    com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsPrimeContact.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsContactItem.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContactsAppliedContactList.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerVisualProperties.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomInfo.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCentralDevice.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBikeProfile.class)) {
                    com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUpdateAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTransactionStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTopic.class)) {
                    com_ixvoza_smartlife_cache_models_RealmTopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSupport.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSimDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSettings.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSelf.class)) {
                    com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductOnBoarding.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductOnBoardingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProductImage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPricePlanDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOnboardedDevice.class)) {
                    com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddonLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMyAddon.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMQTTConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinks.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLastTransactionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLanguageMapping.class)) {
                    com_ixvoza_smartlife_cache_models_RealmLanguageMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareTypeSpecificInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHardwareType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEnvironmentConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmEnvironmentConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceType.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceStatusPolling.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceStatusPollingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceSchema.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDevicePool.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategoryList.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceCategory.class)) {
                    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerFeedback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerFeedbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomerCare.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomProperties.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomImageDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionAppLinksDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppLinksDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanionApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChatMessage.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChatId.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChat.class)) {
                    com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateBrokerConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallbackRequest.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallback.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCallUs.class)) {
                    com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAppReviewConfig.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAndroidApp.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonSubscriptionInfo.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServicePricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonServiceDetails.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlans.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddonPricePlan.class)) {
                    com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This always returns true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
