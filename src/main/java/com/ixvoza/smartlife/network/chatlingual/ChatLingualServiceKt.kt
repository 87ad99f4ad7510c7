package com.ixvoza.smartlife.network.chatlingual

/**
 * These are the form keys exactly as the server receives them, capitals included.
 */
private const val API_KEY = "apikey"
private const val NAME_FORM = "name"
private const val ADDRESS_FORM = "fromAddress"
private const val SUBJECT_FORM = "subject"
private const val TEXT_FORM = "text"
/**
 * The keys below are not part names. They prefix the key=value text inside userData parts.
 */
private const val USER_DATA = "userData"
private const val COUNTRY_FORM = "country"
private const val LANGUAGE_FORM = "Language"
private const val PHONE_FORM = "Phone"
private const val TOPIC_FORM = "topic"
private const val ADDITIONAL_INFO_FORM = "additionalInfo"
