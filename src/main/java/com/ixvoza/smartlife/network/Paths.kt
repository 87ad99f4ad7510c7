/*
 * Collects relative request paths as compile-time string constants in one object, so callers can
 * join them into full URLs. Slash placement shows how pieces combine: values ending in a slash are
 * prefixes that take an identifier next, values starting with a slash are suffixes appended after
 * that identifier, and values with neither are whole segments. Values containing braces hold named
 * placeholders that must be substituted before the path is sent.
 */
package com.ixvoza.smartlife.network

object Paths {
    const val WEBRTC_ACCESS_TOKEN = "ciotVoiceChatMgmt/v1/webrtc/customer/accessToken"
    const val WEBRTC_DEVICE_CONFIG = "ciotVoiceChatMgmt/v1/webrtc/customer/configurations"
    const val MEDIA_SERVICE_UPLOAD_FILE = "files"
    const val SERVICE_ADDONS_ENDPOINT = "ciotAddons/v1/services"
    const val SERVICE_ADDON_PURCHASE_ENDPOINT = "ciotAddons/v1/addons"
    /**
     * Same string as SERVICE_ADDON_PURCHASE_ENDPOINT, so both names resolve to one path.
     */
    const val MY_ADDONS_ENDPOINT = "ciotAddons/v1/addons"
    const val SERVICE_ADDON_UPDATE_ENDPOINT = "ciotAddons/v1/addons/{serviceUid}"
    const val EVENT_HISTORY = "ciotEventHistory/v1/events"
    const val NOTIFICATION_PREFERENCES = "ciotCustomerPreferences/v1/devices/{deviceUid}/preferences/notifications"
    const val CALENDAR_BASE_ENDPOINT = "ciotCalendar/v1/devices/{deviceUid}"
    const val PHOTOS_ENDPOINT = "ciotMediaAlbum/v1/devices/{deviceUid}/photos"
    const val ACTIVITY_ENDPOINT = "ciotActivity/v1/devices/{deviceUid}/activities"
    const val IOT_SHARE_DEVICE = "v1/iotsharedevices/"
    const val CIOT_PARTNER_ACCOUNTS = "ciotPartnerAccounts/v1/"
    /**
     * A lone slash that lets a built path end with a trailing slash, e.g. PARTNERS + id +
     * ENDPOINT_END gives "partners/<id>/".
     */
    const val ENDPOINT_END = "/"
    /**
     * A prefix ending in a slash: DEVICE_CONTROL_SYSTEM + uid + PATH_STATE_DESIRED gives
     * "ciotDeviceControl/v1/devices/<uid>/state/desired".
     */
    const val DEVICE_CONTROL_SYSTEM = "ciotDeviceControl/v1/devices/"
    const val DEVICE_GEOFENCE = "ciotGeofenceBackend/v2/devices/"
    const val ALL_SHARES = "shares"
    const val ALL_INVITES = "invites"
    const val PATH_USERINFO = "userinfo/"
    const val PATH_COPYTEXTS = "v-app/translations/"
    const val PATH_EMAIL = "email/"
    const val PATH_IOT_INVOICES = "iot-invoices/"
    const val PATH_SUBSCRIPTIONS = "ciotSubscriptions/v1/subscriptions/"
    const val PATH_IOT_DEVICES = "iot-devices/"
    const val PATH_TRANSACTIONS = "transactions/"
    /**
     * Has no trailing slash, unlike PATH_DEVICES below, so it names the collection itself rather
     * than acting as a prefix for one device.
     */
    const val PATH_ALL_DEVICES = "devices"
    const val PATH_DEVICES_SEARCH = "devices/search"
    const val PATH_DEVICES = "devices/"
    const val PATH_MOBILE_CERTIFICATE_FROM_CSR = "mobileCertificateFromCsr"
    const val PATH_DESCRIBE_CERTIFICATE = "describeCertificate"
    const val PATH_FIRMWARE = "/firmware"
    const val PATH_GEOFENCE = "/geofences"
    const val PATH_STATE_DESIRED = "/state/desired"
    const val PATH_STATE = "/state"
    const val PARTNER_ACCOUNTS = "partnerAccounts/"
    const val PARTNERS = "partners/"
    const val PATH_CALLBACK_CHAT_LINGUAL_REQUEST = "chatLingual/2/email/callbacks"
    const val PATH_CALLBACK_REQUEST = "genesys/2/email/callbacks"
    const val PATH_USER_PAYMENT = "user-payment/"
    const val FEATURE_BASE_PATH_ADDONS = "ciotAddons"
    /**
     * Both segments are placeholders; with {feature} set to FEATURE_BASE_PATH_ADDONS it reads
     * "ciotAddons/v1/transactions/{transactionId}".
     */
    const val TRANSACTION_STATUS_ENDPOINT = "{feature}/v1/transactions/{transactionId}"
    const val DEVICE_FIRMWARE = "ciotDeviceFirmware/v1/devices/"

