/*
 * Describes one Glide image load as data: a Builder collects the context, the source, the target,
 * cache flags, an error drawable, a listener and request options, and build wraps that builder in
 * GlideParameters. Both create functions run a configuration lambda on a new Builder and then
 * build. Source and target are sealed types, so a `when` over them can cover every case.
 */
package com.ixvoza.smartlife.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails

/**
 * Only Builder.build calls this constructor, and it stores the Builder reference itself, so later
 * changes to that builder show through here.
 */
class GlideParameters private constructor(
        val builder: Builder
) {
    // ---------------------------------------------------------------------------------------------------------------------------------
    // COMPANION
    // ---------------------------------------------------------------------------------------------------------------------------------

    companion object {
        @JvmStatic
        fun create(init: Builder.() -> Unit) = Builder(init).build()

        @JvmStatic
        fun create(context: Context, url: String, imageView: android.widget.ImageView) = create {
            this.context = context
            this.intoEntity = IntoEntity.ImageView(imageView)
            this.loadEntity = LoadEntity.URL(url)
        }
    }


    // ---------------------------------------------------------------------------------------------------------------------------------
    // INNER
    // ---------------------------------------------------------------------------------------------------------------------------------

    class Builder() {
        /**
         * context, intoEntity and loadEntity are lateinit, so reading one before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        var diskCacheStrategy: DiskCacheStrategy? = null
        var errorDrawable: Drawable? = null
        lateinit var intoEntity: IntoEntity
        lateinit var loadEntity: LoadEntity
        @JvmField
        var skipMemoryCache: Boolean = false
        @JvmField
        var ignoreCache: Boolean = false
        var listener: RequestListener<Drawable>? = null
        var requestOptions: RequestOptions? = null
        /**
         * Nullable despite its false default, so readers must handle true, false and null.
         */
        var shouldPreload: Boolean? = false

        /**
         * The primary constructor runs first, so init can override the defaults set by the
         * property initializers.
         */
        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        fun build() = GlideParameters(this)
    }

    sealed class LoadEntity {
        data class URL(val url: String) : LoadEntity()
        data class URI(val uri: Uri) : LoadEntity()
        data class Resource(val resource: Int) : LoadEntity()
        data class ApixImage(val image: CustomImageDetails) : LoadEntity()
        object None : LoadEntity()
    }

    sealed class IntoEntity {
        data class ImageView(val imageView: android.widget.ImageView) : IntoEntity()
        data class CustomTargetDrawable(val customTargetDrawable: CustomTarget<Drawable>) : IntoEntity()
        object None : IntoEntity()
    }
}
