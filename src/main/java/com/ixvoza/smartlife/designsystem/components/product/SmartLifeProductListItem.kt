/*
 * Shows a product list item from an inflated ViewProductListItemBinding: an image, a title and an
 * optional subtitle, on a fixed background drawable with the shared product foreground. Unlike the
 * product card, init assigns the XML values through the properties, so the setters run and the
 * fields are filled. Each subtitle setter shows the subtitle view for a non-null value and hides
 * it for null. Whichever of the two subtitle setters ran last decides whether the subtitle is
 * visible.
 */
package com.ixvoza.smartlife.designsystem.components.product

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewProductListItemBinding

/**
 * Card with image and text info for product list on home page.
 *
 * **XML Attributes**
 *
 * | Attribute name                                        | Related field in code                                   |
 * |-------------------------------------------------------|---------------------------------------------------------|
 * | `smartLifeProductListItem_imageRes`                   | [SmartLifeProductListItem.setImageDrawable], [SmartLifeProductListItem.setImageRes]         |
 * | `smartLifeProductListItem_title`                      | [SmartLifeProductListItem.getTitle], [SmartLifeProductListItem.setTitle]                 |
 * | `smartLifeProductListItem_titleTranslationKey`        | [SmartLifeProductListItem.setTitleTranslationKey]                          |
 * | `smartLifeProductListItem_subtitle`                   | [SmartLifeProductListItem.getSubtitle], [SmartLifeProductListItem.setSubtitle]               |
 * | `smartLifeProductListItem_subtitleTranslationKey`     | [SmartLifeProductListItem.setSubtitleTranslationKey]                       |
 *
 */
internal class SmartLifeProductListItem @JvmOverloads constructor(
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
			field = value

			binding.image.setImageResource(value)
		}

	/**
	 * Declared after the image properties, whose initial values go to their backing fields without
	 * running the setters, so binding is not used before it exists.
	 */
	private val binding: ViewProductListItemBinding = ViewProductListItemBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Translation key for title of the card.
	 */
	var titleTranslationKey: String = ""
		set(value) {
			field = value

			binding.title.translationKey = value
		}

	/**
	 * Title of the card.
	 */
	var title: String = ""
		get() = binding.title.text.toString()
		set(value) {
			field = value

			binding.title.text = value
		}

	/**
	 * Translation key for subtitle of the card.
	 */
	var subtitleTranslationKey: String? = null
		set(value) {
			field = value

			// Clearing the key hides the whole subtitle view; e.g. setting it to null after the
			// subtitle text was set also hides that text.
			binding.subtitle.visibility = if (field != null) View.VISIBLE else View.GONE

			binding.subtitle.translationKey = field
		}

	/**
	 * Subtitle of the card.
	 */
	var subtitle: String? = null
		get() = binding.subtitle.text.toString()
		set(value) {
			// The getter reads the view's text rather than this field, so a null assignment does
			// not read back as null.
			field = value

			binding.subtitle.text = value

			// Visibility is updated after the text, so a non-null value shows the view again even
			// if a null key hid it before.
			binding.subtitle.visibility = if (field != null) View.VISIBLE else View.GONE
		}

	init {
		val attributes = context.obtainStyledAttributes(
			attrs,
			R.styleable.SmartLifeProductListItem,
			defStyleAttr,
			0
		)

		// Absent attributes skip their setter, so they leave the inflated view's text and
		// visibility untouched.
		attributes.getString(R.styleable.SmartLifeProductListItem_smartLifeProductListItem_titleTranslationKey)?.let { titleTranslationKey ->
			this.titleTranslationKey = titleTranslationKey
		}

		attributes.getString(R.styleable.SmartLifeProductListItem_smartLifeProductListItem_title)?.let { title ->
			this.title = title
		}

		// The key is applied before the subtitle text, so when both attributes are present the
		// text setter runs last and decides visibility.
		attributes.getString(R.styleable.SmartLifeProductListItem_smartLifeProductListItem_subtitleTranslationKey)?.let { subtitleTranslationKey ->
			this.subtitleTranslationKey = subtitleTranslationKey
		}

		attributes.getString(R.styleable.SmartLifeProductListItem_smartLifeProductListItem_subtitle)?.let { subtitle ->
			this.subtitle = subtitle
		}

		// Assigned unconditionally: an absent image attribute sets null and clears the image.
		imageDrawable = attributes.getDrawable(R.styleable.SmartLifeProductListItem_smartLifeProductListItem_imageRes)

		attributes.recycle()

		// A fixed drawable, unlike the card's color-array gradient; it does not depend on the
		// recycled attributes.
		setBackgroundResource(R.drawable.background_product_list_item)

		// Same foreground drawable as the product card, resolved with the current theme.
		foreground = ResourcesCompat.getDrawable(resources, R.drawable.foreground_product, context.theme)
	}
}
