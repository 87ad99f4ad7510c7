/*
 * Shows a fixed-width product card from an inflated ViewProductCardBinding: an image, a title and
 * a subtitle, each text with an optional translation key, over a rounded left-to-right gradient.
 * The init block reads the XML attributes once and writes them straight into the bound views
 * without going through the property setters. The stored fields therefore keep their defaults
 * until code assigns them. Each setter stores its value and then pushes it to the matching view,
 * while the title and subtitle getters read the text back from the views.
 */
package com.ixvoza.smartlife.designsystem.components.product

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewProductCardBinding

/**
 * Card with image and text info for product page.
 *
 * **XML Attributes**
 *
 * | Attribute name                                   | Related field in code                 |
 * |--------------------------------------------------|---------------------------------------|
 * | `smartLifeProductCard_backgroundColors`          | [SmartLifeProductCard.setBackgroundColors]          |
 * | `smartLifeProductCard_imageRes`                  | [SmartLifeProductCard.setImageDrawable], [SmartLifeProductCard.setImageRes]                 |
 * | `smartLifeProductCard_title`                     | [SmartLifeProductCard.getTitle], [SmartLifeProductCard.setTitle]                     |
 * | `smartLifeProductCard_titleTranslationKey`       | [SmartLifeProductCard.setTitleTranslationKey]       |
 * | `smartLifeProductCard_subtitle`                     | [SmartLifeProductCard.getSubtitle], [SmartLifeProductCard.setSubtitle]                     |
 * | `smartLifeProductCard_subtitleTranslationKey`       | [SmartLifeProductCard.setSubtitleTranslationKey]       |
 *
 */
internal class SmartLifeProductCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(
	context,
	attrs,
	defStyleAttr
) {
	/**
	 * Drawable to be set as image.
	 */
	var imageDrawable: Drawable? = null
		set(value) {
			field = value

			binding.image.setImageDrawable(value)
		}

	/**
	 * Drawable id to be set as image.
	 */
	@DrawableRes
	var imageRes: Int = 0
		set(value) {
			// imageDrawable and imageRes write to the same image view, so whichever was set last
			// is shown while the other property keeps its stale value.
			field = value

			binding.image.setImageResource(value)
		}

	/**
	 * Declared after the image properties, whose initial values go to their backing fields without
	 * running the setters, so nothing touches binding before it is inflated into this card.
	 */
	private val binding: ViewProductCardBinding = ViewProductCardBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Translation key for title to be shown on the bottom of card.
	 */
	var titleTranslationKey: String = ""
		set(value) {
			field = value

			binding.title.translationKey = value
		}

	/**
	 * Title to be shown on the bottom of card.
	 */
	var title: String = ""
		get() = binding.title.text.toString()
		set(value) {
			// The getter ignores this field and returns the view's current text, so text applied
			// in init is also what callers read.
			field = value

			binding.title.text = value
		}

	/**
	 * Translation key for subtitle to be shown on the bottom of card.
	 */
	var subtitleTranslationKey: String = ""
		set(value) {
			field = value

			binding.subtitle.translationKey = value
		}

	/**
	 * Subtitle to be shown on the bottom of card.
	 */
	var subtitle: String = ""
		get() = binding.subtitle.text.toString()
		set(value) {
			field = value

			binding.subtitle.text = value
		}

	/**
	 * Colors array for card background.
	 */
	@ColorInt
	var backgroundColors: IntArray = IntArray(0)
		set(value) {
			field = value

			// Each assignment replaces the whole background drawable, including its corner radius.
			updateBackgroundGradient(value)
		}

	init {
		// Width is pinned before the attributes are read: min and max width both equal the
		// size_158dp dimension, so the card keeps one width whatever its content.
		setupWidth()

		val attributes = context.obtainStyledAttributes(
			attrs,
			R.styleable.SmartLifeProductCard,
			defStyleAttr,
			0
		)

		// Each value is nullable; absent attributes leave the inflated views as they are.
		val imageDrawable = attributes.getDrawable(R.styleable.SmartLifeProductCard_smartLifeProductCard_imageRes)
		val titleTranslationKey = attributes.getString(R.styleable.SmartLifeProductCard_smartLifeProductCard_titleTranslationKey)
		val title = attributes.getString(R.styleable.SmartLifeProductCard_smartLifeProductCard_title)
		val subtitleTranslationKey = attributes.getString(R.styleable.SmartLifeProductCard_smartLifeProductCard_subtitleTranslationKey)
		val subtitle = attributes.getString(R.styleable.SmartLifeProductCard_smartLifeProductCard_subtitle)
		// Read as a resource id, not a color, because the attribute names an integer array of
		// colors; NO_RES_ID marks it as absent.
		val backgroundColors = attributes.getResourceId(
			R.styleable.SmartLifeProductCard_smartLifeProductCard_backgroundColors,
			NO_RES_ID
		)

		if (backgroundColors != NO_RES_ID) {
			// E.g. an array of two colors gives a gradient running from the first color on the
			// left to the second on the right.
			updateBackgroundGradient(attributes.resources.getIntArray(backgroundColors))
		}

		// Called even when the attribute is absent, in which case the null drawable clears the
		// image view.
		binding.image.setImageDrawable(imageDrawable)

		if (titleTranslationKey != null) {
			binding.title.translationKey = titleTranslationKey
		}

		if (title != null) {
			binding.title.text = title
		}

		if (subtitleTranslationKey != null) {
			binding.subtitle.translationKey = subtitleTranslationKey
		}

		if (subtitle != null) {
			binding.subtitle.text = subtitle
		}

		// Recycled only after every value has been read; the TypedArray must not be used after
		// this.
		attributes.recycle()

		// Set last, so it replaces any foreground that came from the layout attributes.
		foreground = ResourcesCompat.getDrawable(resources, R.drawable.foreground_product, context.theme)
	}

	private fun setupWidth() {
		val fixedWidth = resources.getDimensionPixelSize(R.dimen.size_158dp)

		minWidth = fixedWidth
		maxWidth = fixedWidth
	}

	private fun updateBackgroundGradient(backgroundColors: IntArray) {
		// Each call creates a new GradientDrawable with an 8dp corner radius and drops the
		// previous background.
		background = GradientDrawable(
			GradientDrawable.Orientation.LEFT_RIGHT,
			backgroundColors
		)
			.also { background ->
				background.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
					.toFloat()
			}
	}

	companion object {
		/**
		 * Default that getResourceId returns when the background colors attribute is not set.
		 */
		private const val NO_RES_ID = -1
	}
}
