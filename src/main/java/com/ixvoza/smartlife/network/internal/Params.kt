/*
 * Holds parameter key strings as compile-time constants, grouped by the doc comments above each
 * block. Being const, each value is inlined where used and can appear in annotation arguments.
 */
package com.ixvoza.smartlife.network.internal

object Params {
    /** General */
    const val COUNT = "count"
    const val LIMIT = "limit"
    const val OFFSET = "offset"
    const val GRANT_ID = "grant_id"
    /**
     * The value keeps the uppercase "URL", so it differs from the camelCase of its neighbours.
     */
    const val CALLBACK_URL = "callbackURL"
    const val COUNTRY_CODE = "countryCode"
    const val CERTIFICATE_ID = "certificateId"
    const val VIEW = "view"
    const val SHARE_ID = "shareId"

    const val ACTION_ID = "actionId"
    const val INSIGHT_ID = "insightId"

    /** WRG */
    const val WRG_SESSION_ID = "sessionId"
    /**
     * Spelled "device_id", while DEVICE_ID below is "deviceId", so the two are not
     * interchangeable.
     */
    const val WRG_DEVICE_ID = "device_id"
    const val WRG_USER_ID = "userId"
    const val WRG_OTHER_USER_ID = "otherUserId"

    /** Calendar */
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val TYPE = "type"
    /**
     * The key string is "itemId", not something derived from the constant's name.
     */
    const val CALENDAR_EVENT_ID = "itemId"
    const val EVENT = "event"
    const val EVENTS = "events"
    const val INCLUDE_IGNORED = "includeIgnored"

    /** VOIP */
    const val VOIP_CALL_ID = "callId"

    /** Commerce */
    const val SUBSCRIPTION_ID = "subscriptionId"
    const val TRANSACTION_ID = "transactionId"

    /** Partner and Customer */
    const val HARDWARE_UID = "hardwareUid"
    const val PARTNER_NAME = "partnerName"
    const val CUSTOMER_ID = "customerId"

    /** GeoFence */
    const val PRICE_PLAN_ID = "pricePlanId"
    const val GEOFENCE_UID = "geofenceUid"

    /** SMI */
    const val INVITE_STATUS = "inviteStatus"
    const val SHARE_STATUS = "shareStatus"
    const val INVITE_ID = "inviteId"

    /** V2 */
    const val DEVICE_UID = "deviceUid"
    const val DEVICE_ID = "deviceId"
    /**
     * Uses snake_case like "grant_id", unlike the other keys in this block.
     */
    const val CONTACT_LIST_ID = "contact_list_id"
    const val CONTACT_LIST_TYPE_ID = "contactListTypeId"
    const val SERVICE_UID = "serviceUid"
}