    /**
     * MASTER_SETTINGS and ENDPOINT_SETTINGS hold this same "master.json" file name.
     */
    const val ENDPOINT_TRANSLATIONS = "master.json"
    const val PATH_CUSTOMERS = "ciotCustomers/v1/customers"
    const val ENDPOINT_STATUS = "status/"
    const val PATH_CUSTOMERS_ELIGIBILITY = "/eligibility"
    const val ENDPOINT_TOKEN = "token"
    const val AUTHORIZE = "/authorize"
    const val PATH_CUSTOM_INFO = "/customInfo"
    const val INVITES = "invites/"
    const val ENDPOINT_KYCSTATUS = "kyc-status"
    const val ENDPOINT_KYCSTATUS_COMPLETENESS = "kyc"
    const val CALENDAR_LIST_ITEMS_PATH = "/calendar/items"
    const val ENDPOINT_METHODS_AVAILABILITY = "methods-availability"
    const val RESEND = "/resend"
    const val ENDPOINT_IOT_IMAGES = "iot-images"
    const val ENDPOINT_INVOICES = "invoices"
    const val PATH_ACTIONS = "/actions"
    const val ENDPOINT_QUOTES = "ciotQuotations/v1/quotations"
    const val ENDPOINT_MANAGE_PAYMENT_METHODS = "manage-payment-methods"
    const val MASTER_SETTINGS = "master.json"
    /**
     * Equals PATH_COPYTEXTS + "v1/" + ENDPOINT_TRANSLATIONS written out as one literal, so a
     * change to those parts does not reach this value.
     */
    const val MASTER_TRANSLATIONS = "v-app/translations/v1/master.json"

    const val PATH_HARDWARE_SPECIFIC_INFO = "/hardwareTypeSpecificInfo"
    const val ENDPOINT_DEVICE_CATALOG = "products.json"
    /**
     * The form of PATH_SUBSCRIPTIONS without the trailing slash.
     */
    const val PATH_ALL_SUBSCRIPTIONS = "ciotSubscriptions/v1/subscriptions"
    const val INSIGHTS_PATH = "ciotInsights/v1/insights/"

    const val ENDPOINT_SHARE_CODE = "sharedCode"
    const val ENDPOINT_CALLBACKS = "callbacks"
    const val ENDPOINT_SETTINGS = "master.json"
    const val ENDPOINT_MY_ADDRESS_BOOK = "myAddressBook"
    const val TRUSTED_CONTACTS = "trustedContacts/"
    const val PATH_MTM = "mtm/"
    const val KIDSWATCH_AVATARS = "tcl_kids_watch_2.json"
    const val CONTACT_LIST_TYPES = "contactListTypes"
    const val PATH_CONTACT_LISTS = "contactLists"
    const val SHARES = "shares/"
    /**
     * Built from SHARES at compile time, giving "shares/devices/", so a change to SHARES carries
     * over.
     */
    const val SHARES_DEVICES = SHARES + "devices/"
    const val SHAREABLE_ASSETS = "shareableAssets"
}
