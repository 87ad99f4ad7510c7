package com.ixvoza.smartlife.wrg.registration

/**
 * Describes how a new subscription should be generated.
 */
enum class RegistrationStrategy {
    FULL_REGISTRATION,
    RE_REGISTRATION
}
