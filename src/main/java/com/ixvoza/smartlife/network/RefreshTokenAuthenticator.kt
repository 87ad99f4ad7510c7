package com.ixvoza.smartlife.network

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.threeten.bp.Instant

private const val AUTHORIZATION_HEADER = "Authorization"
private const val TOKEN_TYPE = "Bearer "

/**
 * An OKHTTP authenticator that handles renewing the idtm token when it expires
 *
 * @param authenticationObservableProvider The class that provides a tokensuccessfulobservable for when idtm
 * endpoint has been successfully hit
 * @param lastRefreshedTokenTimePreferences The preference manager that stores the last attempted token refresh time
 */
@Singleton
class RefreshTokenAuthenticator @Inject constructor(
    private val authenticationObservableProvider: IAuthenticationObservableProvider,
    private val lastRefreshedTokenTimePreferences: LastRefreshedTokenTimePreferences,
) : Authenticator {
    /**
     * The lock that is used to prevent multiple threads from hitting the idtm flows at the same time
     * Basically, multiple calls which need to refresh the tokens can queue up and this will ensure that
     * it first checks if the tokens have been refreshed before if that is the case
     * We can make the new request with the fresh tokens
     */
    private val lock = ReentrantLock()

    /**
     * Returning null makes OkHttp stop retrying and hand the 401 response to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // return unauthorised for null auth token
        val requestUrl = response.request.url.toString()
        // Strips the "Bearer " prefix so the stale token itself can be reported and passed to the
        // refresh.
        val invalidAccessToken =
            response.request.headers[AUTHORIZATION_HEADER]?.removePrefix(TOKEN_TYPE)?.trim()
        // A request that carried no bearer token has nothing to refresh, so the 401 is passed
        // through as is.
        if (invalidAccessToken.isNullOrEmpty()) {
            Logger.d("Invalid access token is $invalidAccessToken for $requestUrl")
            return null
        }
        authenticationObservableProvider.sendRefreshTokenEvent(
            "APIX returned a 401 error as accessToken has expired",
            "refreshes for a new access token",
            "ApixAccessDeniedException - Error: ${response.code}, " +
                "APIX error type: The access token is invalid, " +
                "accessToken: $invalidAccessToken",
        )
        Logger.d("401 error occurred for the request: $requestUrl")
        // Serialises refreshes. A thread queued here behind a refresh finds the timestamp just
        // saved and reuses the fresh token instead of refreshing again.
        lock.withLock {
            Logger.d("Attempting to fetch for a new token for the request: $requestUrl")
            val token =
                if (lastRefreshedTokenTimePreferences.isWithinAnHour()) {
                    getExistingToken()
                } else {
                    val newToken = refreshForNewAccessToken(invalidAccessToken)

                    // Saving the instant when a new attempt to validate a token was made
                    lastRefreshedTokenTimePreferences.at = Instant.now()
                    newToken
                }

            // header() replaces the old Authorization value rather than adding a second one. A
            // further 401 on the retried request runs authenticate again.
            Logger.d("New valid access token received. Adding to the request")

            // Adds the newly validated token to the request
            return response.request
                .newBuilder()
                .header(AUTHORIZATION_HEADER, "$TOKEN_TYPE${token.authToken.token}")
                .build()
        }
    }

    /**
     * Fetches an existing token and dishes to the authentication flow to enable a replaying of the initial request.
     */
    private fun getExistingToken(): NetworkRequestEntity {
        Logger.d("Dishing out the existing token as a new token has been refreshed by another thread")
        // No stale token is passed here, so the provider receives null.
        return idtmAuthenticate()
    }

    /**
     * Initiates a new call to the idtm endpoint for a new valid token to be fetched
     */
    private fun refreshForNewAccessToken(invalidAccessToken: String?): NetworkRequestEntity {
        Logger.d("Requesting for a new token as this token is invalid")
        // Passes the stale token so the provider can request a replacement for it.
        return idtmAuthenticate(invalidAccessToken)
    }

    /**
     * Calls the idtm observable, irrespective of the times that the call takes and blocks until it has a result
     * We return this result synchronously as the authenticator needs to return a synchronous result for the
     * token refresh cycle to function correctly
     *
     * @param invalidAccessToken sent when the accessToken needs to be credentialed
     */
    private fun idtmAuthenticate(invalidAccessToken: String? = null): NetworkRequestEntity =
        authenticationObservableProvider.authenticationObservable(invalidAccessToken).blockingGet()
}
