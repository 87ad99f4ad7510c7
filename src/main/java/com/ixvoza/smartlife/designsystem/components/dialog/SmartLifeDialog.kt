/*
 * Builds a dialog that appears as a bottom bar attached to a suitable ancestor of a given view.
 * make finds that ancestor and inflates R.layout.dialog_simple as a SmartLifeDialogView. It copies
 * each non-null Content field onto the view, then wraps the view with no time limit and zero
 * padding. Every property and accessor after that reads or writes the same content view, so that
 * view must be a SmartLifeDialogView, which make guarantees.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.core.DialogBottomBar
import com.ixvoza.smartlife.designsystem.extension.findSuitableParentForBottomInjection

/**
 * The constructor is private, so instances come only from make, where content is always the
 * SmartLifeDialogView that every cast below relies on.
 */
class SmartLifeDialog private constructor(
    context: Context, override val parent: ViewGroup,
    override val content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : DialogBottomBar<SmartLifeDialog>(context, parent, content, contentViewCallback) {

    /**
     * The no-op default is stored directly by the initializer, not through the setter, so the view
     * gets a click handler only once a caller assigns one; the stored field is read back only
     * through the getter.
     */
    var onPrimaryCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeDialogView).setOnPrimaryClick(value)
        }

    var onPrimaryOptionalCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeDialogView).setOnPrimaryOptionalClick(value)
        }

    var onDangerCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeDialogView).setOnDangerClick(value)
        }

    var onSecondaryCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeDialogView).setOnSecondaryClick(value)
        }

    /**
     * There is no backing field, so this reads whatever the view currently holds, including a
     * resource copied from Content by setupContentView.
     */
    var resource: DialogResource?
        get() = (content as SmartLifeDialogView).resource
        set(value) {
            (content as SmartLifeDialogView).resource = value
        }

    /**
     * The loading flags keep no state here and read and write straight through to the view.
     */
    var isDangerCTALoading: Boolean
        get() = (content as SmartLifeDialogView).isDangerCTALoading
        set(value) {
            (content as SmartLifeDialogView).isDangerCTALoading = value
        }

    var isPrimaryCTALoading: Boolean
        get() = (content as SmartLifeDialogView).isPrimaryCTALoading
        set(value) {
            (content as SmartLifeDialogView).isPrimaryCTALoading = value
        }

    var isPrimaryOptionalCTALoading: Boolean
        get() = (content as SmartLifeDialogView).isPrimaryOptionalCTALoading
        set(value) {
            (content as SmartLifeDialogView).isPrimaryOptionalCTALoading = value
        }

    var isSecondaryCTALoading: Boolean
        get() = (content as SmartLifeDialogView).isSecondaryCTALoading
        set(value) {
            (content as SmartLifeDialogView).isSecondaryCTALoading = value
        }

    /**
     * Every text has a translation key and a literal; a null field skips its setter, so the view
     * keeps the layout's value for it.
     */
    data class Content(
        val titleTranslationKey: String? = null,
        val title: String? = null,
        val subtitleTranslationKey: String? = null,
        val subtitle: String? = null,
        val primaryCTATranslationKey: String? = null,
        val primaryCTA: String? = null,
        val primaryOptionalCTATranslationKey: String? = null,
        val primaryOptionalCTA: String? = null,
        val dangerCTATranslationKey: String? = null,
        val dangerCTA: String? = null,
        val secondaryCTATranslationKey: String? = null,
        val secondaryCTA: String? = null,
        val resource: DialogResource? = null,
    )

    companion object {
        private fun inflateContentView(
            context: Context,
            @LayoutRes contentViewRes: Int,
            parent: ViewGroup
        ): SmartLifeDialogView {
            // attachToRoot is false, so the parent supplies layout params but the view is not
            // added to it here; a layout root that is not a SmartLifeDialogView makes the cast
            // throw ClassCastException.
            return LayoutInflater.from(context)
                .inflate(contentViewRes, parent, false) as SmartLifeDialogView
        }

        private fun setupContentView(
            context: Context, @LayoutRes contentViewRes: Int,
            parent: ViewGroup, content: Content
        ): SmartLifeDialogView {
            return inflateContentView(context, contentViewRes, parent).apply {
                with(content) {
                    // For each text the key setter runs before the literal setter, so when both
                    // are given the view receives both in that order.
                    titleTranslationKey?.let { setTitleTranslationKey(it) }
                    title?.let { setTitle(it) }

                    subtitleTranslationKey?.let { setSubtitleTranslationKey(it) }
                    subtitle?.let { setSubtitle(it) }

                    primaryCTATranslationKey?.let { setPrimaryCTATranslationKey(it) }
                    primaryCTA?.let { setPrimaryCTA(it) }

                    primaryOptionalCTATranslationKey?.let {
                        setPrimaryOptionalCTATranslationKey(
                            it
                        )
                    }
                    primaryOptionalCTA?.let { setPrimaryOptionalCTA(it) }

                    dangerCTATranslationKey?.let { setDangerCTATranslationKey(it) }
                    dangerCTA?.let { setDangerCTA(it) }

                    secondaryCTATranslationKey?.let { setSecondaryCTATranslationKey(it) }
                    secondaryCTA?.let { setSecondaryCTA(it) }

                    // Inside with(content) a bare resource would resolve to content.resource, so
                    // this@apply targets the view's property.
                    resource?.let { this@apply.resource = it }
                }
            }
        }


        /**
         * Throws IllegalStateException when no ancestor qualifies; a null context falls back to
         * the parent's context.
         */
        fun make(context: Context?, view: View, content: Content): SmartLifeDialog {
            val parent = view.findSuitableParentForBottomInjection()
                ?: throw IllegalStateException("No suitable parent found from the given view. Please provide a valid view.")

            val localContext = context ?: parent.context

            val contentView: SmartLifeDialogView =
                setupContentView(localContext, R.layout.dialog_simple, parent, content)

            // The same view is passed as both content and ContentViewCallback; LENGTH_INDEFINITE
            // keeps the bar shown until it is dismissed, and the bar's own padding is cleared.
            return SmartLifeDialog(localContext, parent, contentView, contentView).apply {
                setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                this.view.setPadding(0, 0, 0, 0)
            }

        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setOnPrimaryCTAClickedCompat") fun setOnPrimaryCTAClicked(value: (View) -> Unit) { onPrimaryCTAClicked = value }
    /**
     * JvmName gives these functions JVM names that differ from the property setters they would
     * otherwise clash with; each simply assigns the property, so the same forwarding applies.
     */
    @JvmName("setOnPrimaryOptionalCTAClickedCompat") fun setOnPrimaryOptionalCTAClicked(value: (View) -> Unit) { onPrimaryOptionalCTAClicked = value }
    @JvmName("setOnDangerCTAClickedCompat") fun setOnDangerCTAClicked(value: (View) -> Unit) { onDangerCTAClicked = value }
    @JvmName("setOnSecondaryCTAClickedCompat") fun setOnSecondaryCTAClicked(value: (View) -> Unit) { onSecondaryCTAClicked = value }
    /**
     * Only the primary loading flag has an accessor like this.
     */
    @JvmName("setPrimaryCTALoadingCompat") fun setPrimaryCTALoading(value: Boolean) { isPrimaryCTALoading = value }
}
