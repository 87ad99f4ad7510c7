/*
 * A ConstraintLayout showing an optional badge icon, a title and a body, inflated from
 * ViewContentInfoBinding. The title and body take either literal text or a translation key, and
 * the getters for title and text read back from the views. The badge is shown only while it holds
 * a drawable. That check is repeated after every change to the icon or the style, and once at the
 * end of construction.
 */
package com.ixvoza.smartlife.designsystem.components.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewContentInfoBinding

public class ContentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewContentInfoBinding

    /**
     * The getter reads binding.title rather than the field, so it reflects text set through
     * titleTranslationKey as well.
     */
    public var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }
        get() = binding.title.text.toString()

    public var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.translationKey = value
        }

    public var text: String = ""
        set(value) {
            field = value
            binding.body.text = value
        }
        get() = binding.body.text.toString()

    public var textTranslationKey: String = ""
        set(value) {
            field = value
            binding.body.translationKey = value
        }

    public var badgeIcon: Drawable? = null
        set(value) {
            field = value
            binding.badge.setImageDrawable(value)
            // A null drawable hides the badge, and a non-null one shows it.
            binding.badge.isVisible = binding.badge.drawable != null
        }

    @DrawableRes
    public var badgeIconRes: Int = 0
        set(value) {
            field = value
            // Uses field, which was just assigned, and resolves the drawable against this view's
            // context.
            binding.badge.setImageDrawable(ContextCompat.getDrawable(context, field))
            binding.badge.isVisible = binding.badge.drawable != null
        }

    /**
     * The badge style is applied through setStyle, and visibility is rechecked afterwards, so
     * changing the style never shows an empty badge.
     */
    public var style: Style = Style.Info
        set(value) {
            field = value
            binding.badge.setStyle(value.badgeStyle)
            binding.badge.isVisible = binding.badge.drawable != null
        }

    /**
     * Sets a translation key on the body together with spans, and makes any links in it tappable.
     * highlightColor defaults to 0, which as a ColorInt is fully transparent.
     */
    public fun setTextTranslationKeyWithSpan(
        @ColorInt highlightColor: Int = 0,
        translationKey: String,
        type: TextView.BufferType,
        span: String,
        vararg styleSpans: Any,
    ): Unit = with(binding.body) {
        // LinkMovementMethod is what lets ClickableSpans in the body receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // This is the colour drawn behind a link while it is pressed.
        setHighlightColor(highlightColor)
        setTranslationKeyWithSpan(translationKey, type, span, *styleSpans)
    }

    init {
        binding = ViewContentInfoBinding.inflate(LayoutInflater.from(context), this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContentInfoView, defStyle, 0)
        // Without the attribute, the badge falls back to Widget_SmartLife_Badge_Info, which
        // matches the default of the style property.
        val styleRes = ta.getResourceId(
            R.styleable.ContentInfoView_contentInfoView_badgeStyle,
            R.style.Widget_SmartLife_Badge_Info
        )
        val icon: Drawable? = ta.getDrawable(R.styleable.ContentInfoView_contentInfoView_badgeIconRes)
        val titleTranslationKey: String? =
            ta.getString(R.styleable.ContentInfoView_contentInfoView_titleTranslationKey)
        val title: String? = ta.getString(R.styleable.ContentInfoView_contentInfoView_title)
        val bodyTranslationKey: String? =
            ta.getString(R.styleable.ContentInfoView_contentInfoView_textTranslationKey)
        val bodyText: String? = ta.getString(R.styleable.ContentInfoView_contentInfoView_text)

        // The style is applied before the drawable, and visibility is computed only after both are
        // set.
        binding.badge.setStyle(styleRes)
        icon?.let { binding.badge.setImageDrawable(it) }
        binding.badge.isVisible = binding.badge.drawable != null
        titleTranslationKey?.let { binding.title.translationKey = it }
        title?.let { binding.title.text = it }
        bodyTranslationKey?.let { binding.body.translationKey = it }
        bodyText?.let { binding.body.text = it }
        ta.recycle()
    }

    /**
     * Maps each badge look to a style resource that is applied through the style property.
     */
    public sealed class Style {

        @get:StyleRes
        public abstract val badgeStyle: Int

        public object Info : Style() {

            @get:StyleRes
            override val badgeStyle: Int = R.style.Widget_SmartLife_Badge_Info
        }

        public object Success : Style() {

            @get:StyleRes
            override val badgeStyle: Int = R.style.Widget_SmartLife_Badge_Success
        }

        public object Error : Style() {

            @get:StyleRes
            override val badgeStyle: Int = R.style.Widget_SmartLife_Badge_Info
        }

        /**
         * Lets a caller use any style resource, for example
         * Custom(R.style.Widget_SmartLife_Badge_Success).
         */
        public data class Custom(@StyleRes override val badgeStyle: Int) : Style()
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setBadgeIconResCompat") fun setBadgeIconRes(value: Int) { badgeIconRes = value }
}
