/*
 * Binds one page of the feature intro: a translated title and description plus either a still
 * image or a looping video. bind routes the page's Demonstration to the image or the player, shows
 * that view and hides the other, then sets the text keys.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.resourceUri
import com.ixvoza.smartlife.dashboard.databinding.ItemFeatureIntroPageBinding

class FeatureIntroPageViewHolder(
    val binding: ItemFeatureIntroPageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Describes one page, where titleKey and descriptionKey hold translation keys rather than
     * display text.
     */
    data class ViewState(
        val titleKey: String,
        val descriptionKey: String,
        val demonstration: Demonstration,
        val button: Button,
        val progressButton: Button? = null
    ) {
        sealed class Button {
            data class Black(
                val buttonKey: String
            ) : Button()

            data class Outline(
                val buttonKey: String
            ) : Button()
        }

        sealed class Demonstration {
            data class Image(
                @DrawableRes val imageRes: Int
            ) : Demonstration()

            data class Video(
                @RawRes private val videoRes: Int
            ) : Demonstration() {
                /**
                 * Turns the raw resource id into a Uri that setVideoURI accepts.
                 */
                fun videoUri(context: Context) = context.resourceUri(videoRes)
            }
        }
    }

    /**
     * Visibility is switched before the content is set, so a recycled holder that last showed a
     * video now shows only the image, and vice versa.
     */
    private fun setupDemonstration(demonstration: ViewState.Demonstration) {
        when (demonstration) {
            is ViewState.Demonstration.Image -> {
                togglePlayerOrImageInvisible(isPlayerInvisible = true)
                setupImage(demonstration)
            }
            is ViewState.Demonstration.Video -> {
                togglePlayerOrImageInvisible(isPlayerInvisible = false)
                setupVideo(demonstration)
            }
        }
    }

    private fun setupImage(demonstration: ViewState.Demonstration.Image) {
        binding.introImage.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, demonstration.imageRes)
        )
    }

    private fun setupVideo(demonstration: ViewState.Demonstration.Video) {
        binding.player.apply {
            setVideoURI(demonstration.videoUri(context))
            // The surface is placed above the window, and alpha is set to 0 here. Alpha is
            // restored once preparation finishes.
            setZOrderOnTop(true)
            alpha = 0f
            // Runs once the video is ready: looping makes it repeat, and start is called only
            // here, so nothing plays before preparation finishes.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer?.isLooping = true
                alpha = 1f
                start()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views in the layout, so switching between image and
     * video pages does not change the space either one takes.
     */
    private fun togglePlayerOrImageInvisible(isPlayerInvisible: Boolean) {
        binding.player.visibility = if (isPlayerInvisible) View.INVISIBLE else View.VISIBLE
        binding.introImage.visibility = if (isPlayerInvisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Replaces the demonstration and both texts with those from the given state.
     */
    fun bind(viewState: ViewState) {
        setupDemonstration(viewState.demonstration)

        // LocalizableTextView treats the text set as a translation key and shows its translation.
        binding.title.setText(viewState.titleKey)
        binding.description.setText(viewState.descriptionKey)
    }
}
