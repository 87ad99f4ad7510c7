/*
 * Renders one walkthrough page: a title and description set from translation keys, plus either an
 * image or a looping video demonstration. bind passes the state's demonstration to
 * updateImageOrVideo, which shows only the matching view and hands off to setupImage or
 * setupVideo. For videos, the Video state object carries a mutable isSelected flag whose every
 * assignment is forwarded to selectionObserver. setupVideo replaces that observer with a lambda
 * that starts or pauses the player, so callers can drive playback after binding by setting
 * isSelected on the state.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.commonui.databinding.ViewWalkthroughPageBinding
import com.ixvoza.smartlife.images.load
import kotlinx.android.extensions.LayoutContainer
import kotlin.properties.Delegates

class WalkthroughPageViewHolder(
    private val binding: ViewWalkthroughPageBinding,
    override val containerView: View
) : RecyclerView.ViewHolder(binding.root), LayoutContainer {

    companion object {

        fun create(binding: ViewWalkthroughPageBinding, parent: ViewGroup) =
            WalkthroughPageViewHolder(binding, parent)
    }

    /**
     * Sets up the demonstration before the texts and returns the same binding instance that apply
     * received.
     */
    fun bind(viewState: ViewState): ViewWalkthroughPageBinding =
        binding.apply {
            updateImageOrVideo(viewState.demonstration)
            walkthroughTitle.setTranslationKey(viewState.titleKey)
            walkthroughDescription.setTranslationKey(viewState.descriptionKey)
        }

    private fun ViewWalkthroughPageBinding.updateImageOrVideo(demonstration: ViewState.Demonstration): ViewWalkthroughPageBinding {
        // A Video shows the player and hides the image, and an Image does the reverse, so only one
        // of the two views takes layout space.
        player.visibility = if (demonstration is ViewState.Demonstration.Video) {
            View.VISIBLE
        } else {
            View.GONE
        }
        image.visibility = if (demonstration is ViewState.Demonstration.Image) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (demonstration is ViewState.Demonstration.Image) {
            return setupImage(demonstration)
        }

        if (demonstration is ViewState.Demonstration.Video) {
            return setupVideo(demonstration)
        }

        return this
    }

    private fun ViewWalkthroughPageBinding.setupImage(demonstration: ViewState.Demonstration.Image): ViewWalkthroughPageBinding {
        // The remote case passes its fallback drawable to the image loader alongside the URL.
        when (demonstration) {
            is ViewState.Demonstration.Image.LocalResource -> {
                image.setImageResource(demonstration.localResource)
            }
            is ViewState.Demonstration.Image.RemoteResource -> {
                image.load(demonstration.imageUrl, demonstration.fallback)
            }
        }

        return this
    }

    private fun ViewWalkthroughPageBinding.setupVideo(demonstration: ViewState.Demonstration.Video): ViewWalkthroughPageBinding {
        with(player) {
            setVideoURI(demonstration.videoUri(context))

            /**
             * The player is kept transparent until it is prepared and then
             * faded back in, so no preview frame shows before playback starts.
             */
            setZOrderOnTop(true)
            alpha = 0f
            // Looping is set here because the MediaPlayer is only handed over once preparation
            // finishes. Playback starts while the 5 ms fade-in runs, if this page is selected.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer?.isLooping = true
                binding.player.run {
                    animate()
                        .setDuration(5)
                        .alpha(1f)
                    // Only starts here if the page was already selected when preparation finished;
                    // later selection changes go through selectionObserver.
                    if (demonstration.isSelected) start()
                }
            }

            // Assigning here overwrites any observer left by an earlier bind, so only the most
            // recently bound player reacts to this state's selection changes.
            demonstration.selectionObserver = { isSelected ->
                if (isSelected) {
                    start()
                } else {
                    pause()
                }
            }
        }

        return this
    }

    data class ViewState(
        val demonstration: Demonstration,
        val titleKey: String,
        val descriptionKey: String,
        val button: Button
    ) {
        sealed class Demonstration {
            sealed class Image : Demonstration() {
                data class RemoteResource(
                    val imageUrl: String,
                    @DrawableRes val fallback: Int
                ) : Image()

                data class LocalResource(
                    @DrawableRes val localResource: Int
                ) : Image()
            }

            data class Video(
                @RawRes private val videoRes: Int
            ) : Demonstration() {
                fun videoUri(context: Context): Uri =
                    Uri.parse("android.resource://${context.packageName}/$videoRes")

                /**
                 * Defaults to a no-op, so isSelected changes made before setupVideo runs have no
                 * effect on playback.
                 */
                var selectionObserver: (Boolean) -> Unit = {}
                /**
                 * Delegates.observable calls the observer after every assignment, even when the
                 * value does not change. Declared in the body, this property and selectionObserver
                 * are left out of the data class's equals, hashCode and copy.
                 */
                var isSelected: Boolean by Delegates.observable(false) { _, _, new ->
                    selectionObserver.invoke(new)
                }
            }
        }

        /**
         * Each button style carries only the translation key for its label.
         */
        sealed class Button {
            data class Black(val buttonKey: String) : Button()
            data class Outline(val buttonKey: String) : Button()
        }
    }
}
