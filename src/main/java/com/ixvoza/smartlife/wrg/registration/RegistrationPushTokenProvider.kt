package com.ixvoza.smartlife.wrg.registration

/**
 * Provides the push token used for registration.
 */
interface RegistrationPushTokenProvider {
    /**
     * Push token sent with the registration.
     */
    fun getPushTokenId(): String
}
