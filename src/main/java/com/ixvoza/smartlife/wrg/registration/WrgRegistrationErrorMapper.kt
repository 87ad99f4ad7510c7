/*
 * Maps a failed registration call to a WrgErrorStrategy. Only an InvalidResponseException can
 * produce a strategy, and it does so from its apiError. A recognised action string takes
 * precedence. Otherwise a recognised error id is combined with the HTTP status code and, if the
 * variables list is non-empty, with that list. Strings that match no enum constant become null
 * rather than throwing, so they fall through to NoStrategy. The class holds no state.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.errors.api.ErrorDTO
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class WrgRegistrationErrorMapper @Inject constructor() {

    fun mapToErrorStrategy(throwable: Throwable): WrgErrorStrategy {
        Logger.d("WRG error: $throwable")
        return if (throwable is InvalidResponseException) {
            Logger.d("WRG strategy: ${throwable.getWrgErrorStrategy()}")
            throwable.getWrgErrorStrategy()
        } else {
            WrgErrorStrategy.NoStrategy
        }
    }

    private fun InvalidResponseException.getWrgErrorStrategy(): WrgErrorStrategy {
        val invalidResponse = this

        val wrgErrorSuggestedAction =
            invalidResponse.apiError?.action?.takeIf { it.isNotEmpty() }?.let {
                safeEnumValueOf<WrgErrorSuggestedAction>(it)
            }

        val wrgErrorMessageId = invalidResponse.apiError?.error?.takeIf { it.isNotEmpty() }
            ?.let {
                safeEnumValueOf<WrgErrorMessageId>(it)
            }

        val variables = invalidResponse.apiError?.variables

        // The action wins over the error id, so action "RETRY" with error "SVC2003" gives
        // RetryUpstream(3), not FullRegistration.
        return if (wrgErrorSuggestedAction != null) {
            wrgErrorSuggestedAction.toErrorStrategy()
        } else if (wrgErrorMessageId != null && variables.hasNoVariables()) {
            wrgErrorMessageId.toErrorStrategy(invalidResponse.code)
        } else if (wrgErrorMessageId != null && variables != null) {
            wrgErrorMessageId.variablesToErrorStrategy(invalidResponse.code, variables)
        } else {
            WrgErrorStrategy.NoStrategy
        }
    }

    private fun List<String>?.hasNoVariables() = this == null || this.isEmpty()

    // Unknown names yield null instead of throwing
    private inline fun <reified T : Enum<T>> safeEnumValueOf(type: String?): T? {
        // Matching is exact and case-sensitive against the constant names, so "retry" yields null.
        // The SerialName values equal the names here.
        return if (!type.isNullOrEmpty() && enumValues<T>().any { it.name == type }) enumValueOf<T>(type) else null
    }

    private fun WrgErrorSuggestedAction.toErrorStrategy(): WrgErrorStrategy {
        return when (this) {
            WrgErrorSuggestedAction.LOGOUT -> WrgErrorStrategy.FullRegistration
            WrgErrorSuggestedAction.RECOVER -> WrgErrorStrategy.ReRegistration(
                refreshAccessToken = false
            )

            // RESELECT_NODE allows one upstream attempt, while RETRY allows three.
            WrgErrorSuggestedAction.RESELECT_NODE -> WrgErrorStrategy.RetryUpstream(maxAttempts = 1)
            WrgErrorSuggestedAction.RETRY -> WrgErrorStrategy.RetryUpstream(maxAttempts = 3)
            WrgErrorSuggestedAction.NORETRY -> WrgErrorStrategy.NoRetry
            else -> WrgErrorStrategy.UnknownStrategy
        }
    }

    private fun WrgErrorMessageId.toErrorStrategy(statusCode: Int): WrgErrorStrategy {
        return when {
            // The status code plays no part for these three ids.
            this == WrgErrorMessageId.SVC2003 || this == WrgErrorMessageId.SVC3000 || this == WrgErrorMessageId.POL2003 -> WrgErrorStrategy.FullRegistration

            this == WrgErrorMessageId.SVC2007 -> WrgErrorStrategy.RetryUpstream(maxAttempts = 3)
            this == WrgErrorMessageId.POL2005 -> WrgErrorStrategy.ManualRetry
            // SVC2001 counts only with status 503. Any other code falls to UnknownStrategy.
            this == WrgErrorMessageId.SVC2001 && statusCode == 503 -> WrgErrorStrategy.RetryUpstream(maxAttempts = 3)
            else -> WrgErrorStrategy.UnknownStrategy
        }
    }

    private fun WrgErrorMessageId.variablesToErrorStrategy(
        statusCode: Int,
        variables: List<String>
    ): WrgErrorStrategy {
        return when {
            // Variables are matched by exact string membership. For example, POL0001 with code 403
            // and variables ["1402"] gives a re-registration that refreshes the access token,
            // unlike the RECOVER action.
            this == WrgErrorMessageId.POL0001 && statusCode == 403 && variables.contains(
                "1402"
            ) ->
                WrgErrorStrategy.ReRegistration(refreshAccessToken = true)

            this == WrgErrorMessageId.SVC0001 && statusCode == 500 && variables.contains("1404") ->
                WrgErrorStrategy.RetryUpstream(maxAttempts = 3)

            // Any status code applies here. Branch order matters: with code 500 and variables
            // ["1404", "1405"], the earlier rule gives RetryUpstream(3).
            this == WrgErrorMessageId.SVC0001 && variables.contains("1405") -> WrgErrorStrategy.ManualRetry
            else -> WrgErrorStrategy.NoStrategy
        }
    }

    @Serializable
    enum class WrgErrorSuggestedAction {
        @SerialName("LOGOUT")
        LOGOUT,

        @SerialName("RECOVER")
        RECOVER,

        @SerialName("RESELECT_NODE")
        RESELECT_NODE,

        @SerialName("NORETRY")
        NORETRY,

        @SerialName("RETRY")
        RETRY
    }

    @Serializable
    enum class WrgErrorMessageId {
        @SerialName("SVC0001")
        SVC0001,

        @SerialName("SVC2001")
        SVC2001,

        @SerialName("SVC2003")
        SVC2003,

        @SerialName("SVC2007")
        SVC2007,

        @SerialName("SVC3000")
        SVC3000,

        @SerialName("POL0001")
        POL0001,

        @SerialName("POL2003")
        POL2003,

        @SerialName("POL2005")
        POL2005
    }

    /**
     * UnknownStrategy means an id or action was recognised but no rule fits it. NoStrategy means
     * nothing usable was found, or no rule fit when variables were present.
     */
    sealed class WrgErrorStrategy {
        object NoStrategy : WrgErrorStrategy()
        object UnknownStrategy : WrgErrorStrategy()
        object ManualRetry : WrgErrorStrategy()
        object FullRegistration : WrgErrorStrategy()
        data class ReRegistration(val refreshAccessToken: Boolean) : WrgErrorStrategy()
        data class RetryUpstream(val maxAttempts: Int) : WrgErrorStrategy()
        object NoRetry : WrgErrorStrategy()
    }
}
