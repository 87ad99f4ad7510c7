/*
 * Builds a bottom dialog with a title, an optional subtitle, a vertical list of options and up to
 * two action buttons, where each public property writes straight through to the inflated view
 * binding. Texts are given either directly or as translation keys. Options are kept in
 * selectorOptions and pushed into the list adapter whenever either the options or the adapter
 * change, so the two may be set in any order. The subtitle and both buttons hide when their value
 * is null.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.core.AnimatedBottomView
import com.ixvoza.smartlife.designsystem.databinding.ViewSelectorDialogBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class SmartLifeSelectorDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedBottomView(context, attrs, defStyleAttr) {

    /**
     * The primary button's visibility follows whichever of this and primaryCTATranslationKey was
     * set last: setting "OK" here and then null on the key hides the button again.
     */
    var primaryCTA: String? = null
        set(value) {
            field = value
            binding.primaryCta.isVisible = field != null
            binding.primaryCta.text = field
        }

    var primaryCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.primaryCta.isVisible = field != null
            binding.primaryCta.translationKey = field
        }

    var secondaryCTA: String? = null
        set(value) {
            field = value
            binding.secondaryCta.isVisible = field != null
            binding.secondaryCta.text = field
        }

    var secondaryCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.secondaryCta.isVisible = field != null
            binding.secondaryCta.translationKey = field
        }

    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.translationKey = field
        }

    /**
     * The title's visibility is never changed here, so an empty key is passed on as it is.
     */
    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.translationKey = field
        }

    /**
     * These items are kept even while no adapter is attached, so the adapter setter can hand them
     * over later.
     */
    var selectorOptions: List<SelectorDialogListItem> = emptyList()
        set(value) {
            field = value
            updateSelectorOptions(field)
        }

    /**
     * This is declared after the properties above, which works because their initializers set
     * backing fields directly and never run the setters that use binding.
     */
    private val binding = ViewSelectorDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter reads the view's current text rather than the stored field.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = field != null
            binding.subtitle.text = field
        }

    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * The empty default is never installed because initializers skip the setter, so the button has
     * no click listener until this is assigned.
     */
    var onPrimaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.primaryCta.setOnClickListener(field)
        }

    var onSecondaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.secondaryCta.setOnClickListener(field)
        }

    /**
     * Only a BaseSelectorDialogAdapter is returned, and any other adapter on the list reads back
     * as null. Assigning one re-sends the current selectorOptions to it.
     */
    var adapter: BaseSelectorDialogAdapter?
        get() = binding.selector.adapter as? BaseSelectorDialogAdapter
        set(value) {
            binding.selector.adapter = value
            updateSelectorOptions(selectorOptions)
        }

    var primaryCTAEnabled: Boolean
        get() = binding.primaryCta.isEnabled
        set(value) {
            binding.primaryCta.isEnabled = value
        }

    var isPrimaryCTALoading: Boolean
        get() = binding.primaryCta.isLoading
        set(value) {
            binding.primaryCta.isLoading = value
        }

    var isSecondaryCTALoading: Boolean
        get() = binding.secondaryCta.isLoading
        set(value) {
            binding.secondaryCta.isLoading = value
        }

    init {
        setBackgroundColor(context.getThemedColor(R.attr.dialogBackgroundColor))
        // Without a layout manager the RecyclerView lays out no rows, so this sets up the vertical
        // list.
        binding.selector.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Nothing happens when no BaseSelectorDialogAdapter is attached, and the items wait in
     * selectorOptions until one is.
     */
    private fun updateSelectorOptions(options: List<SelectorDialogListItem>) {
        (binding.selector.adapter as? BaseSelectorDialogAdapter)?.items = options
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String?) { subtitleTranslationKey = value }
    @JvmName("setSubtitleCompat") fun setSubtitle(value: String?) { subtitle = value }
    @JvmName("setPrimaryCTATranslationKeyCompat") fun setPrimaryCTATranslationKey(value: String?) { primaryCTATranslationKey = value }
    @JvmName("setPrimaryCTACompat") fun setPrimaryCTA(value: String?) { primaryCTA = value }
    @JvmName("setSecondaryCTATranslationKeyCompat") fun setSecondaryCTATranslationKey(value: String?) { secondaryCTATranslationKey = value }
    @JvmName("setSecondaryCTACompat") fun setSecondaryCTA(value: String?) { secondaryCTA = value }
    @JvmName("setSelectorOptionsCompat") fun setSelectorOptions(value: List<SelectorDialogListItem>) { selectorOptions = value }
    @JvmName("setAdapterCompat") fun setAdapter(value: BaseSelectorDialogAdapter?) { adapter = value }
    @JvmName("setPrimaryCTAEnabledCompat") fun setPrimaryCTAEnabled(value: Boolean) { primaryCTAEnabled = value }
    @JvmName("setOnPrimaryClickCompat") fun setOnPrimaryClick(value: (View) -> Unit) { onPrimaryClick = value }
    @JvmName("setOnSecondaryClickCompat") fun setOnSecondaryClick(value: (View) -> Unit) { onSecondaryClick = value }
    @JvmName("setPrimaryCTALoadingCompat") fun setPrimaryCTALoading(value: Boolean) { isPrimaryCTALoading = value }
    @JvmName("setSecondaryCTALoadingCompat") fun setSecondaryCTALoading(value: Boolean) { isSecondaryCTALoading = value }
}
