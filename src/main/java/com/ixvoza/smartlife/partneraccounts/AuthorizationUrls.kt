package com.ixvoza.smartlife.partneraccounts

/**
 * Represents the url and redirect url to be used in Partner Account Linking.
 *
 * @param url Url to authenticate the user and authorize the third party to have access to one domain's user data.
 * @param redirectUrl Url to go to once the user is authenticated.
 */
data class AuthorizationUrls(val url: String, val redirectUrl: String)
