package com.ixvoza.idtmlib.utils

/**
 * Every field starts unset: both strings are null and allowIdGateway is false until assigned.
 */
class AuthConfig {
    var clientId: String? = null
    var invalidAccessToken: String? = null
    var allowIdGateway: Boolean = false
}
