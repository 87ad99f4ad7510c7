/*
 * Hosts a content block (badge, title, subtitle) above up to three call-to-action buttons and
 * exposes each piece as a property whose setter stores the value and pushes it straight into the
 * inflated child view. XML attributes are read once in the init block and written directly to the
 * children, not through these setters. Every text and translation-key setter for a button also
 * decides that button's visibility, so a null hides it. Loading state and click callbacks are
 * likewise forwarded to the buttons.
 */
package com.ixvoza.smartlife.designsystem.components.info

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import com.ixvoza.smartlife.designsystem.databinding.ViewInfoBinding

public class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent while the object is being constructed, before the init
     * block further down runs. That order matters because the init block and every setter write
     * into these child views.
     */
    private val binding: ViewInfoBinding = ViewInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set a given badge style for the [ContentInfoView].
     */
    public var style: ContentInfoView.Style = ContentInfoView.Style.Error
        set(value) {
            field = value
            // The backing field only remembers the last value set here. The init block writes the
            // XML style directly to the child, so reading this property after XML inflation still
            // returns Error, not the Custom style the child shows.
            binding.contentInfoView.style = value
        }

    /**
     * [Drawable] used as the badge icon of the [ContentInfoView].
     */
    public var badgeIcon: Drawable? = null
        set(value) {
            field = value
            binding.contentInfoView.badgeIcon = value
        }

    /**
     * Resource ID of a [Drawable] used as the badge icon of the [ContentInfoView].
     */
    @DrawableRes
    public var badgeIconRes: Int = 0
        set(value) {
            field = value
            // The badge icon is forwarded as a resource id. Reading this property later returns
            // only what was last assigned here, never an icon applied from XML.
            binding.contentInfoView.setBadgeIconRes(value)
        }

    /**
     * A string key that is translated in order to set the title of the info view.
     */
    public var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.contentInfoView.titleTranslationKey = value
        }

    /**
     * The text of the title.
     */
    public var title: String = ""
        get() = binding.contentInfoView.title
        set(value) {
            field = value
            binding.contentInfoView.title = value
        }

    /**
     * The subtitle text of the info view.
     */
    public var subtitle: String = ""
        get() = binding.contentInfoView.text
        set(value) {
            field = value
            binding.contentInfoView.text = value
        }

    /**
     * A string key that is translated in order to set the subtitle of the info view.
     */
    public var subtitleTranslationKey: String = ""
        set(value) {
            field = value
            binding.contentInfoView.textTranslationKey = value
        }

    /**
     * Set primary CTA button translation value.
     */
    public var primaryCTATranslationKey: String? = null
        set(value) {
            field = value
            // Null hides the button and any non-null key shows it. Because primaryCTA also toggles
            // visibility, whichever of the two is set last wins: assigning a key and then
            // primaryCTA = null leaves the button hidden.
            binding.infoViewPrimaryCta.isVisible = value != null
            binding.infoViewPrimaryCta.translationKey = value
        }

    /**
     * Set primary CTA button text value.
     */
    public var primaryCTA: String? = null
        set(value) {
            field = value
            binding.infoViewPrimaryCta.isVisible = value != null
            binding.infoViewPrimaryCta.text = value
        }

    /**
     * Set secondary CTA button translation value.
     */
    public var secondaryCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.infoViewSecondaryCta.isVisible = value != null
            binding.infoViewSecondaryCta.translationKey = value
        }

    /**
     * Set secondary CTA button text value.
     */
    public var secondaryCTA: String? = null
        set(value) {
            field = value
            binding.infoViewSecondaryCta.isVisible = value != null
            binding.infoViewSecondaryCta.text = value
        }

    /**
     * Set danger CTA button translation key.
     */
    public var dangerCTATranslationKey: String? = null
        set(value) {
            field = value
            // Unlike the init block, this setter does not check whether the primary button is
            // visible, so code can show the danger and primary buttons together.
            binding.infoViewDangerCta.isVisible = value != null
            binding.infoViewDangerCta.translationKey = value
        }

    /**
     * Set danger text button text value.
     */
    public var dangerCTA: String? = null
        set(value) {
            field = value
            binding.infoViewDangerCta.isVisible = value != null
            binding.infoViewDangerCta.text = value
        }

    /**
     * Puts the danger and primary CTAs into loading state and disables the secondary CTA.
     *
     * @param value Whether the view is loading.
     */
    public var isLoading: Boolean = false
        set(value) {
            // isLoading is read after the field is assigned, so it equals value. Loading true puts
            // the danger and primary buttons into loading and disables the secondary button; false
            // reverses all three.
            field = value
            binding.infoViewDangerCta.isLoading = value
            binding.infoViewPrimaryCta.isLoading = isLoading
            binding.infoViewSecondaryCta.isEnabled = !isLoading
        }

    /**
     * Method to be called on primary click action.
     */
    public var onPrimaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            // The default no-op lambda never installs a listener, so the button has no click
            // listener until this setter runs once. Each assignment replaces the previous
            // listener.
            binding.infoViewPrimaryCta.setOnClickListener { value(it) }
        }

    /**
     * Method to be called on secondary click action.
     */
    public var onSecondaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.infoViewSecondaryCta.setOnClickListener { value(it) }
        }

    /**
     * Method to be called on Danger click action.
     */
    public var onDangerClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.infoViewDangerCta.setOnClickListener { value(it) }
        }

    /**
     * Sets the translated subtitle with the given span highlighted.
     */
    public fun setSubtitleTranslationKeyWithSpan(
        @ColorInt highlightColor: Int = 0,
        translationKey: String,
        type: TextView.BufferType,
        span: String,
        vararg styleSpans: Any,
    ) {
        // Forwards every argument unchanged, spreading styleSpans back into varargs. The default
        // highlightColor of 0 is passed through as is, and nothing is stored in
        // subtitleTranslationKey.
        binding.contentInfoView.setTextTranslationKeyWithSpan(highlightColor, translationKey, type, span, *styleSpans)
    }

    init {
        // Style attributes are resolved with defStyleAttr and no default style resource. The apply
        // block ends with recycle, which returns the TypedArray to the system.
        context.obtainStyledAttributes(attrs, R.styleable.InfoView, defStyleAttr, 0).apply {
            // When the attribute is missing, the resource id of the Info style's badge style is
            // used.
            val badgeStyleInfo = getResourceId(
                R.styleable.InfoView_badgeStyle,
                ContentInfoView.Style.Info.badgeStyle,
            )
            val iconRes = getDrawable(R.styleable.InfoView_badgeIconRes)
            val titleTranslationKeyAttr = getString(R.styleable.InfoView_titleTranslationKey)
            val titleAttr = getString(R.styleable.InfoView_title)
            val subtitleTranslationKey = getString(R.styleable.InfoView_subtitleTranslationKey)
            val subtitle = getString(R.styleable.InfoView_subtitle)
            val primaryTranslationKey = getString(R.styleable.InfoView_primaryCTATranslationKey)
            val primaryCTA = getString(R.styleable.InfoView_primaryCTA)
            val secondaryTranslationKey = getString(R.styleable.InfoView_secondaryCTATranslationKey)
            val secondaryCTA = getString(R.styleable.InfoView_secondaryCTA)
            val dangerTranslationKey = getString(R.styleable.InfoView_dangerCTATranslationKey)
            val dangerCTA = getString(R.styleable.InfoView_dangerCTA)

            // Always wrapped in Custom, even when no badgeStyle attribute was given; with the
            // fallback above it still uses Info's badge resource.
            binding.contentInfoView.style = ContentInfoView.Style.Custom(badgeStyleInfo)
            // Each attribute is applied only when present, so absent ones leave the child's own
            // defaults untouched.
            iconRes?.let { binding.contentInfoView.badgeIcon = iconRes }
            titleTranslationKeyAttr?.let { binding.contentInfoView.titleTranslationKey = titleTranslationKeyAttr }
            // When both title attributes are given, the plain title is assigned after the
            // translation key.
            titleAttr?.let { binding.contentInfoView.title = titleAttr }
            subtitleTranslationKey?.let { binding.contentInfoView.textTranslationKey = subtitleTranslationKey }
            subtitle?.let { binding.contentInfoView.text = subtitle }
            // Primary and secondary buttons are shown if either their key or their text attribute
            // is present. For both buttons the text is set after the key.
            primaryTranslationKey?.let {
                binding.infoViewPrimaryCta.isVisible = true
                binding.infoViewPrimaryCta.translationKey = primaryTranslationKey
            }
            primaryCTA?.let {
                binding.infoViewPrimaryCta.isVisible = true
                binding.infoViewPrimaryCta.text = primaryCTA
            }
            secondaryTranslationKey?.let {
                binding.infoViewSecondaryCta.isVisible = true
                binding.infoViewSecondaryCta.translationKey = secondaryTranslationKey
            }
            secondaryCTA?.let {
                binding.infoViewSecondaryCta.isVisible = true
                binding.infoViewSecondaryCta.text = secondaryCTA
            }
            // The danger CTA is only shown when no primary CTA is visible.
            if (dangerTranslationKey != null && !binding.infoViewPrimaryCta.isVisible) {
                binding.infoViewDangerCta.isVisible = true
                binding.infoViewDangerCta.translationKey = dangerTranslationKey
            }
            if (dangerCTA != null && !binding.infoViewPrimaryCta.isVisible) {
                binding.infoViewDangerCta.isVisible = true
                binding.infoViewDangerCta.text = dangerCTA
            }

            // Must stay last in the block, because the TypedArray cannot be read after it is
            // recycled.
            recycle()
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setStyleCompat") fun setStyle(value: ContentInfoView.Style) { style = value }
    /**
     * Each function only assigns the matching property, so it carries the same visibility and
     * forwarding rules. The distinct JvmName avoids a JVM signature clash with the property's own
     * generated setter of the same name.
     */
    @JvmName("setBadgeIconResCompat") fun setBadgeIconRes(value: Int) { badgeIconRes = value }
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    @JvmName("setSubtitleCompat") fun setSubtitle(value: String) { subtitle = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String) { subtitleTranslationKey = value }
    @JvmName("setPrimaryCTATranslationKeyCompat") fun setPrimaryCTATranslationKey(value: String?) { primaryCTATranslationKey = value }
    @JvmName("setPrimaryCTACompat") fun setPrimaryCTA(value: String?) { primaryCTA = value }
    @JvmName("setSecondaryCTATranslationKeyCompat") fun setSecondaryCTATranslationKey(value: String?) { secondaryCTATranslationKey = value }
    @JvmName("setSecondaryCTACompat") fun setSecondaryCTA(value: String?) { secondaryCTA = value }
    @JvmName("setDangerCTATranslationKeyCompat") fun setDangerCTATranslationKey(value: String?) { dangerCTATranslationKey = value }
    /**
     * Same effect as assigning isLoading, including disabling the secondary button.
     */
    @JvmName("setLoadingCompat") fun setLoading(value: Boolean) { isLoading = value }
    /**
     * Replaces the primary click listener just as assigning onPrimaryClick does.
     */
    @JvmName("setOnPrimaryClickCompat") fun setOnPrimaryClick(value: (View) -> Unit) { onPrimaryClick = value }
    @JvmName("setOnSecondaryClickCompat") fun setOnSecondaryClick(value: (View) -> Unit) { onSecondaryClick = value }
    @JvmName("setOnDangerClickCompat") fun setOnDangerClick(value: (View) -> Unit) { onDangerClick = value }
}
