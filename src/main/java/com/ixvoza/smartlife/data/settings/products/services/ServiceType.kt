/*
 * Each constant carries the string name that serviceName returns.
 */
package com.ixvoza.smartlife.data.settings.products.services

enum class ServiceType(val serviceName: String) {
    TRUSTED_CONTACT("trustedContacts")
}
