/*
 * Holds an app settings record stored in Realm: service URLs, client version strings, timing
 * values, flags, and nested lists and objects for categories, product groups, languages, polling
 * and messaging. isEmpty reads those fields to decide whether the stored record carries usable
 * data.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessage
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes must be open and have a no-argument constructor.
 */
open class RealmSettings(): RealmObject() {

    @PrimaryKey
    var primaryKey=""
    var apiBaseUrl:String?=""
    var termsAndConditionsUrl:String?=""
    var privacyPolicyUrl:String?=""
    var webBaseUrl:String?=""
    var faqBaseUrl:String?=""
    var smartlifeClientMinimalVersion:String?=""
    var smartlifeClientCurrentVersion:String?=""
    var kycSelfcareUrl:String?=""
    var kycCallbackUrl:String?=""
    var paymentPageCallbackUrl:String?=""
    var youTubeRegExpr:String?=""
    /**
     * isEmpty treats null and -1 differently here, so the two values are not interchangeable.
     */
    var cachingTtl:Int?=null
    var requestTimeout:Int?=null
    /**
     * Non-null and not checked by isEmpty, so its value never affects emptiness.
     */
    var showKycPaymentDetails:Boolean=true
    var isKycBlocked:Boolean?=false
    /**
     * The lists start as empty RealmLists rather than null, so isEmpty can call isEmpty() on them
     * directly.
     */
    var categories:RealmList<RealmDeviceCategory> = RealmList()
    var productGroups:RealmList<RealmProductGroup> = RealmList()
    var customerCare:RealmCustomerCare?=null
    var customerFeedback:RealmCustomerFeedback?=null
    var languages:RealmList<RealmLanguageMapping> = RealmList()
    var transactionStatusPolling: RealmTransactionStatusPolling?=null
    var deviceStatusPolling: RealmDeviceStatusPolling?=null
    var appReviewConfig: RealmAppReviewConfig?=null
    var mqttConfig: RealmMQTTConfig?=null
    var certificateBrokerConfig: RealmCertificateBrokerConfig?=null
    var environmentConfig: RealmEnvironmentConfig?=null
    var myVodafoneUrl:String?=""
    var inAppMessages:RealmList<RealmInAppMessage> = RealmList()

    // Empty when any one of the three groups of conditions below holds.
    fun isEmpty(): Boolean {
        // Each group tests cachingTtl or requestTimeout along with some fields; fields outside a
        // group do not matter for it. For example, blank core URLs with cachingTtl null count as
        // empty even if categories is filled, while the third group needs requestTimeout of -1 and
        // nearly every other field blank.
        return  (apiBaseUrl.isNullOrEmpty()
                && termsAndConditionsUrl.isNullOrEmpty() && privacyPolicyUrl.isNullOrEmpty()
                && webBaseUrl.isNullOrEmpty() && faqBaseUrl.isNullOrEmpty() && cachingTtl==null)

                || (cachingTtl==-1 && youTubeRegExpr.isNullOrEmpty() && requestTimeout==null)

                || (requestTimeout==-1
                && smartlifeClientMinimalVersion.isNullOrEmpty()
                && smartlifeClientCurrentVersion.isNullOrEmpty()
                && kycSelfcareUrl.isNullOrEmpty()
                && myVodafoneUrl.isNullOrEmpty()
                && kycCallbackUrl.isNullOrEmpty()
                && paymentPageCallbackUrl.isNullOrEmpty()
                && categories.isEmpty()
                && customerCare==null
                && youTubeRegExpr.isNullOrEmpty()
                && productGroups.isEmpty()
                && customerFeedback==null
                && languages.isEmpty()
                && transactionStatusPolling == null
                && deviceStatusPolling  == null
                && appReviewConfig == null
                && mqttConfig == null
                && certificateBrokerConfig == null
                && environmentConfig == null
                && inAppMessages.isEmpty())
    }
}
