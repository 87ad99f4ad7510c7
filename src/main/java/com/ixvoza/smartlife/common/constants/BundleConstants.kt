/*
 * Gathers string key constants in one place, so code that writes a value and code that reads it
 * back use the same exact string. Lookups by these keys match case and spelling exactly, and the
 * values follow no single style, so copy a value as it stands. No two constants share a value, so
 * any of them can sit together in one key space without overwriting each other.
 */
package com.ixvoza.smartlife.common.constants

object BundleConstants {

    const val ACTION_BAR_TITLE = "action_bar_title"
    const val TITLE_BAR_TITLE = "title_bar"
    const val ERROR_BAR_TITLE = "error_bar_title"
    const val WEBVIEW_TITLE = "bundle_webview_title"
    const val IS_FOREGROUND = "bundle_is_foreground"
    const val BYPASS_CALLBACK_LIST = "bundle_bypass_callback_list"
    /**
     * The value differs from the constant name in both words and case, so a reader must use this
     * constant rather than a string typed from the name.
     */
    const val IS_NEW_CONTACT_LIST = "CONTACTS_NEW_LIST"
    const val CALLING_ACTIVITY_NAME = "calling_activity_name"
    const val START_FRAGMENT_POSITION_TAG = "START_FRAGMENT_POSITION_TAG"
    const val IMAGE_URI = "bundle_image_uri"
    const val CONTEXT_TAG = "CONTEXT_TAG"
    const val SHOULD_SHOW_ACTION_BAR = "should_show_action_bar"
    const val SHOULD_ANIMATE = "should_animate"
    const val CALLBACK = "callback"
    const val PERMISSIONS_CONTEXT = "bundle_permissions_context"
    const val PERMISSIONS_ID = "bundle_permission_id"

    const val CONTACT = "bundle_contact"
    const val CONTACT_CONTEXT = "bundle_contact_context"

    const val CHAT_NAME = "bundle_chat_name"
    const val CHAT_EMAIL = "bundle_chat_email"
    const val CHAT_MSISDN = "bundle_chat_msisdn"

    const val URL = "url"

    const val DEVICE = "bundle_device"
    const val SERVICE = "bundle_service"
    const val SERVICE_RESTART = "bundle_service_restart"
    const val IMEI = "imei"
    const val INSERT_MODE = "insertMode"
    const val SERVICE_FINISHED = "serviceFinished"
    const val SERVICE_CARD = "serviceCard"
    const val CUSTOMER_CARE = "customerCare"
    const val FAQ_CATEGORY_NAME = "faq_category_name"
    const val PRICE_PLAN_RESTART = "bundle_price_plan_restart"
    const val INVOICE_NAME = "invoice_name"
    const val SUPPORT = "support"
    const val JUMP_TO_IDENTIFYING = "bundle_jump_to_identifying"
    const val DELETE_ACCOUNT = "delete_account"
    const val DEVICE_UID = "bundle_device_uid"
    const val DEVICE_ACTION = "bundle_device_action"
    const val DEVICE_CUSTOM_NAME = "bundle_device_custom_name"
    const val DEVICE_DEFAULT_IMAGE = "device_default_image"
    const val DEVICE_IMAGE = "device_image"
    const val DEVICE_NAME = "device_name"
    const val DEVICE_TYPE_TYPE = "bundle_device_type_type"
    const val LINK_TYPE = "bundle_link_type"
    const val SERVICE_ACTION = "serviceAction"
    /**
     * Missing spaces aside, this is an ordinary key whose value is activityName, unrelated to
     * CALLING_ACTIVITY_NAME's calling_activity_name.
     */
    const val ACTIVITY="activityName"
    const val CHAT_ITEMS = "chatItems"
    const val CHAT_TAB_POSITION = "chatTabPosition"
    const val HOME_INTENT_WAIT_FOR_RESULT = "home_intent_wait_for_result"
    const val ERROR_CODE = "bundle_error_code"
    const val COMPANION_APP_INTENT = "companionAppIntent"
    const val SHOULD_SHOW_FORM ="shouldShowForm"
    const val IS_FROM_CATEGORY= "faqIsFromCategory"
    const val CHAT_SELECTED_ITEM = "chatSelectedItem"
    const val RECYCLER_VIEW_STATE = "recyclerViewState"
    const val MY_ADDON = "myAddon"
    const val IS_LOADING = "isLoading"
    const val ACTIVATION_TYPE = "ACTIVATION_TYPE"
    const val SHARE_CODE = "bundle_share_code"
    const val NOMINATED_CONTACT_OPTIONAL = "nominated_contact_optional"
    const val FAQ_PRODUCTS = "faq_products"
    const val TO_SCREEN = "toScreen"
    /**
     * The string EXTRA_DEVICE_ID belongs to this constant, while the EXTRA_DEVICE_ID constant
     * below holds KEY_DEVICE_ID. They are two different keys, so a value stored under one is not
     * found under the other.
     */
    const val INSIGHT_EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
    /**
     * This and the four KEY_ constants after it share the KEY_DEVICE_/KEY_HARDWARE_ prefix style
     * instead of the bundle_ prefix used elsewhere.
     */
    const val EXTRA_DEVICE_ID = "KEY_DEVICE_ID"
    const val EXTRA_DEVICE_NAME = "KEY_DEVICE_NAME"
    const val EXTRA_HARDWARE_ID = "KEY_HARDWARE_ID"
    const val EXTRA_DEVICE_OWNED = "KEY_DEVICE_OWNED"
    const val EXTRA_DEVICE_DETAILS = "KEY_DEVICE_DETAILS"
    const val CALL_US = "call_us"
    const val EXTRA_SHOULD_OPEN_SUPPORT = "shouldOpenSupport"
}
