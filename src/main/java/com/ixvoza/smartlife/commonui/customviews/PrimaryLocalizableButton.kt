/*
 * A rounded button built on ConstraintLayout that reads its styled attributes once in init,
 * inflates a layout with or without a subtitle, and then styles its background, elevation, icon,
 * progress bar and label from the chosen Type. Text is kept as string keys and resolved through
 * LocalisedString. Enabled and activated states are passed down to the children and dim the text
 * and icon. setProgressVisible swaps the progress bar with the label, subtitle and icon. Every
 * setup method goes through the lateinit binding, so none may run before init assigns it.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.setBackgroundTintColorRes
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.databinding.ButtonPrimaryLocalizableBinding
import com.ixvoza.smartlife.commonui.databinding.ButtonPrimaryLocalizableWithSubtitleBinding
import com.ixvoza.smartlife.commonui.utils.FontUtils
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedString

@Deprecated("Please use com.ixvoza.designsystem.components.button.SmartLifeButton")
class PrimaryLocalizableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used as both the start and end padding in setButtonType, with zero top and bottom padding.
     */
    private val horizontalMargin =
        resources.getDimensionPixelSize(R.dimen.spacing_small4)

    /**
     * Alpha values shared by setupButtonIcon, setupTextView and updateAlpha.
     */
    private val enabledStateAlpha = 1f
    private val disabledStateAlpha = 0.3f

    private var buttonType: Type = Type.default
    private var progressPadding =
        resources.getDimensionPixelSize(R.dimen.spacing_small3)
    private var textSize =
        resources.getDimensionPixelSize(R.dimen.default_button_textSize)
    /**
     * No line limit unless mainTextSingleLine sets it to 1 with end ellipsis.
     */
    private var maxLines = Integer.MAX_VALUE
    private var progressPosition = ProgressPosition.default
    /**
     * setProgressVisible returns at once while this is false; init sets it from the hasProgress
     * attribute.
     */
    var canShowProgress = false
    private var hasElevation = false
    private var icon: Drawable? = null
    private var stringKey: String? = null
    private var subtitleStringKey: String? = null
    private var ellipsize: TextUtils.TruncateAt? = null
    /**
     * icon is assigned only in init, so this is fixed after construction.
     */
    private val hasIcon: Boolean
        get() = icon != null
    /**
     * Set in init to whether a subtitleStringKey attribute was given, which also chose the layout;
     * while false, subtitle calls only refresh textLayout visibility.
     */
    private var hasSubtitle: Boolean = false

    /**
     * Copies the layout's current constraints into a ConstraintSet, lets block edit them, then
     * applies them back to this layout.
     */
    private fun ConstraintLayout.alterConstraints(block: ConstraintSet.() -> Unit) {
        ConstraintSet()
            .apply {
                clone(this@alterConstraints)
                block()
            }
            .applyTo(this)
    }

    /**
     * In edit mode, such as a layout preview, the raw key is returned unchanged; a null key gives
     * null.
     */
    private fun getTextFromKey(key: CharSequence?): CharSequence? {
        return if (key != null && !isInEditMode) {
            LocalisedString.getString(context, key.toString())
        } else {
            key
        }
    }

    // The text layout takes the visibility of the first text view that is not gone
    private fun handleTextLayoutVisibility() {
        // For example, a GONE label and a VISIBLE subtitle make the layout VISIBLE, and an
        // INVISIBLE label (while progress shows) makes it INVISIBLE.
        binding.textLayout?.run {
            val visibilityValue = if (binding.txtVwBtnLabel?.let { it.visibility != View.GONE } == true) {
                binding.txtVwBtnLabel?.visibility
            } else if (binding.txtVwBtnSubtitle?.visibility != View.GONE) {
                binding.txtVwBtnSubtitle?.visibility
            } else {
                View.GONE
            }

            // Writes only when the value changes; a null result is treated as GONE.
            if (visibility != visibilityValue)
                visibility = visibilityValue ?: View.GONE
        }
    }

    /**
     * Built in init around whichever generated binding was inflated, with null for the other, so
     * each view is reached through a nullable accessor.
     */
    private lateinit var binding: PrimaryLocalizableButtonBindingAdapter

    /**
     * setupTextView runs last so the label, and through it the subtitle, are restyled with the new
     * type's colour from the stored keys.
     */
    private fun setButtonType(value: Type) {
        buttonType = value
        setupBackground()
        setupElevation()
        setPadding(horizontalMargin, 0, horizontalMargin, 0)
        setupButtonIcon()
        setupProgressbar()
        setupTextView(getTextFromKey(stringKey))
    }

    private fun setupBackground() {
        background = ContextCompat.getDrawable(context, buttonType.bgDrawableId)
    }

    /**
     * The icon alpha uses the button's enabled state at this moment; in init that is before the
     * enabled attribute is applied, and setEnabled later corrects it through updateAlpha.
     */
    private fun setupButtonIcon() = binding.apply {
        if (hasIcon) {
            imgVwIcon?.setImageDrawable(icon)
            imgVwIcon?.let {
                ImageViewCompat.setImageTintList(
                    it,
                    ColorStateList.valueOf(it.context.getThemedColor(buttonType.fgColorAttr))
                )
            }
            imgVwIcon?.alpha = if (this@PrimaryLocalizableButton.isEnabled) {
                enabledStateAlpha
            } else {
                disabledStateAlpha
            }
        } else {
            imgVwIcon?.gone()
        }
    }

    private fun setupElevation() = setElevation(
        if (hasElevation) {
            resources.getDimension(R.dimen.elevation_xsmall)
        } else {
            resources.getDimension(R.dimen.elevation_0dp)
        }
    )
    private fun setupProgressbar() = binding.apply {
        // Applies the CENTER or END constraints to the progress bar before it is padded and
        // tinted.
        alterConstraints { progressPosition.setProgressBarConstraints(this) }
        progressBarCircular?.let {
            it.setPaddingRelative(
                progressPadding,
                it.paddingTop,
                progressPadding,
                it.paddingBottom
            )
        }
        progressBarCircular?.indeterminateDrawable
            ?.setTint(context.getThemedColor(buttonType.fgColorAttr))
        // The progress bar starts hidden; only setProgressVisible shows it.
        progressBarCircular?.hide()
    }

    private fun setupTextView(localisedString: CharSequence?) = binding.apply {
        // A null text, such as a missing key, removes the label from layout.
        if (localisedString == null) {
            txtVwBtnLabel?.gone()
        } else {
            txtVwBtnLabel?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PrimaryLocalizableButton.textSize.toFloat())
                setMaxLines(this@PrimaryLocalizableButton.maxLines)
                setEllipsize(this@PrimaryLocalizableButton.ellipsize)
                text = localisedString
                typeface = FontUtils.getTypeface(context, Enums.FONTS.BOLD.toString())
                setTextColor(this@PrimaryLocalizableButton.context.getThemedColor(buttonType.fgColorAttr))
                // isEnabled here is the label's own state, which setEnabled keeps in line with the
                // button's.
                alpha = if (isEnabled) {
                    enabledStateAlpha
                } else {
                    disabledStateAlpha
                }
                show()
            }
        }
        // Refreshes the subtitle on every label update, which also recomputes textLayout
        // visibility.
        setLocalizedSubtitleTextWithKey(subtitleStringKey)
    }

    private fun updateAlpha(enabled: Boolean) = binding.run {
        val alpha = if (enabled) {
            enabledStateAlpha
        } else {
            disabledStateAlpha
        }
        txtVwBtnLabel?.setAlpha(alpha)
        imgVwIcon?.setAlpha(alpha)
        // Without the subtitle layout the subtitle view is left untouched.
        if (hasSubtitle) {
            txtVwBtnSubtitle?.setAlpha(alpha)
        }
    }

    fun isProgressVisible() = isProgressVisible

    fun removeBackgroundTint() {
        backgroundTintList = null
    }

    /**
     * Activation drives the same alpha as enabling, so a deactivated but enabled button is still
     * drawn dimmed.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        children.forEach { it.isActivated = activated }
        updateAlpha(activated)
    }

    /**
     * Shows the text as given, with no lookup, and leaves stringKey unchanged.
     */
    fun setAlreadyLocalizedText(localisedString: String?) =
        setupTextView(localisedString)

    fun setBackgroundTint(@ColorRes colorRes: Int) =
        setBackgroundTintColorRes(context, colorRes)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        children.forEach { it.isEnabled = enabled }
        updateAlpha(enabled)
    }

    /**
     * Without the subtitle layout the key is dropped. Otherwise the subtitle is forced to one line
     * with end ellipsis and is shown only when its text resolves to non-null.
     */
    fun setLocalizedSubtitleTextWithKey(subtitleKey: String?) = binding.apply {
        if (hasSubtitle) {
            subtitleStringKey = subtitleKey
            txtVwBtnSubtitle?.apply {
                setSingleLine()
                setEllipsize(TextUtils.TruncateAt.END)
                val localisedText = getTextFromKey(subtitleStringKey)
                text = localisedText
                if (localisedText != null) {
                    show()
                } else {
                    gone()
                }
            }
        }
        handleTextLayoutVisibility()
    }

    /**
     * Stores the key so a later setButtonType can resolve it again.
     */
    fun setLocalizedTextWithKey(newKey: String?) {
        stringKey = newKey
        setupTextView(getTextFromKey(newKey))
    }

    private var isProgressVisible: Boolean = false

    /**
     * With CENTER, showing progress makes the bar VISIBLE and the label, subtitle and icon
     * INVISIBLE; with END only the icon is hidden. INVISIBLE keeps the views' space, so the button
     * keeps its size.
     */
    fun setProgressVisible(showProgress: Boolean) {
        if (!canShowProgress) return
        val progressViewVisibility = if (showProgress) View.VISIBLE else View.INVISIBLE
        binding.progressBarCircular?.visibility = progressViewVisibility

        val viewsVisibility = if (showProgress) View.INVISIBLE else View.VISIBLE
        if (progressPosition.shouldHideText) {
            binding.txtVwBtnLabel?.visibility = viewsVisibility
            if (hasSubtitle) binding.txtVwBtnSubtitle?.visibility = viewsVisibility
        }
        if (hasIcon) binding.imgVwIcon?.visibility = viewsVisibility
        isProgressVisible = showProgress
        // Clicks are blocked while progress shows; on hiding it the button is clickable again only
        // if a click listener is attached.
        isClickable = !showProgress && hasOnClickListeners()
    }

    init {
        isClickable = true
        isFocusable = true
        // Attributes are read with no default style or default style resource, so only values set
        // in XML or the defaults below apply.
        context.withStyledAttributes(
            attrs,
            R.styleable.PrimaryLocalizableButton,
            0,
            0
        ) {
            progressPadding =
                getDimensionPixelSize(
                    R.styleable.PrimaryLocalizableButton_progressBarPadding,
                    progressPadding
                )
            canShowProgress =
                getBoolean(R.styleable.PrimaryLocalizableButton_hasProgress, false)

            // fromInt indexes values(), so an int outside the enum's ordinals throws.
            progressPosition = ProgressPosition.fromInt(
                getInt(
                    R.styleable.PrimaryLocalizableButton_progressPosition,
                    ProgressPosition.default.ordinal
                )
            )
            hasElevation =
                getBoolean(R.styleable.PrimaryLocalizableButton_hasElevation, false)
            val textWidthConstrained =
                getBoolean(R.styleable.PrimaryLocalizableButton_textWidthConstrained, false)
            textSize =
                getDimensionPixelSize(
                    R.styleable.PrimaryLocalizableButton_android_textSize,
                    textSize
                )

            icon =
                getDrawable(R.styleable.PrimaryLocalizableButton_icon)
            stringKey = getString(R.styleable.PrimaryLocalizableButton_stringKey)
            subtitleStringKey =
                getString(R.styleable.PrimaryLocalizableButton_subtitleStringKey)

            if (getBoolean(R.styleable.PrimaryLocalizableButton_mainTextSingleLine, false)
            ) {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }

            // The subtitle layout is inflated only when a subtitleStringKey attribute is given.
            binding = if (subtitleStringKey == null) {
                PrimaryLocalizableButtonBindingAdapter(
                    null,
                    ButtonPrimaryLocalizableBinding.inflate(
                        LayoutInflater.from(context),
                        this@PrimaryLocalizableButton
                    )
                )
            } else {
                PrimaryLocalizableButtonBindingAdapter(
                    ButtonPrimaryLocalizableWithSubtitleBinding.inflate(
                        LayoutInflater.from(context),
                        this@PrimaryLocalizableButton
                    ),
                    null
                )
            }
            hasSubtitle = subtitleStringKey != null

            // Must follow the binding assignment, since every setup step reads binding.
            setButtonType(
                Type.fromInt(
                    getInt(
                        R.styleable.PrimaryLocalizableButton_type,
                        Type.default.ordinal
                    )
                )
            )

            // Goes through the setEnabled override, which updates the children and their alpha.
            isEnabled = getBoolean(R.styleable.PrimaryLocalizableButton_android_enabled, true)

            // Limits the label's width to its constraints so it wraps instead of growing past
            // them; applied only to the layout without a subtitle.
            if (textWidthConstrained && !hasSubtitle) {
                alterConstraints {
                    binding.txtVwBtnLabel?.let {
                        constrainedWidth(it.id, true)
                    }
                }
            }
        }
    }

    enum class Type {
        WHITE, BLACK, OUTLINE, OUTLINE_INVERTED;

        companion object {
            val default = WHITE
            /**
             * Indexes values() directly; an int outside the ordinals throws.
             */
            fun fromInt(i: Int) = values()[i]
        }

        val bgDrawableId: Int
            get() = when (this) {
                WHITE -> com.ixvoza.smartlife.commonui.R.drawable.button_bg_rounded_rectangle_white
                OUTLINE -> com.ixvoza.smartlife.commonui.R.drawable.button_bg_rounded_rectangle_outline
                BLACK -> com.ixvoza.smartlife.commonui.R.drawable.button_bg_rounded_rectangle_black
                OUTLINE_INVERTED -> com.ixvoza.smartlife.commonui.R.drawable.button_bg_rounded_rectangle_outline_black
            }

        /**
         * Theme colour attribute used to tint the icon, the progress bar and the label text.
         */
        val fgColorAttr: Int
            get() = when (this) {
                WHITE, OUTLINE -> R.attr.colorMain
                BLACK, OUTLINE_INVERTED -> R.attr.colorShade1
            }
    }

    enum class ProgressPosition {
        CENTER {
            override fun setProgressBarConstraints(constraints: ConstraintSet) {
                constraints.apply {
                    // Connecting both sides to the parent centres the progress bar horizontally.
                    connect(com.ixvoza.smartlife.commonui.R.id.progressBarCircular, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(com.ixvoza.smartlife.commonui.R.id.progressBarCircular, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }
        },
        END {
            override fun setProgressBarConstraints(constraints: ConstraintSet) {
                constraints.apply {
                    // Clearing the start constraint pins the progress bar to the parent's end
                    // only.
                    clear(com.ixvoza.smartlife.commonui.R.id.progressBarCircular, ConstraintSet.START)
                    connect(com.ixvoza.smartlife.commonui.R.id.progressBarCircular, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }
        };

        companion object {
            val default = CENTER
            fun fromInt(i: Int) = values()[i]
        }

        abstract fun setProgressBarConstraints(constraints: ConstraintSet)

        /**
         * Only CENTER hides the label and subtitle while progress shows; at END they stay visible
         * beside the bar.
         */
        val shouldHideText: Boolean
            get() = this == CENTER

    }
}
