package com.ixvoza.smartlife.designsystem.components.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Closed set of media a dialog can show; a `when` over it needs no else branch.
 */
sealed class DialogResource {

    /**
     * @param animationRes Raw resource id of an animation.
     *
     * @see R.raw
     */
    data class Animation(@RawRes val animationRes: Int, val looped: Boolean = true) :
        DialogResource()

    /**
     * @param videoRes Raw resource id of a video.
     *
     * @see R.raw
     */
    data class Video(@RawRes val videoRes: Int, val looped: Boolean = true) :
        DialogResource()

    data class Image(@DrawableRes val imageRes: Int) : DialogResource()

}

/**
 * Builds the android.resource URI string of the video in the given context's package.
 */
fun DialogResource.Video.createPath(context: Context): String {
    return "android.resource://${context.packageName}/$videoRes"
}
