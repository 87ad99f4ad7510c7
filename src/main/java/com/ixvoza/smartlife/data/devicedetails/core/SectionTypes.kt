/*
 * Kinds of device-details section, each paired with a string passed in as its localized title key.
 */
package com.ixvoza.smartlife.data.devicedetails.core

enum class SectionTypes(val localizedString: String) {
    NOTIFICATIONS(""),
    NONE(""),
    MANAGE_YOUR_DEVICE_SECTION("device_details_section_manage_device_title"),
    PAYMENT_PLAN_AND_SERVICES(getPaymentPlanAndServicesTitle()),
    LINKED_DEVICE("device_details_section_associated_device_title"),
    TERMS_AND_CONDITIONS(""),
    END("")
}
