/*
 * Declares the accessor contract for a persisted settings record: one realmGet$/realmSet$ pair per
 * stored property. Realm-style proxies, like the SimDetails proxy in this document, override such
 * pairs so that reads and writes go to the native row rather than to Java fields. The properties
 * are a mix of scalars (strings, numbers, flags), to-one links to other cached models, and
 * RealmList to-many links. Each getter's return type matches its setter's parameter type, which
 * keeps every pair aligned with one column.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAppReviewConfig;
import com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig;
import com.ixvoza.smartlife.cache.models.RealmCustomerCare;
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback;
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory;
import com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling;
import com.ixvoza.smartlife.cache.models.RealmEnvironmentConfig;
import com.ixvoza.smartlife.cache.models.RealmLanguageMapping;
import com.ixvoza.smartlife.cache.models.RealmMQTTConfig;
import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage;
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup;

/**
 * Getter and setter pairs are declared side by side. Adding a stored property means adding both
 * members here with matching types.
 */
public interface com_ixvoza_smartlife_cache_models_RealmSettingsRealmProxyInterface {

    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$privacyPolicyUrl();
    public void realmSet$privacyPolicyUrl(String value);
    public String realmGet$termsAndConditionsUrl();
    public void realmSet$termsAndConditionsUrl(String value);
    public String realmGet$apiBaseUrl();
    public void realmSet$apiBaseUrl(String value);
    public String realmGet$webBaseUrl();
    public void realmSet$webBaseUrl(String value);
    public String realmGet$faqBaseUrl();
    public void realmSet$faqBaseUrl(String value);
    public String realmGet$myVodafoneUrl();
    public void realmSet$myVodafoneUrl(String value);
    public String realmGet$kycSelfcareUrl();
    public void realmSet$kycSelfcareUrl(String value);
    public String realmGet$paymentPageCallbackUrl();
    public void realmSet$paymentPageCallbackUrl(String value);
    public String realmGet$youTubeRegExpr();
    public void realmSet$youTubeRegExpr(String value);
    /**
     * Integer rather than int, so a missing timeout or TTL can be stored as null instead of being
     * forced to zero.
     */
    public Integer realmGet$cachingTtl();
    public void realmSet$cachingTtl(Integer value);
    public Integer realmGet$requestTimeout();
    public void realmSet$requestTimeout(Integer value);
    public String realmGet$smartlifeClientCurrentVersion();
    public void realmSet$smartlifeClientCurrentVersion(String value);
    public String realmGet$smartlifeClientMinimalVersion();
    public void realmSet$smartlifeClientMinimalVersion(String value);
    /**
     * RealmList-typed pairs are to-many links, and a setter receives a whole list. Languages,
     * categories, product groups and in-app messages are the properties stored this way.
     */
    public RealmList<RealmLanguageMapping> realmGet$languages();
    public void realmSet$languages(RealmList<RealmLanguageMapping> value);
    public RealmList<RealmDeviceCategory> realmGet$categories();
    public void realmSet$categories(RealmList<RealmDeviceCategory> value);
    public RealmList<RealmProductGroup> realmGet$productGroups();
    public void realmSet$productGroups(RealmList<RealmProductGroup> value);
    /**
     * Pairs typed with a single model class are to-one links, and null means no linked object.
     */
    public RealmEnvironmentConfig realmGet$environmentConfig();
    public void realmSet$environmentConfig(RealmEnvironmentConfig value);
    public RealmCertificateBrokerConfig realmGet$certificateBrokerConfig();
    public void realmSet$certificateBrokerConfig(RealmCertificateBrokerConfig value);
    /**
     * Primitive boolean, so this flag always has a value (false by default). The isKycBlocked pair
     * further down uses Boolean and so can also hold null.
     */
    public boolean realmGet$showKycPaymentDetails();
    public void realmSet$showKycPaymentDetails(boolean value);
    public RealmCustomerCare realmGet$customerCare();
    public void realmSet$customerCare(RealmCustomerCare value);
    public RealmAppReviewConfig realmGet$appReviewConfig();
    public void realmSet$appReviewConfig(RealmAppReviewConfig value);
    public RealmDeviceStatusPolling realmGet$deviceStatusPolling();
    public void realmSet$deviceStatusPolling(RealmDeviceStatusPolling value);
    public RealmTransactionStatusPolling realmGet$transactionStatusPolling();
    public void realmSet$transactionStatusPolling(RealmTransactionStatusPolling value);
    public Boolean realmGet$isKycBlocked();
    public void realmSet$isKycBlocked(Boolean value);
    public String realmGet$kycCallbackUrl();
    public void realmSet$kycCallbackUrl(String value);
    public RealmCustomerFeedback realmGet$customerFeedback();
    public void realmSet$customerFeedback(RealmCustomerFeedback value);
    public RealmMQTTConfig realmGet$mqttConfig();
    public void realmSet$mqttConfig(RealmMQTTConfig value);
    public RealmList<RealmInAppMessage> realmGet$inAppMessages();
    public void realmSet$inAppMessages(RealmList<RealmInAppMessage> value);
}
