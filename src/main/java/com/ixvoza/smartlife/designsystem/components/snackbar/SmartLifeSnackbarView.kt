/*
 * Implements a bottom feedback bar that shows a title, a subtitle, an icon and up to two
 * call-to-action buttons inside the inflated ViewSnackbarBinding layout. Visual settings come
 * either from XML attributes at construction (setupAttributes) or from a Style resource
 * (updateStyle), and both routes pass through applyAttributes. Most property setters write
 * straight to the bound views and then call updateViewState. updateViewState picks one of three
 * modes from expandable and expanded and can hide CTA buttons that a setter just made visible. The
 * init block must stay after the property declarations, or their initializers would overwrite
 * values read from attributes.
 */
package com.ixvoza.smartlife.designsystem.components.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.core.AnimatedBottomView
import com.ixvoza.smartlife.designsystem.databinding.ViewSnackbarBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

/**
 * An [AnimatedBottomView] window that gives feedback about an operation
 */
class SmartLifeSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedBottomView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout to this view. It must be declared before
     * the init block because applyAttributes reads it.
     */
    private val binding: ViewSnackbarBinding =
        ViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Supported styles
     */
    sealed class Style(@StyleRes val resId: Int) {
        // Each object carries the style resource that updateStyle reads its attribute values from.
        object Info : Style(R.style.Widget_SmartLife_SnackbarView_Info)
        object Error : Style(R.style.Widget_SmartLife_SnackbarView_Error)
        object Success : Style(R.style.Widget_SmartLife_SnackbarView_Success)
    }

    /**
     * Indicates the snackbar is expanded
     */
    var expandSnackBar: Boolean? = null // null means unspecified.
        get() = expanded
        set(value) {
            // The stored value is never read back. The getter reports expanded, which the icon
            // click can also change.
            field = value
            // Anything other than true, including null, collapses the view. For example, set(null)
            // gives expanded = false.
            this.expanded = value == true
            updateViewState()
        }

    /**
     * Enable the option to expand the snackbar. Default [false]
     */
    private var expandable: Boolean = false

    /**
     * The current expanded state, toggled by the icon or set through [expandSnackBar].
     */
    private var expanded: Boolean = false


    /**
     * The drawable to show instead of [iconDrawable] when the snackbar is expanded. Default [null]
     */
    private var expandedIconDrawable: Drawable? = null

    /**
     * The drawable to show as icon
     */
    private var iconDrawable: Drawable? = null

    /**
     * The text to set to the primary CTA button
     */
    var primaryCTA: String? = null
        set(value) {
            // The visibility set below is provisional. updateViewState then hides both CTAs unless
            // the view is expandable and expanded.
            field = value
            // when set, make primaryCTA visible
            binding.primaryCta.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.primaryCta.setText(field)
            updateViewState()
        }

    /**
     * The value to set to [primaryCTA] from translation dictionary
     */
    var primaryCTATranslationKey: String? = null
        set(value) {
            // Same visibility handling as primaryCTA. It shares the primaryCta button with
            // primaryCTA, so whichever is set last decides what it shows.
            field = value
            // when set, make primaryCTA visible
            binding.primaryCta.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.primaryCta.setTranslationKey(field)
            updateViewState()
        }

    /**
     * The text to set to the secondary CTA button
     */
    var secondaryCTA: String? = null
        set(value) {
            field = value
            binding.secondaryCta.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.secondaryCta.setText(field)
            updateViewState()
        }

    /**
     * The value to set to [secondaryCTA] from translation dictionary
     */
    var secondaryCTATranslationKey: String? = null
        set(value) {
            field = value
            // when set, make secondaryCTA visible
            binding.secondaryCta.visibility = if (field != null) View.VISIBLE else View.GONE
            binding.secondaryCta.setTranslationKey(field)
            updateViewState()
        }

    /**
     * The text to set to the title text view
     */
    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            // The getter reads the title view's current text, so it can differ from this stored
            // field.
            field = value
            binding.title.setText(value)
        }

    /**
     * The key value from translation dictionary to set to [title]
     */
    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(value)
        }

    /**
     * The text to set to the subtitle text view
     */
    var subtitle: String = ""
        get() = binding.subtitle.text.toString()
        set(value) {
            // Like title, the stored field is written but the getter returns the subtitle view's
            // text.
            field = value
            binding.subtitle.setText(value)
        }

    /**
     * The value to set to [subtitle] from translation dictionary
     */
    var subtitleTranslationKey: String = ""
        set(value) {
            field = value
            binding.subtitle.setTranslationKey(value)
        }

    /**
     * The listener for the primary CTA click
     */
    var onPrimaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            // The Kotlin function is passed through SAM conversion. Each assignment replaces the
            // previous click listener rather than adding another one.
            binding.primaryCta.setOnClickListener(value)
        }

    /**
     * The listener for the secondary CTA click
     */
    var onSecondaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.secondaryCta.setOnClickListener(value)
        }

    /**
     * The style of the snackbar
     */
    var style: Style = Style.Info
        set(value) {
            field = value
            // Re-reads every attribute from the new style's resource and refreshes the mode.
            updateStyle()
        }

    /**
     * Reads attributes after all property initializers have run, then applies the mode once. The
     * style initializer sets only the backing field, so updateStyle does not run at construction.
     */
    init {
        setupAttributes(attrs, defStyleAttr)
        updateViewState()
    }

    /**
     * Applies a TypedArray to the view. String attributes are applied only when present, so an
     * absent one keeps the current value. They go through the property setters, so visibility and
     * updateViewState side effects run for each.
     */
    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: TypedArray) {
        val iconColorRes: ColorStateList?
        val textColor: Int
        val contentMarginTop: Int
        attrs.apply {
            textColor = getColor(
                R.styleable.SmartLifeSnackbarView_android_textColor,
                context.getThemedColor(R.attr.colorShade1)
            )
            val bgColor = getColor(
                R.styleable.SmartLifeSnackbarView_android_background,
                context.getThemedColor(R.attr.colorShade5)
            )
            // Colours the whole view, not just the inflated content.
            setBackgroundColor(bgColor)

            contentMarginTop = getDimensionPixelSize(
                R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_contentMarginTop,
                resources.getDimensionPixelSize(R.dimen.spacing_small4)
            )

            // Get the expandable attribute
            this@SmartLifeSnackbarView.expandable = getBoolean(
                R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_expandable,
                false
            )

            // If it has to be expanded, get the desired drawable
            this@SmartLifeSnackbarView.expandedIconDrawable =
                getDrawable(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_expandedIconRes)

            // A missing attribute gives null, which setupIcon uses to clear any existing tint.
            iconColorRes =
                getColorStateList(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_iconColorRes)

            // Becomes null when the attribute is absent. setupIcon and updateViewState then leave
            // the currently shown image in place.
            this@SmartLifeSnackbarView.iconDrawable =
                getDrawable(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_iconRes)

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_primaryCTA)?.let {
                this@SmartLifeSnackbarView.primaryCTA = it
            }

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_primaryCTATranslationKey)?.let {
                this@SmartLifeSnackbarView.primaryCTATranslationKey = it
            }

            // Text is applied before the matching translation key, so the key is applied last when
            // both are present. Title and subtitle follow the same order.
            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_secondaryCTA)?.let {
                this@SmartLifeSnackbarView.secondaryCTA = it
            }

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_secondaryCTATranslationKey)?.let {
                this@SmartLifeSnackbarView.secondaryCTATranslationKey = it
            }

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_subtitle)?.let {
                this@SmartLifeSnackbarView.subtitle = it
            }

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_subtitleTranslationKey)?.let {
                this@SmartLifeSnackbarView.subtitleTranslationKey = it
            }

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_title)?.let {
                this@SmartLifeSnackbarView.title = it
            }

            val titleLineSpacingMultiplier = getFloat(
                R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_titleLineSpacingMultiplier,
                DEFAULT_LINE_SPACING_MULTIPLIER
            )
            binding.title.setLineSpacing(DEFAULT_LINE_SPACING_ADDENT, titleLineSpacingMultiplier)

            val titleTextAppearance = getResourceId(
                R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_titleTextAppearance,
                R.style.TextAppearance_SmartLife_Title7_Bold
            )
            // Text appearance can set a text colour, but setupTextColor runs later and overrides
            // it.
            binding.title.setTextAppearance(titleTextAppearance)

            getString(R.styleable.SmartLifeSnackbarView_smartLifeSnackbarView_titleTranslationKey)?.let {
                this@SmartLifeSnackbarView.titleTranslationKey = it
            }
        }

        binding.collapsableContent.apply {
            // The cast throws unless collapsableContent's layout params are ConstraintLayout
            // params. The params are reassigned so the margin change takes effect.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = contentMarginTop.toInt()
            layoutParams = params
        }

        setupTextColor(textColor)
        setupIcon(iconColorRes)
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        // defStyleRes is 0, so defaults come only from the XML attributes, the defStyleAttr theme
        // attribute and the fallbacks inside applyAttributes.
        context.obtainStyledAttributes(attrs, R.styleable.SmartLifeSnackbarView, defStyle, 0)
            .apply {
                applyAttributes(this)
                // The TypedArray must not be used after this.
                recycle()
            }
    }

    private fun setupIcon(iconColorRes: ColorStateList?) {
        this.iconDrawable?.let { binding.icon.setImageDrawable(it) }
        // Passing null removes any tint.
        binding.icon.imageTintList = iconColorRes

        // if it is expandable, add click listener to switch the content of the snackbar
        if (expandable) {
            // Added only while expandable. setOnClickListener replaces any earlier listener, so
            // repeated style changes do not stack toggles.
            binding.icon.setOnClickListener {
                this.expanded = !expanded
                updateViewState()
            }
        }
    }

    private fun setupTextColor(@ColorInt textColor: Int) {
        binding.apply {
            // Only the title and subtitle get this colour. The CTA buttons keep their own styling.
            title.setTextColor(textColor)
            subtitle.setTextColor(textColor)
        }
    }

    private fun updateStyle() {
        // Reads from the style resource itself, with no XML attributes or default style. The
        // TypedArray is built from this explicit attribute list and handed to applyAttributes.
        context.obtainStyledAttributes(
            style.resId,
            intArrayOf(
                android.R.attr.textColor,
                android.R.attr.background,
                R.attr.smartLifeSnackbarView_contentMarginTop,
                R.attr.smartLifeSnackbarView_expandable,
                R.attr.smartLifeSnackbarView_expandedIconRes,
                R.attr.smartLifeSnackbarView_iconColorRes,
                R.attr.smartLifeSnackbarView_iconRes,
                R.attr.smartLifeSnackbarView_primaryCTA,
                R.attr.smartLifeSnackbarView_primaryCTATranslationKey,
                R.attr.smartLifeSnackbarView_secondaryCTA,
                R.attr.smartLifeSnackbarView_secondaryCTATranslationKey,
                R.attr.smartLifeSnackbarView_subtitle,
                R.attr.smartLifeSnackbarView_subtitleTranslationKey,
                R.attr.smartLifeSnackbarView_title,
                R.attr.smartLifeSnackbarView_titleLineSpacingMultiplier,
                R.attr.smartLifeSnackbarView_titleTextAppearance,
                R.attr.smartLifeSnackbarView_titleTranslationKey
            )
        ).apply {
            applyAttributes(this)
            recycle()
        }

        // Needed because applyAttributes may have changed expandable and reset the CTA visibility.
        updateViewState()
    }

    /**
     * Chooses a mode from expandable and expanded. Expanded shows the full subtitle and each CTA
     * whose text is non-empty. Collapsed shows a one-line subtitle with no CTAs. Non-expandable
     * shows a two-line subtitle with no CTAs, whatever primaryCTA holds.
     */
    private fun updateViewState() {
        binding.apply {
            when {
                expandable && expanded -> {
                    expandedIconDrawable?.let { icon.setImageDrawable(it) }
                    // Ellipsize is left as set earlier, but with unlimited lines no truncation
                    // happens.
                    subtitle.maxLines = Int.MAX_VALUE
                    primaryCta.visibility =
                        if (primaryCta.text.isNotEmpty()) View.VISIBLE else View.GONE
                    secondaryCta.visibility =
                        if (secondaryCta.text.isNotEmpty()) View.VISIBLE else View.GONE
                }
                expandable && !expanded -> {
                    iconDrawable?.let { icon.setImageDrawable(it) }
                    subtitle.maxLines = 1
                    subtitle.ellipsize = TextUtils.TruncateAt.END
                    primaryCta.visibility = View.GONE
                    secondaryCta.visibility = View.GONE
                }
                else -> {
                    // The icon is not touched here, so it keeps the image setupIcon set.
                    subtitle.maxLines = 2
                    subtitle.ellipsize = TextUtils.TruncateAt.END
                    primaryCta.visibility = View.GONE
                    secondaryCta.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Set to true to turn loading on and false to off
     */
    var isPrimaryCTALoading: Boolean
        get() = binding.primaryCta.isLoading
        set(value) {
            // Only toggles the button's loading state. Visibility still follows updateViewState.
            binding.primaryCta.setLoading(value)
        }

    /**
     * Set to true to turn loading on and false to off
     */
    var isSecondaryCTALoading: Boolean
        get() = binding.secondaryCta.isLoading
        set(value) {
            binding.secondaryCta.setLoading(value)
        }

    companion object {
        /**
         * With an addent of 0 and a multiplier of 1, title line spacing stays unchanged unless a
         * multiplier attribute is given.
         */
        private const val DEFAULT_LINE_SPACING_ADDENT = 0f
        private const val DEFAULT_LINE_SPACING_MULTIPLIER = 1f
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setStyleCompat") fun setStyle(value: Style) { style = value }
    /**
     * Each accessor forwards to its property, so the setter side effects still run. The JvmName
     * keeps these from clashing with the JVM setters Kotlin generates for the properties.
     */
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String) { subtitleTranslationKey = value }
    @JvmName("setSecondaryCTATranslationKeyCompat") fun setSecondaryCTATranslationKey(value: String?) { secondaryCTATranslationKey = value }
    @JvmName("setSecondaryCTALoadingCompat") fun setSecondaryCTALoading(value: Boolean) { isSecondaryCTALoading = value }
    /**
     * Forwards a nullable value, which collapses the view when it is null.
     */
    @JvmName("setExpandSnackBarCompat") fun setExpandSnackBar(value: Boolean?) { expandSnackBar = value }
    @JvmName("setOnPrimaryClickCompat") fun setOnPrimaryClick(value: (View) -> Unit) { onPrimaryClick = value }
    @JvmName("setOnSecondaryClickCompat") fun setOnSecondaryClick(value: (View) -> Unit) { onSecondaryClick = value }
}
