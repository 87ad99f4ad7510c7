package com.ixvoza.smartlife.commonui.extension

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView

/**
 * Glide target that shows the loaded drawable in a [ProfilePhotoView]. On failure the error
 * drawable is shown when there is one; otherwise the current image stays. When the request is
 * cleared, the placeholder (possibly null) replaces the drawable Glide takes back.
 */
internal class ProfilePhotoViewTarget(
    private val view: ProfilePhotoView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.imageDrawable = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { view.imageDrawable = it }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.imageDrawable = placeholder
    }
}
