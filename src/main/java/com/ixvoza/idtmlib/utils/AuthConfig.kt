package com.ixvoza.idtmlib.utils

/**
 * Every field starts unset: both strings are null and allowIdGateway is false until assigned.
 * The fields are plain JVM fields, so the explicit setters below can be called from Kotlin too.
 */
class AuthConfig {
    @JvmField
    var clientId: String? = null
    @JvmField
    var invalidAccessToken: String? = null
    @JvmField
    var allowIdGateway: Boolean = false

    fun setClientId(clientId: String?) {
        this.clientId = clientId
    }

    fun setInvalidAccessToken(invalidAccessToken: String?) {
        this.invalidAccessToken = invalidAccessToken
    }

    fun setAllowIdGateway(allowIdGateway: Boolean) {
        this.allowIdGateway = allowIdGateway
    }
}
