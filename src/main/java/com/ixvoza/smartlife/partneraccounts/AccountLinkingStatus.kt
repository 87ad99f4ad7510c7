package com.ixvoza.smartlife.partneraccounts

/**
 * Represents the result of the account linking process.
 */
sealed class AccountLinkingStatus {
    /**
     * Result in case of success.
     *
     * @param status Account status
     */
    data class Success(val status: String) : AccountLinkingStatus()

    /**
     * Result when account linking is bypassed rather than attempted or failed.
     */
    object SkipAccountLinking : AccountLinkingStatus()

    /**
     * Result in case of failure.
     */
    object Error : AccountLinkingStatus()

    /**
     * Status strings to compare against Success.status; they are matched by exact spelling.
     */
    companion object {
        const val LINKED = "LINKED"
        const val LINKING = "LINKING"
        const val LINKING_FAILED = "LINKING_FAILED"
        const val DELETING_FAILED = "DELETING_FAILED"
        const val DELETING = "DELETING"
        const val TOKEN_INVALIDATED = "TOKENINVALIDATED"
        const val NOT_FOUND = "NOT_FOUND"
    }
}
