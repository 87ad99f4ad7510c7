/*
 * A vertical LinearLayout inflates a description, an image picker and an avatar description, and
 * redraws all three from a ViewState. Each update call localises both text keys, adding
 * replacements when they are given, and renders the photo state. A selected photo gets a
 * background drawable and small padding, then loads from a Uri or from an uploaded image variation
 * with a fallback drawable. An unselected photo shows a plain drawable. Picker clicks go to a
 * callback that is set separately from update.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.ixvoza.smartlife.commonui.customviews.PhotoSelectionIndicatorView.ViewState.Photo
import com.ixvoza.smartlife.commonui.databinding.ViewPhotoSelectionIndicatorBinding
import com.ixvoza.smartlife.commonui.utils.setPadding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.data.uimodels.misc.getProductImageUrl
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.translations.LocalisedStringV2

import kotlin.jvm.JvmOverloads

/**
 * Padding for the unselected state, which takes away the padding a selected photo adds.
 */
private const val noPadding = 0

class PhotoSelectionIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, so its views become children of this
     * LinearLayout.
     */
    private val binding: ViewPhotoSelectionIndicatorBinding =
        ViewPhotoSelectionIndicatorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looks up translation keys, with or without replacements, and is built once in init from the
     * view's context.
     */
    private val getLocalisedString: LocalisedStringV2

    init {
        orientation = VERTICAL
        getLocalisedString = LocalisedStringV2(context)
    }

    /**
     * Everything update needs: two translatable texts and the current photo state.
     */
    data class ViewState(
        val descriptionKey: Text,
        val avatarDescriptionKey: Text,
        val photo: Photo,
    ) {
        /**
         * Unselected shows only a drawable, while both Selected variants share a fallback and a
         * background drawable.
         */
        sealed class Photo {
            data class NotSelected(@DrawableRes val image: Int) : Photo()
            sealed class Selected : Photo() {
                abstract val fallbackImage: Int
                abstract val backgroundImage: Int

                data class WithUri(
                    val uri: Uri,
                    @DrawableRes override val fallbackImage: Int,
                    @DrawableRes override val backgroundImage: Int,
                ) : Selected()

                data class WithUrl(
                    @DrawableRes override val fallbackImage: Int,
                    @DrawableRes override val backgroundImage: Int,
                    val uploadedImageVariations: List<ProductImage>,
                ) : Selected() {
                    /**
                     * Picks a URL from the uploaded variations for the wanted pixel size through
                     * getProductImageUrl, and returns null when that finds no image.
                     */
                    fun getUrlFor(wantedSize: Int): String? {
                        return uploadedImageVariations
                            .getProductImageUrl(wantedSize = wantedSize)
                            ?.url
                    }
                }
            }
        }

        data class Text(
            val key: String,
            val withReplacements: CopyTextReplacement? = null,
        )
    }

    fun update(viewState: ViewState) = binding.apply {
        description.localiseAndSetText(viewState.descriptionKey)
        updateImagePicker(viewState.photo)
        avatarDescription.localiseAndSetText(viewState.avatarDescriptionKey)
    }

    /**
     * A view holds one click listener, so calling this again replaces the earlier callback.
     */
    fun setOnPhotoSelectionClickListener(onImagePickerClick: () -> Unit) = binding.apply {
        imagePicker.setOnClickListener {
            onImagePickerClick()
        }
    }

    /**
     * Uses the two-argument lookup only when replacements exist; otherwise it resolves the bare
     * key.
     */
    private fun TextView.localiseAndSetText(text: PhotoSelectionIndicatorView.ViewState.Text) {
        this.text = text.withReplacements?.let {
            getLocalisedString(text.key, it)
        } ?: getLocalisedString(text.key)
    }

    private fun updateImagePicker(photo: Photo) = binding.apply {
        when (photo) {
            is Photo.Selected -> {
                imagePicker.apply {
                    background = photo.backgroundImage.let { ContextCompat.getDrawable(this@PhotoSelectionIndicatorView.context, it) }
                    // Insets the photo so the background drawable stays visible around it.
                    setPadding(this@PhotoSelectionIndicatorView.resources.getDimensionPixelSize(R.dimen.spacing_small1))
                    when (photo) {
                        is Photo.Selected.WithUri -> {
                            load(
                                url = photo.uri,
                                defaultResource = photo.fallbackImage,
                            )
                        }
                        is Photo.Selected.WithUrl -> {
                            // The wanted size is the avatar radius dimension in pixels, and the
                            // URL passed on may be null when no variation matches.
                            load(
                                url = photo.getUrlFor(wantedSize = this@PhotoSelectionIndicatorView.resources.getDimensionPixelSize(R.dimen.photo_avatar_radius)),
                                defaultResource = photo.fallbackImage,
                            )
                        }
                    }
                }
            }
            is Photo.NotSelected ->
                imagePicker.apply {
                    setImageResource(photo.image)
                    // The view is reused across updates, so the background and padding from an
                    // earlier selected state must be cleared here.
                    background = null
                    setPadding(noPadding)
                }
        }
    }
}
