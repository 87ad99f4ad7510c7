/*
 * Runs the token flow while holding the library's shared semaphore. Both start methods call
 * authenticate, which first checks that initialization finished. It then tries the stored token,
 * then a refresh, and finally the authorize step, whose code is exchanged for tokens. Ids,
 * settings and tokens are read from, and written back to, the encrypted store that initialization
 * fills, using the imported key constants. The asynchronous start reports the gateway's visibility
 * as progress values and treats disposal as cancellation. Both starts map every failure through
 * IdtmErrors before the caller sees it.
 */
package com.ixvoza.idtmlib.lib.rxjava

import android.content.Context
import android.util.Base64
import androidx.annotation.WorkerThread
import com.ixvoza.idtmlib.exceptions.BadStatusCodeException
import com.ixvoza.idtmlib.exceptions.IdGatewayRequiredException
import com.ixvoza.idtmlib.exceptions.IdtmInProgressException
import com.ixvoza.idtmlib.exceptions.IdtmServerException
import com.ixvoza.idtmlib.exceptions.NoNetworkConnectionException
import com.ixvoza.idtmlib.exceptions.NotInitializedException
import com.ixvoza.idtmlib.exceptions.UnauthorizedException
import com.ixvoza.idtmlib.exceptions.UserCanceledException
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.module.NetworkModule
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.lib.network.IdtmErrors
import com.ixvoza.idtmlib.lib.network.Response
import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.lib.network.models.bodies.GetAccessTokenBody
import com.ixvoza.idtmlib.lib.network.models.bodies.RefreshAccessTokenBody
import com.ixvoza.idtmlib.lib.network.models.responses.AccessTokenResponse
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.IN_PROGRESS_WAIT_SECONDS
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_CLIENT_ID
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_INIT_COMPLETE
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_LOGIN_HINT
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_MOBILE_ACR_VALUES
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_REDIRECT_URI
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_SCOPE
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_SDK_ID
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable.Companion.KEY_WIFI_ACR_VALUES
import com.ixvoza.idtmlib.lib.ui.IdGateway
import com.ixvoza.idtmlib.lib.ui.webviewelements.CheckCertificateHashes
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.idtmlib.smapi.Smapi
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.Printer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call

/**
 * Provides a valid access token, in this order: the stored token while it is valid and not the
 * one reported invalid; a refresh with the stored refresh token; a silent authorize
 * (prompt=none) followed by the code-for-token exchange; and, when allowed, the ID gateway web
 * view for the authorize step. New tokens are stored encrypted.
 */
internal class AuthenticateObservable(context: Context?, private val environmentType: EnvironmentType) {
    /**
     * A null context fails here through the assertion. Only the application context is kept, so an
     * Activity passed in is not retained.
     */
    private val context: Context = context!!.applicationContext ?: context
    private val dataCrypt = DataCrypt(this.context)
    /**
     * getInstance returns a nullable value, and the assertion makes a missing printer fail at
     * construction rather than at the first log call.
     */
    private val printer: Printer = Printer.getInstance(this.context)!!
    private val device = Device(this.context)
    /**
     * One generator per instance supplies both the nonce and the state.
     */
    private val secureRandom = SecureRandom()

