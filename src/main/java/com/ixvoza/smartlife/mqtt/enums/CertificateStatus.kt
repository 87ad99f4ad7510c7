/*
 * Closed set of states a certificate can be in, as enum constants.
 */
package com.ixvoza.smartlife.mqtt.enums

enum class CertificateStatus {
    ACTIVE, INACTIVE, REVOKED, PENDING_TRANSFER, REGISTER_INACTIVE, PENDING_ACTIVATION
}
