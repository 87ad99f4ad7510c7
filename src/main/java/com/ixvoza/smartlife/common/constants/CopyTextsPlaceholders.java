/*
 * Collects placeholder tokens for text templates as string constants, all but one written as an
 * angle-bracketed name such as <deviceName>, with the link markers declared as start and end
 * pairs. The class has no state or behaviour beyond these constants and cannot be instantiated.
 */
package com.ixvoza.smartlife.common.constants;

public class CopyTextsPlaceholders {

    /**
     * The private constructor keeps the class from being instantiated, since it only serves as a
     * namespace for constants.
     */
    private CopyTextsPlaceholders() {

    }

    // placeholders
    public static final String LINK_START = "<link>";
    /**
     * This is the closing counterpart of LINK_START: the same name with a leading slash. The
     * terms, privacy policy and support pairs below follow the same pattern.
     */
    public static final String LINK_END = "</link>";
    public static final String DEVICE_NAME = "<deviceName>";
    public static final String CHILD_NAME = "<childName>";
    public static final String BASE_URL = "<baseUrl>";
    /**
     * This holds exactly the same string as CHILD_NAME, so comparing or replacing with either
     * constant gives the same result.
     */
    public static final String CHILDS_NAME = "<childName>";
    public static final String CONTACTS_PHONE_NUMBERS_SIZE = "<numberOfPhoneNumbers>";
    public static final String DAY_OF_WEEK = "<dayOfWeek>";
    public static final String HOURS = "<hours>";
    public static final String MINUTES = "<mins>";
    public static final String LINK_TC_START = "<link-t&c>";
    public static final String LINK_TC_END = "</link-t&c>";
    public static final String LINK_PP_START = "<link-privacy-policy>";
    public static final String LINK_PP_END = "</link-privacy-policy>";
    public static final String LINK_CS_START = "<link-customer-support>";
    public static final String LINK_CS_END = "</link-customer-support>";
    public static final String DEVICE_ID = "<deviceUID>";
    public static final String CONTACTS = "<numberContacts>";
    public static final String FIRMWARE_VERSION = "<firmwareVersion>";
    public static final String APP_VERSION = "<appVersion>";
    public static final String MSISDN = "<msisdn>";
    public static final String IMEI = "<imei>";
    public static final String ERROR_CODE = "<errorCode>";
    public static final String LANG_CODE = "<langCode>";
    public static final String RELATIVE_TIME = "<relativeTime>";
    public static final String NUMBER = "<number>";
    public static final String DATE = "<date>";
    public static final String MAX_ALLOWED_PHOTOS_ON_WATCH = "<maxAllowedPhotosOnWatch>";
    public static final String MAX_ALLOWED_PHOTOS_ON_CLOUD = "<maxAllowedPhotosOnCloud>";
    public static final String NUMBER_OF_PHOTOS = "<numOfPhotos>";
    public static final String NO_OF_DAYS = "<numberOfDays>";
    public static final String DEVICE_MODEL = "<deviceModel>";
    public static final String DEVICE_CATEGORY = "<deviceCategory>";
    public static final String FIELD_NAME = "<fieldName>";
    public static final String CONTACT_NAME = "<contactName>";
    public static final String INVOICE_CARD_NAME = "<cardName>";
    public static final String INVOICE_CARD_NUMBER = "<cardNumber>";
    public static final String EXPIRY_DATE = "<expiryDate>";
    public static final String PRICE = "<price>";
    public static final String ZONE_NAME = "<zoneName>";
    public static final String COMMERCIAL_NAME = "<commercialName>";
    public static final String PLATFORM = "<platform>";
    public static final String VERTICAL_APP_NAME = "<verticalAppName>";
    /**
     * The constant name and the token differ here. PLAN_NAME holds <serviceName>, and START_DATE
     * and END_DATE hold subscription tokens, so search templates by the token text rather than by
     * the constant name.
     */
    public static final String PLAN_NAME = "<serviceName>";
    public static final String START_DATE = "<subscriptionStartDate>";
    public static final String END_DATE = "<subscriptionEndDate>";
    public static final String CONTRACT_END_DATE = "<contractEndDate>";
    public static final String END_TIME = "<endTime>";
    public static final String PHONE = "<phone>";
    /**
     * Unlike every other entry, this token is the two characters %@ with no angle brackets.
     */
    public static final String PUSH_NOTIFICATION = "%@";
    public static final String REQUEST_ID ="<requestID>";
    public static final String USE_CASE_TITLE = "<useCaseTitle>";
    public static final String MONTH="<month>";
    public static final String PET_NAME ="<petName>";
    public static final String AGE="<age>";
    public static final String SERVICE_START_DATE="<serviceStartDate>";
    public static final String COUNT_SUBSCRIBED_ADDONS="<countSubscribedAddons>";
}