    /**
     * Authenticates on the io scheduler. The observer gets the gateway's visibility as progress,
     * then the token and completion on the main thread, or a library exception through onError.
     */
    fun start(allowIdGateway: Boolean, invalidAccessToken: String?, clientId: String?, observer: AuthenticateObserver) {
        // create defers the work until subscription, which the chain below starts at once on the
        // io scheduler.
        Observable.create<AuthenticateProgress> { emitter ->
            try {
                val accessToken = authenticate(
                    allowIdGateway,
                    invalidAccessToken,
                    clientId,
                    onProgress = { emitter.onNext(it) },
                    isCancelled = { emitter.isDisposed }
                )
                // The last value has the gateway hidden and the token present. Progress values
                // emitted earlier carry a null token.
                emitter.onNext(AuthenticateProgress(false, accessToken))
                emitter.onComplete()
            } catch (e: Throwable) {
                // tryOnError drops the error once the observer has disposed, instead of passing it
                // to RxJava's global error handler.
                emitter.tryOnError(IdtmErrors.toIdtmException(context, e))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Authenticates on the calling thread.
     *
     * @return the completed progress holding the token; failures throw the library exception
     */
    @WorkerThread
    fun start(allowIdGateway: Boolean, invalidAccessToken: String?, clientId: String?): AuthenticateProgress? {
        try {
            // There is no emitter here, so progress values are discarded and isCancelled is always
            // false.
            val accessToken = authenticate(allowIdGateway, invalidAccessToken, clientId, onProgress = {}, isCancelled = { false })
            return AuthenticateProgress(false, accessToken)
        } catch (e: Throwable) {
            // Uses the same mapping as the asynchronous start, but the result is thrown to the
            // caller.
            throw IdtmErrors.toIdtmException(context, e)
        }
    }

    private fun authenticate(
        allowIdGateway: Boolean,
        invalidAccessToken: String?,
        clientId: String?,
        onProgress: (AuthenticateProgress) -> Unit,
        isCancelled: () -> Boolean
    ): AccessToken {
        // This is the same permit that initialization uses. It is held for the whole flow,
        // including the ID gateway, so a user sign-in keeps other operations waiting.
        val semaphore = AppModule.getInstance(context).provideIdtmSemaphore()
        // A failed tryAcquire holds no permit, which is why this throw sits before the try and
        // nothing is released.
        if (!semaphore.tryAcquire(IN_PROGRESS_WAIT_SECONDS, TimeUnit.SECONDS)) {
            throw IdtmInProgressException("Another IDTM operation is in progress")
        }
        try {
            // Checked once the semaphore is held, so an initialisation that is still running is waited for.
            if (!dataCrypt.getBoolean(KEY_INIT_COMPLETE, false)) throw NotInitializedException()
            // A stored token equal to the one reported invalid is skipped even when unexpired,
            // which forces a refresh. A null invalidAccessToken never matches, because a stored
            // token is always non-empty.
            storedAccessToken()?.takeIf { it.token != invalidAccessToken }?.let {
                printer.d("Authenticate: stored access token is still valid")
                return it
            }
            // One id per attempt, passed both to the no-network log and to the hash check.
            val transactionId = UUID.randomUUID().toString()
            val details = mapOf("className" to "AuthenticateObservable", "methodName" to "authenticate()")
            // The network is checked only after the stored token, so a valid stored token is still
            // returned while offline.
            if (!Device.checkNetworkConnection(context)) {
                printer.e("Error : No connection found")
                Smapi(printer, context).logNoNetworkConnectionInit(
                    context, transactionId, details + ("exceptionThrown" to "NoNetworkConnectionException")
                )
                throw NoNetworkConnectionException("IDTM authenticate: Internet connection issue: No network found")
            }
            // A missing sdkId or client id is reported the same way as an unfinished
            // initialization. A clientId passed in takes precedence over the stored one.
            val sdkId = dataCrypt.getString(KEY_SDK_ID) ?: throw NotInitializedException()
            val effectiveClientId = clientId ?: dataCrypt.getString(KEY_CLIENT_ID) ?: throw NotInitializedException()
            val environment = Environment(device, environmentType)
            val networkModule = NetworkModule.getInstance(context)
            CheckCertificateHashes(context, dataCrypt, idtmApi(networkModule, environment), printer, transactionId)
                .checkForCertificateHashes(effectiveClientId, details)
            // Built after the hash check, so the client pins the hashes just stored.
            val idtmApi = idtmApi(networkModule, environment)

            // A refresh is attempted only when a non-empty refresh token is stored.
            val refreshToken = dataCrypt.getString(KEY_REFRESH_TOKEN)
            if (!refreshToken.isNullOrEmpty()) {
                try {
                    printer.d("Authenticate: refreshing the access token")
                    return saveToken(retrieveToken(idtmApi.refreshAccessToken(RefreshAccessTokenBody(sdkId, refreshToken))))
                } catch (e: BadStatusCodeException) {
                    val serverError = IdtmErrors.serverError(e)
                    checkSdkKnown(serverError)
                    // Statuses 400 to 403 mean the refresh token is unusable: the tokens are
                    // cleared and the flow continues to authorize. Any other status ends the flow.
                    // For example, 503 becomes IdtmTemporaryIssueException and 500 becomes
                    // IdtmServerException.
                    if (serverError.status !in 400..403) throw IdtmErrors.fromServerError(serverError)
                    printer.i("Authenticate: refresh token rejected (${serverError.description}), authorizing again")
                    dataCrypt.clearTokens()
                }
            }

            val redirectUri = dataCrypt.getString(KEY_REDIRECT_URI) ?: throw NotInitializedException()
            // Both values are fresh for each attempt. The state is compared in codeFrom, and the
            // nonce is sent in the authorize URL and again in the code exchange.
            val nonce = randomValue()
            val state = randomValue()
            val code = authorizationCode(
                environment, networkModule, effectiveClientId, sdkId, redirectUri, nonce, state,
                allowIdGateway, onProgress, isCancelled
            )
            try {
                printer.d("Authenticate: exchanging the authorization code")
                // The exchange uses the same redirectUri that the authorize request used.
                return saveToken(retrieveToken(idtmApi.getAccessToken(GetAccessTokenBody(sdkId, nonce, code, redirectUri))))
            } catch (e: BadStatusCodeException) {
                val serverError = IdtmErrors.serverError(e)
                checkSdkKnown(serverError)
                // There is no fallback after the exchange: every HTTP failure is mapped and
                // thrown, after the unknown-sdk check.
                throw IdtmErrors.fromServerError(serverError)
            }
        } finally {
            // Reached on every path after a successful acquire, including the returns inside the
            // try.
            semaphore.release()
        }
    }

    /**
     * Builds a new Retrofit, and with it a new OkHttpClient, on each call. This is why the two
     * calls in authenticate can differ in pinning.
     */
    private fun idtmApi(networkModule: NetworkModule, environment: Environment): IdtmApi =
        networkModule.provideIdtmApi(networkModule.provideRetrofit(environment)!!)

    /**
     * An unknown sdkId means the server dropped this installation: initialization must run again.
     */
    private fun checkSdkKnown(serverError: IdtmErrors.ServerError) {
        // The init flag is reset before throwing, so later calls fail at the init check until
        // initialization runs again.
        if (serverError.isSdkNotFound) {
            dataCrypt.saveBoolean(KEY_INIT_COMPLETE, false)
            dataCrypt.clearTokens()
            throw NotInitializedException("SDK registration is unknown to the identity server")
        }
    }

    /**
     * Runs the authorize step and returns its code. The silent request needs no user; when the
     * server wants interaction the ID gateway is shown, if allowed.
     */
    private fun authorizationCode(
        environment: Environment,
        networkModule: NetworkModule,
        clientId: String,
        sdkId: String,
        redirectUri: String,
        nonce: String,
        state: String,
        allowIdGateway: Boolean,
        onProgress: (AuthenticateProgress) -> Unit,
        isCancelled: () -> Boolean
    ): String {
        // The ACR value depends on the current connection: mobile data reads one stored value, and
        // any other connection reads the Wi-Fi value.
        val acrValues = dataCrypt.getString(if (device.isOnMobileData) KEY_MOBILE_ACR_VALUES else KEY_WIFI_ACR_VALUES)
        val loginHint = dataCrypt.getString(KEY_LOGIN_HINT)
        // Shared base for both requests. Only the silent copy gets prompt=none, so the gateway
        // page is free to ask the user.
        val authorizeUrl = environment.authorizeUrl.toHttpUrl().newBuilder()
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("scope", dataCrypt.getString(KEY_SCOPE).orEmpty())
            .addQueryParameter("state", state)
            .addQueryParameter("nonce", nonce)
            .addQueryParameter("sdk_id", sdkId)
            .apply {
                // Missing or empty values are left out rather than sent as empty parameters.
                if (!acrValues.isNullOrEmpty()) addQueryParameter("acr_values", acrValues)
                if (!loginHint.isNullOrEmpty()) addQueryParameter("login_hint", loginHint)
            }
            .build()

        val silentRedirect = silentAuthorize(
            networkModule.provideAuthorizeClient(environment),
            authorizeUrl.newBuilder().addQueryParameter("prompt", "none").build(),
            redirectUri
        )
        // A redirect carrying an interaction error, or no redirect at all, falls back to the
        // gateway. Any other redirect, including one with access_denied or another error, goes
        // straight to codeFrom.
        val redirect = silentRedirect?.takeUnless { queryParameters(it)["error"] in INTERACTION_ERRORS }
            ?: run {
                if (!allowIdGateway) {
                    throw IdGatewayRequiredException("The user has to sign in through the ID Gateway")
                }
                printer.d("Authenticate: showing the ID Gateway")
                // Visibility is reported as true before the gateway opens and as false in finally.
                // Observers therefore see the gateway hidden again even when authorize throws or
                // is cancelled.
                onProgress(AuthenticateProgress(true, null))
                try {
                    IdGateway.authorize(context, authorizeUrl.toString(), redirectUri, isCancelled)
                } finally {
                    onProgress(AuthenticateProgress(false, null))
                }
            }
        // The gateway's redirect is checked exactly like a silent one, including the state
        // comparison.
        return codeFrom(queryParameters(redirect), state)
    }

    /**
     * Follows the authorize redirects without a browser.
     *
     * @return the redirect URL once the server sends the redirect URI, or null when it answers
     * with a page (user interaction needed)
     */
    private fun silentAuthorize(client: OkHttpClient, authorizeUrl: HttpUrl, redirectUri: String): String? {
        var next = authorizeUrl
        // At most MAX_REDIRECTS hops. A longer chain ends in the final return null, which leads to
        // the gateway.
        repeat(MAX_REDIRECTS) {
            // use closes each response, including on the early returns inside the block.
            client.newCall(Request.Builder().url(next).get().build()).execute().use { response ->
                if (!response.isRedirect) {
                    // Status 500 and above ends the flow. Any other non-redirect, such as a 200
                    // login page, means the user must interact.
                    if (response.code >= 500) throw IdtmServerException("Authorize answered ${response.code}")
                    return null
                }
                val location = response.header("Location") ?: return null
                // The redirect to the app is matched by plain prefix and returned without being
                // requested.
                if (location.startsWith(redirectUri)) return location
                // A relative Location is resolved against the URL just requested, and one that
                // cannot be resolved gives null.
                next = response.request.url.resolve(location) ?: return null
            }
        }
        return null
    }

    private fun codeFrom(parameters: Map<String, String>, expectedState: String): String {
        val error = parameters["error"]
        val description = parameters["error_description"] ?: error
        // Error checks come before the state check, so an error answer without a state reports its
        // error rather than a state mismatch.
        when {
            error == "access_denied" -> throw UserCanceledException(description)
            error in INTERACTION_ERRORS -> throw IdGatewayRequiredException(description)
            error != null -> throw UnauthorizedException(description)
            // A missing state counts as wrong, because null never equals the generated value.
            parameters["state"] != expectedState -> throw UnauthorizedException("Authorize answer has a wrong state")
        }
        // An empty code is treated the same as a missing one.
        return parameters["code"]?.takeIf { it.isNotEmpty() }
            ?: throw IdtmServerException("Authorize answer holds no code")
    }

    /**
     * Query and fragment parameters of a redirect URL; works for custom schemes too.
     */
    private fun queryParameters(url: String): Map<String, String> {
        val start = url.indexOfFirst { it == '?' || it == '#' }
        if (start < 0) return emptyMap()
        return url.substring(start + 1)
            .split('&', '#')
            .filter { it.isNotEmpty() }
            .associate { pair ->
                val name = pair.substringBefore('=')
                // A pair without '=' gets an empty value. A repeated name keeps its last value,
                // since associate overwrites earlier entries.
                val value = pair.substringAfter('=', "")
                // URLDecoder also turns '+' into a space, and a malformed escape throws
                // IllegalArgumentException.
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }

    private fun retrieveToken(call: Call<AccessTokenResponse>): AccessTokenResponse =
        Response.retrieve(AccessTokenResponse::class.java, call)

    /**
     * Stores the new tokens. A refresh answer may leave out sub or the refresh token; the stored
     * ones are kept then.
     */
    private fun saveToken(response: AccessTokenResponse): AccessToken {
        val oauthToken = response.oauthToken ?: throw IdtmServerException("Token answer holds no token")
        val token = oauthToken.accessToken?.takeIf { it.isNotEmpty() }
            ?: throw IdtmServerException("Token answer holds no access token")
        // A missing type falls back to Bearer, the same default that storedAccessToken uses.
        val type = oauthToken.tokenType ?: DEFAULT_TOKEN_TYPE
        // Keeps the stored sub when the answer has none, and uses an empty string when neither
        // exists.
        val sub = oauthToken.sub ?: dataCrypt.getString(KEY_ACCESS_TOKEN_SUB).orEmpty()
        val now = System.currentTimeMillis()
        dataCrypt.set(KEY_ACCESS_TOKEN, token)
        dataCrypt.set(KEY_ACCESS_TOKEN_TYPE, type)
        dataCrypt.set(KEY_ACCESS_TOKEN_SUB, sub)
        dataCrypt.set(KEY_ACCESS_TOKEN_ACR, oauthToken.acr)
        // Expiry is stored as absolute wall-clock milliseconds. For example, expiresIn 3600
        // received at now 1,000,000 gives 4,600,000.
        dataCrypt.set(KEY_ACCESS_TOKEN_EXPIRE_TIME_MS, (now + oauthToken.expiresIn * 1000L).toString())
        // The refresh token and its timestamp change only when a non-empty refresh token arrives,
        // so a refresh answer without one keeps the old pair.
        oauthToken.refreshToken?.takeIf { it.isNotEmpty() }?.let {
            dataCrypt.set(KEY_REFRESH_TOKEN, it)
            dataCrypt.set(KEY_REFRESH_TOKEN_GENERATED_AT, now.toString())
        }
        printer.i("Authenticate: new access token stored")
        return AccessToken(token, type, sub)
    }

    /**
     * @return the stored token while it has more than EXPIRY_MARGIN_MS left, else null
     */
    private fun storedAccessToken(): AccessToken? {
        val token = dataCrypt.getString(KEY_ACCESS_TOKEN)?.takeIf { it.isNotEmpty() } ?: return null
        // A missing or unparsable expiry is treated as expired, so the token is not returned.
        val expiresAt = dataCrypt.getString(KEY_ACCESS_TOKEN_EXPIRE_TIME_MS)?.toLongOrNull() ?: return null
        // With the one-minute margin, a token expiring at 1,000,000 stops being returned from
        // 940,000 on.
        if (System.currentTimeMillis() + EXPIRY_MARGIN_MS >= expiresAt) return null
        return AccessToken(
            token,
            dataCrypt.getString(KEY_ACCESS_TOKEN_TYPE) ?: DEFAULT_TOKEN_TYPE,
            dataCrypt.getString(KEY_ACCESS_TOKEN_SUB).orEmpty()
        )
    }

    private fun randomValue(): String {
        val bytes = ByteArray(RANDOM_BYTES)
        secureRandom.nextBytes(bytes)
        // 24 random bytes give 32 Base64 characters. The URL-safe alphabet without padding needs
        // no escaping in the query.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    companion object {
        /**
         * Days after which the pinning hashes are fetched again.
         */
        const val MAX_DAYS_FOR_HASH_CHECK = 7

        private const val MAX_REDIRECTS = 10
        private const val EXPIRY_MARGIN_MS = 60_000L
        private const val RANDOM_BYTES = 24
        private const val DEFAULT_TOKEN_TYPE = "Bearer"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ACCESS_TOKEN_TYPE = "access_token_type"
        private const val KEY_ACCESS_TOKEN_SUB = "access_token_sub"
        private const val KEY_ACCESS_TOKEN_ACR = "access_token_acr"
        private const val KEY_ACCESS_TOKEN_EXPIRE_TIME_MS = "access_token_expire_time_ms"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_REFRESH_TOKEN_GENERATED_AT = "refresh_token_generated_at"
        /**
         * OIDC error codes meaning the silent request needed the user. In a silent answer they
         * switch to the gateway, and in codeFrom they become IdGatewayRequiredException.
         */
        private val INTERACTION_ERRORS = setOf(
            "login_required", "interaction_required", "consent_required", "account_selection_required"
        )
    }
}
