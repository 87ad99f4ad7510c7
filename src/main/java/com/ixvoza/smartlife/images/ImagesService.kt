/*
 * Loads images through Glide into an ImageView or custom target, from a URL, URI, resource or APIX
 * image link, with an Rx entry point and a suspend one. The Rx path first loads without auth
 * headers, cache-only unless ignoreCache is set. A cache hit there surfaces as CacheHitException
 * and is turned into success. Otherwise it fetches auth data and repeats the load with headers
 * from buildGlideHeaders. The suspend path awaits auth data first and makes one load. Both read
 * the companion's lateinit authenticationObservableProvider, which must be assigned before any
 * load, and the Rx path keeps one live subscription in imageServiceDisposable.
 */
package com.ixvoza.smartlife.images

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.HeaderModel
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.NetworkRequestEntity
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ImagesService(context: Context) {

    /**
     * Built from the constructor's context, so Glide ties requests made through it to that
     * context's lifecycle.
     */
    internal val glideApp: GlideRequests = GlideApp.with(context)
    /**
     * Holds only the subscription of the latest requestImageLoad call; each new call disposes the
     * previous one first.
     */
    private val imageServiceDisposable = ImageServiceClearableDisposable()

    internal fun buildGlideHeaders(
        url: String,
        requestType: RequestType,
        networkRequestEntity: NetworkRequestEntity,
        additionalHeaders: Map<String, String> = mapOf()
    ): GlideUrl {
        // EMPTY means no auth data yet, as on the first Rx attempt, so the URL goes out with no
        // extra headers at all; additionalHeaders are dropped in that case too.
        return if (networkRequestEntity != NetworkRequestEntity.EMPTY) {
            val headers = HeaderModel.create(requestType, networkRequestEntity).map
            val builder = LazyHeaders.Builder()
            for ((key, value) in headers) builder.addHeader(key, value)
            // Added after the HeaderModel headers; addHeader appends, so a key present in both
            // maps carries both values.
            for ((key, value) in additionalHeaders) builder.addHeader(key, value)
            GlideUrl(url, builder.build())
        } else {
            GlideUrl(url)
        }
    }

    private fun getGlideImage(
        parameters: GlideParameters.Builder,
        networkRequest: NetworkRequestEntity,
        onlyFromCache: Boolean
    ): Single<Boolean> = Single.create {
        // Each source besides None yields a request. URL and APIX links go through
        // buildGlideHeaders, and APIX also sends its own Accept value; URI and resource loads take
        // no headers.
        val request = when (val type = parameters.loadEntity) {
            is GlideParameters.LoadEntity.URL -> {
                glideApp.load(buildGlideHeaders(type.url, RequestType.IMAGES, networkRequest))
            }
            is GlideParameters.LoadEntity.URI -> {
                glideApp.load(type.uri)
            }
            is GlideParameters.LoadEntity.Resource -> {
                glideApp.load(type.resource)
            }
            is GlideParameters.LoadEntity.ApixImage -> {
                val headers = mapOf(Pair(HEADER_ACCEPT, type.image.accept))
                glideApp.load(buildGlideHeaders(type.image.href, RequestType.APIX_IMAGE, networkRequest, headers))
            }
            is GlideParameters.LoadEntity.None -> null
        }

        // A None source fails the Single at once, which glideRequest's onErrorResumeNext turns
        // into true.
        if (request == null) {
            it.onError(Exception("No GlideParameters.Entity found"))
            return@create
        }

        request.onlyRetrieveFromCache(onlyFromCache)
        request.skipMemoryCache(parameters.skipMemoryCache)

        // The preload is started here, after the cache options and before the listener and the
        // remaining options below are added to the request.
        if (parameters.shouldPreload == true) {
            request.preload()
        }

        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Emits false on a miss in either mode. On the cache-only attempt this is what
                // lets glideRequest go on to fetch auth data and load from the network.
                it.onSuccess(false)
                // The caller's listener hears of failures only on a network attempt, so a cache
                // miss stays silent. Returning false lets Glide go on to its own failure handling,
                // such as the error drawable.
                return if (!onlyFromCache) {
                    parameters.listener?.onLoadFailed(e, model, target, isFirstResource) ?: false
                } else false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                // The isDisposed checks stop emissions once requestImageLoad has replaced this
                // subscription.
                if (!onlyFromCache) {
                    if (!it.isDisposed)
                        it.onSuccess(true)
                } else {
                    if (!it.isDisposed)
                        // A cache hit is reported as an error on purpose: it skips the auth
                        // flatMap, and onErrorResumeNext ends the chain as true without a second
                        // load.
                        it.onError(CacheHitException("Image is already in cache"))
                }
                // Unlike failures, a ready resource is forwarded to the caller's listener from
                // both attempts, cache-only included.
                return parameters.listener?.onResourceReady(
                    resource,
                    model,
                    target,
                    dataSource,
                    isFirstResource
                ) ?: false
            }
        })

        parameters.requestOptions?.apply { request.apply(this) }

        parameters.diskCacheStrategy?.apply { request.diskCacheStrategy(this) }

        parameters.errorDrawable?.apply { request.error(this) }

        try {
            when (val intoEntity = parameters.intoEntity) {
                is GlideParameters.IntoEntity.ImageView -> {
                    request.into(intoEntity.imageView)
                }
                is GlideParameters.IntoEntity.CustomTargetDrawable -> {
                    request.into(intoEntity.customTargetDrawable)
                }
                is GlideParameters.IntoEntity.None -> {
                }
            }
        } catch (ex: Exception) {
            // A throw from into() is reported with the same exception as a cache hit, so the Rx
            // chain also ends as true.
            if (!it.isDisposed)
                it.onError(CacheHitException("Image is already in cache"))
        }

    }

    private fun glideRequest(parameters: GlideParameters.Builder): Single<Boolean> {
        // For example, with ignoreCache false and the image cached, the first call hits the cache,
        // errors with CacheHitException and resumes as true. If it is not cached, onLoadFailed
        // emits false, auth data is fetched, and the second call loads from the network on the
        // main thread.
        return getGlideImage(parameters, NetworkRequestEntity.EMPTY, !parameters.ignoreCache)
            .flatMap { authenticationObservableProvider.authenticationObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { getGlideImage(parameters, it, false) }
            .onErrorResumeNext {
                // Every upstream error, including a failed auth fetch or an unassigned provider,
                // ends here as true.
                Single.just(true)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private suspend fun glideRequestSuspend(parameters: GlideParameters.Builder): Result<Unit> {
        // A single load, from the cache or else the network: ignoreCache only drops the rx path's
        // cache-only first attempt, which this path does not make.
        return tryGetGlideImage(parameters, false)
    }

    private suspend fun tryGetGlideImage(
        parameters: GlideParameters.Builder,
        onlyFromCache: Boolean
    ): Result<Unit> = withContext(Dispatchers.Main) {
        try {
            // Auth data is awaited before every load, even for URI and resource sources that never
            // use it. A failure here becomes Error through the outer catch.
            val authData = authenticationObservableProvider.authenticationObservable().await()

            val request = when (val type = parameters.loadEntity) {
                is GlideParameters.LoadEntity.URL -> {
                    glideApp.load(buildGlideHeaders(type.url, RequestType.IMAGES, authData))
                }
                is GlideParameters.LoadEntity.URI -> {
                    glideApp.load(type.uri)
                }
                is GlideParameters.LoadEntity.Resource -> {
                    glideApp.load(type.resource)
                }
                is GlideParameters.LoadEntity.ApixImage -> {
                    val headers = mapOf(Pair(HEADER_ACCEPT, type.image.accept))
                    glideApp.load(buildGlideHeaders(type.image.href, RequestType.APIX_IMAGE, authData, headers))
                }
                is GlideParameters.LoadEntity.None -> null
            }

            if (request == null) {
                throw Throwable("No GlideParameters.Entity found")
            }

            // Here preload runs before the listener and before the cache options and request
            // options below are set, the reverse of getGlideImage's order.
            if (parameters.shouldPreload == true) {
                request.preload()
            }

            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // glideRequestSuspend always passes false, so failures always reach the
                    // caller's listener.
                    return if (!onlyFromCache) {
                        parameters.listener?.onLoadFailed(e, model, target, isFirstResource) ?: false
                    } else false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return parameters.listener?.onResourceReady(
                        resource,
                        model,
                        target,
                        dataSource,
                        isFirstResource
                    ) ?: false
                }
            })

            request.onlyRetrieveFromCache(onlyFromCache)
            request.skipMemoryCache(parameters.skipMemoryCache)

            parameters.requestOptions?.apply { request.apply(this) }

            parameters.diskCacheStrategy?.apply { request.diskCacheStrategy(this) }

            parameters.errorDrawable?.apply { request.error(this) }

            @Suppress("TooGenericExceptionCaught")
            try {
                when (val intoEntity = parameters.intoEntity) {
                    is GlideParameters.IntoEntity.ImageView -> {
                        request.into(intoEntity.imageView)
                    }
                    is GlideParameters.IntoEntity.CustomTargetDrawable -> {
                        request.into(intoEntity.customTargetDrawable)
                    }
                    is GlideParameters.IntoEntity.None -> {
                    }
                }
            } catch (_: Exception) {
                // Rethrown so that the outer catch returns it as Error.
                throw Throwable("Image is already in cache")
            }

            // Success only means the request was handed to Glide; the load's outcome reaches the
            // caller through parameters.listener.
            Success(Unit)
        } catch (e: Throwable) {
            Error(e)

        }
    }

    /**
     * Fire-and-forget: results are only logged. A second call before the first finishes cancels
     * the first subscription's emissions.
     */
    fun requestImageLoad(parameters: GlideParameters) {
        // Dispose old load request
        imageServiceDisposable.dispose()
        // Create a new load request
        imageServiceDisposable.disposable = glideRequest(parameters.builder).subscribe(
            { Logger.d("Successfully loads image via Glide") },
            { error ->
                Logger.e(error, "Failed to load image via glid")
            })
    }

    /**
     * Returns the result unchanged and logs it only when it is an Error.
     */
    suspend fun requestImageLoadSuspend(parameters: GlideParameters): Result<Unit> {
        val result = glideRequestSuspend(parameters.builder)
        if (result is Error) {
            Logger.e(result.throwable, "Error occurred fetching image")
        }
        return result
    }

    companion object {
        /**
         * Must be assigned before the first load. If it is not, the Rx path ends as true and the
         * suspend path returns Error.
         */
        lateinit var authenticationObservableProvider: IAuthenticationObservableProvider
        lateinit var networkConfiguration: NetworkConfiguration

        private const val HEADER_ACCEPT = "Accept"
    }

    /**
     * Unlike a single Disposable, this can be reused: dispose clears the held subscription so the
     * next one can be stored.
     */
    class ImageServiceClearableDisposable : Disposable {
        var disposable: Disposable? = null

        override fun dispose() {
            disposable?.dispose()
            disposable = null
        }

        override fun isDisposed(): Boolean {
            // Reports true when nothing is held, as after dispose or before the first request.
            return disposable?.isDisposed ?: true
        }
    }
}
