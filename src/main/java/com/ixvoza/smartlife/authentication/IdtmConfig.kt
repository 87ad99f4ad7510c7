/*
 * Immutable value holding the client id, logging switch and OpenID redirect URI.
 */
package com.ixvoza.smartlife.authentication

data class IdtmConfig(val clientId: String, val isLoggingEnabled: Boolean, val openIdRedirectUri: String)
