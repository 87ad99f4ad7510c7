/*
 * Extension functions that load images with Glide: each builds a GlideParameters request and
 * passes it to ImagesService.requestImageLoad. anyToLoadEntity turns a raw source into a
 * LoadEntity. downloadImage delivers the Drawable to callbacks through a CustomTarget.
 * ImageView.load and loadCompletable go through requestResource, which loads into the view and
 * puts a default resource in place on failure. A null source never reaches Glide and is reported
 * as a failure with a null exception.
 */
package com.ixvoza.smartlife.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import com.ixvoza.smartlife.images.GlideParameters.IntoEntity
import com.ixvoza.smartlife.images.GlideParameters.LoadEntity
import io.reactivex.Completable

/**
 * Any type not listed maps to LoadEntity.None, so a Long or Double source becomes None. An Int is
 * treated as a drawable resource id, not as a number to display.
 */
fun anyToLoadEntity(any: Any) = when (any) {
    is Uri -> LoadEntity.URI(any)
    is String -> LoadEntity.URL(any)
    is Int -> LoadEntity.Resource(any)
    is CustomImageDetails -> LoadEntity.ApixImage(any)
    else -> LoadEntity.None
}

fun Context.downloadImage(
    url: String,
    @DrawableRes defaultResource: Int,
    onLoadFailure: (Drawable) -> Unit = {},
    onResourceReady: (Drawable) -> Unit = {},
    shouldIgnoreCache: Boolean = false,
    requestOptions: RequestOptions? = RequestOptions.circleCropTransform().downsample(DownsampleStrategy.NONE)
) {
    val drawableFutureTarget =
        GlideParameters.create {
            context = this@downloadImage
            // Only ignoreCache follows the flag here; skipMemoryCache stays false whatever the
            // caller passes.
            this.ignoreCache = shouldIgnoreCache
            this.skipMemoryCache = false

            errorDrawable = getDrawable(defaultResource)
            loadEntity = LoadEntity.URL(url)
            this.requestOptions = requestOptions
            intoEntity = IntoEntity.CustomTargetDrawable(
                object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The failure callback runs only when Glide passes a non-null error
                        // drawable, which is normally the errorDrawable built from defaultResource
                        // above.
                        errorDrawable?.let { onLoadFailure.invoke(it) }
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        onResourceReady.invoke(resource)
                    }
                }
            )
        }
    ImagesService(this).requestImageLoad(drawableFutureTarget)
}

private fun ImageView.handleEmptyUrl(
    defaultResource: Int?,
    onLoadFailed: (e: GlideException?) -> Unit
) {
    defaultResource?.let { setImageResource(it) }
    // Null stands in for the exception because no Glide request was made; loadCompletable maps
    // this null to an IllegalArgumentException.
    onLoadFailed.invoke(null)
}

fun ImageView.load(
    url: Any?,
    @DrawableRes defaultResource: Int?,
    onLoadFailed: (e: GlideException?) -> Unit = {},
    onResourceReady: () -> Unit = {},
    shouldIgnoreCache: Boolean = false
) {
    url?.let {
        requestResource(
            shouldIgnoreCache,
            it,
            defaultResource,
            onLoadFailed,
            onResourceReady
        )
    } ?: handleEmptyUrl(defaultResource, onLoadFailed)
}

/**
 * A Glide failure is emitted as its first root cause, or as the GlideException itself when that
 * list is empty. A null source gives IllegalArgumentException. A successful load completes.
 */
fun ImageView.loadCompletable(
    url: Any?,
    @DrawableRes defaultResource: Int? = null,
    shouldIgnoreCache: Boolean = false
): Completable = Completable.create { completableEmitter ->
    load(url, defaultResource, { error ->
        error?.let { completableEmitter.onError(it.rootCauses.firstOrNull() ?: it) }
            ?: completableEmitter.onError(IllegalArgumentException())
    }, {
        completableEmitter.onComplete()
    }, shouldIgnoreCache)
}

private fun ImageView.requestResource(
    shouldIgnoreCache: Boolean,
    source: Any,
    defaultResource: Int?,
    onLoadFailed: (e: GlideException?) -> Unit,
    onResourceReady: () -> Unit
) {
    GlideParameters.create {
        context = this@requestResource.context
        this.skipMemoryCache = shouldIgnoreCache
        // With shouldIgnoreCache true, both the memory cache and the disk cache are bypassed. With
        // false, the disk strategy is left null and is not set here.
        diskCacheStrategy = if (shouldIgnoreCache) DiskCacheStrategy.NONE else null

        loadEntity = anyToLoadEntity(source)
        intoEntity = IntoEntity.ImageView(this@requestResource)
        listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                any: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                defaultResource?.let {
                    this@requestResource.setImageResource(it)
                }
                onLoadFailed.invoke(e)
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling is skipped and the default resource set above stays visible.
                return true
            }

            override fun onResourceReady(
                drawable: Drawable,
                any: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady.invoke()
                // Returning false lets Glide put the drawable into the ImageView as usual after
                // the callback runs.
                return false
            }
        }
    }.let {
    ImagesService(context).requestImageLoad(it)
}
}
