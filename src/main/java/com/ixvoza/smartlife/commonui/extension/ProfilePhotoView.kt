/*
 * Loads a profile photo into this view from any non-null source, converted to a URL string with
 * toString(). The optional fallback drawable is shown directly when the source is null and is also
 * used as the error image. The function suspends until the images service call returns.
 */
package com.ixvoza.smartlife.commonui.extension

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.GlideParameters.IntoEntity.CustomTargetDrawable
import com.ixvoza.smartlife.images.GlideParameters.LoadEntity.URL
import com.ixvoza.smartlife.images.ImagesService

suspend fun ProfilePhotoView.loadImage(
    source: Any?,
    @DrawableRes fallbackDrawableResId: Int? = null,
    shouldIgnoreCache: Boolean = false
) {
    if (source == null) {
        fallbackDrawableResId?.let {
            setImageResource(it)
        }
        return
    }

    // The view's context is captured first because, inside the create block below, context refers
    // to the builder's property rather than the view's.
    val ctx = context
    val entity = CustomTargetDrawable(ProfilePhotoViewTarget(this))

    val params = GlideParameters.create {
        context = ctx
        intoEntity = entity
        skipMemoryCache = shouldIgnoreCache
        diskCacheStrategy = if (shouldIgnoreCache) DiskCacheStrategy.NONE else null
        loadEntity = URL(source.toString())
        fallbackDrawableResId?.let {
            errorDrawable = ContextCompat.getDrawable(ctx, it)
        }
    }

    ImagesService(ctx).requestImageLoadSuspend(params)
}
