/*
 * Wraps API calls in RxJava Singles. Each call fetches authentication data, optionally checks
 * certificate pinning, builds headers, runs a caller-supplied executor and reports failures to an
 * error listener. Subclasses pass a lambda that receives the header map and returns the request
 * Single. The build methods differ in whether they fetch authentication and which response checks
 * they apply, and the suspend variant reuses the Rx path. The API instance is created by
 * HttpClientFactory on first use and cached per service, while a companion records every OkHttp
 * Cache it creates so reset can evict them all.
 */
package com.ixvoza.smartlife.network

import android.content.Context
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.registerExceptionAndNotifyListener
import com.ixvoza.smartlife.network.internal.throwEmptyExceptionOnEmptyResponseBody
import com.ixvoza.smartlife.network.internal.throwEmptyExceptionOnHttpNotModified
import com.ixvoza.smartlife.network.internal.throwExceptionOnErrorResponse
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.internal.sslpinning.SSLPinner
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.Cache
import okhttp3.ResponseBody
import retrofit2.Response

@Suppress("TooManyFunctions", "unused")
abstract class BaseService<out I>(
    private val clazz: Class<I>,
    protected val httpClientFactory: HttpClientFactory,
    private val options: HttpClientFactory.Options,
    private val authenticationObservableProvider: IAuthenticationObservableProvider,
    private val errorListener: INetworkErrorListener,
    private val securePreferences: SecurePreferences
) {
    /**
     * Filled by the first getApi call and reused on every later call.
     */
    private var cachedApi: I? = null
    private val networkRequestInfo = httpClientFactory.networkRequestInfo

    /**
     * Callers discard the emitted Boolean and only wait for success before going on, so an error
     * from the pinning check ends the request.
     */
    internal fun handleSSLCertificate(): Single<Boolean> {
        return SSLPinner.validateCertificatePinning(options.baseUrl, securePreferences)
    }

    private fun getHeaders(
        requestType: RequestType,
        networkRequestEntity: NetworkRequestEntity
    ): HashMap<String, String> =
        HeaderModel.create(requestType, networkRequestEntity).map

    data class Options(
        val hpkpCertificatePinning: Boolean = false,
        val emptyExceptionOnHttpNotModified: Boolean = false,
        val emptyExceptionOnEmptyResponseBody: Boolean = false
    )

    /**
     * Applies block only when condition is true, so Options can switch a stage on or off without
     * breaking the chain.
     */
    private fun<T> Single<T>.onlyIf(condition: Boolean, block: (Single<T>) -> Single<T>) =
        if (condition) block(this) else this


    protected fun <T> buildResponse(
        requestType: RequestType,
        options: Options,
        requestExecutor: (HashMap<String, String>) -> Single<Response<T>>
    ): Single<Response<T>> {
        // Steps run in order on subscription: authentication data, optional pinning, storing the
        // customer id, headers, then the request. An error from any of these reaches
        // onErrorResumeNext. The empty-exception stages come after that handler, so errors they
        // raise are not passed to the listener.
        return authenticationObservableProvider.authenticationObservable()
            .flatMap { networkRequestEntity ->
                if (options.hpkpCertificatePinning)
                    // Keeps the authentication entity and drops the pinning Boolean, so the next
                    // stage still has the entity.
                    handleSSLCertificate().map { networkRequestEntity }
                else
                    Single.just(networkRequestEntity)
            }
            .flatMap { networkRequestEntity ->
                securePreferences.userInfo.customerId = networkRequestEntity.customerId

                val headers = getHeaders(requestType, networkRequestEntity)
                // The auth token is handed to the error-response check along with the response.
                requestExecutor(headers).throwExceptionOnErrorResponse(networkRequestEntity.authToken.token)
            }
            .onErrorResumeNext(Function { throwable ->
                if (throwable is SSLPeerUnverifiedException) {
                    Logger.d(this.javaClass, "SSLPIN pin failed")
                    Single.error<Response<T>>(throwable).registerExceptionAndNotifyListener(
                        errorListener, networkRequestInfo
                    )
                } else {
                    Logger.e(throwable, "Error occurred while executing network request")
                    Single.error<Response<T>>(throwable).registerExceptionAndNotifyListener(
                        errorListener, networkRequestInfo
                    )
                }
            })
            .onlyIf(options.emptyExceptionOnHttpNotModified){
                it.throwEmptyExceptionOnHttpNotModified()
            }
            .onlyIf(options.emptyExceptionOnEmptyResponseBody){
                it.throwEmptyExceptionOnEmptyResponseBody()
            }
    }

    /**
     * No pinning, no Options and no error-response check here. Only errors from the executor's
     * Single are registered with the listener.
     */
    protected fun buildResponseBody(
        requestType: RequestType,
        requestExecutor: (HashMap<String, String>) -> Single<ResponseBody>
    ): Single<ResponseBody> {
        return authenticationObservableProvider.authenticationObservable()
            .flatMap { networkRequestEntity ->
                securePreferences.userInfo.customerId = networkRequestEntity.customerId
                val headers = HeaderModel.create(requestType, networkRequestEntity).map
                requestExecutor(headers)
                    .registerExceptionAndNotifyListener(errorListener, networkRequestInfo)
            }
    }

    /**
     * Wraps the suspend executor in rxSingle and awaits the result, so coroutine callers get the
     * same authentication, pinning and error handling as buildResponse.
     */
    protected suspend fun <T> buildResponseSuspend(
        requestType: RequestType,
        options: Options,
        requestExecutor: suspend (HashMap<String, String>) -> Response<T>
    ) : Response<T> =
        buildResponse(requestType, options) { headers -> rxSingle { requestExecutor(headers) } }.await()


    /**
     * These calls aren't authenticated but still need interception
     */
    protected fun <T> buildUnauthorizedResponse(
        requestType: RequestType,
        options: Options,
        requestExecutor: (HashMap<String, String>) -> Single<Response<T>>
    ): Single<Response<T>> {
        // Headers are built from the EMPTY entity at call time, not at subscription. Without
        // pinning, the executor is also invoked right away, while with pinning it runs only after
        // the check succeeds.
        val headers = getHeaders(requestType, NetworkRequestEntity.EMPTY)
        val request = if (options.hpkpCertificatePinning)
            handleSSLCertificate().flatMap { requestExecutor(headers) }
        else
            requestExecutor(headers)
        // Unlike buildResponse, errors raised by the error-response check are registered here,
        // before the empty-exception stages.
        return request
            .throwExceptionOnErrorResponse()
            .registerExceptionAndNotifyListener(errorListener, networkRequestInfo)
            .onlyIf(options.emptyExceptionOnHttpNotModified){
                it.throwEmptyExceptionOnHttpNotModified()
            }
            .onlyIf(options.emptyExceptionOnEmptyResponseBody){
                it.throwEmptyExceptionOnEmptyResponseBody()
            }
    }

    fun getApi(): I {
        // Only creates a new API when nothing is cached yet.
        val api = cachedApi ?: httpClientFactory.create(clazz, options)
        if (cachedApi == null) {
            cachedApi = api
        }
        return api
    }

    val api: I
        @JvmName("api") get() = getApi()

    /**
     * RxJava 2 rejects null from map, so a missing body fails the Single with a
     * NullPointerException.
     */
    protected fun <T> Single<Response<T>>.unwrap(): Single<T> {
        return map { it.body() }
    }

    /**
     * Throws NullPointerException when the response has no body.
     */
    protected fun <T> Response<T>.unwrap(): T = body()!!

    @JvmName("unwrapSingle")
    protected fun <T> unwrap(single: Single<out Response<out T>>): Single<T> = single.map { it.body() }

    @JvmName("unwrapResponse")
    protected fun <T> unwrap(response: Response<out T>): T = response.body()!!

    companion object {
        /**
         * Guarded by the companion's monitor in both createCache and clearCache.
         */
        private val cacheList = arrayListOf<Cache>()

        private fun clearCache() = synchronized(this) {
            for (cache in cacheList) {
                // An IOException on one cache is logged and the loop goes on to the remaining
                // caches.
                try {
                    cache.evictAll()
                } catch (e: IOException) {
                    Logger.w(e, "There was a problem trying to clear the cache...")
                }
            }
        }

        internal fun createCache(context: Context, cacheSize: Long) = synchronized(this) {
            // Every cache made here uses its own directory under context.cacheDir.
            val cacheDir = File(context.cacheDir, "http_cache_${cacheList.size}")
            val cache = Cache(cacheDir, cacheSize)
            cacheList.add(cache)
            cache
        }

        /**
         * Evicts the entries but keeps the caches registered, so later resets clear them again.
         */
        fun reset() {
            clearCache()
        }
    }
}
