/*
 * Form field names for the callback multipart body: names of direct parts, the shared userData
 * part name, and the keys written inside userData values.
 */
package com.ixvoza.smartlife.network.chatlingual

internal const val API_KEY = "apikey"
internal const val NAME_FORM = "name"
internal const val ADDRESS_FORM = "fromAddress"
internal const val SUBJECT_FORM = "subject"
internal const val TEXT_FORM = "text"
internal const val USER_DATA = "userData"
internal const val COUNTRY_FORM = "country"
internal const val LANGUAGE_FORM = "Language"
internal const val PHONE_FORM = "Phone"
internal const val TOPIC_FORM = "topic"
internal const val ADDITIONAL_INFO_FORM = "additionalInfo"
