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
 * The constructor is private, so only the factories below create instances, and they always pass a
 * SmartLifeSelectorDialogView as content. This is what makes the casts to that type in the
 * properties hold.
 */
class SmartLifeSelectorDialog private constructor(
    context: Context,
    override val parent: ViewGroup,
    override val content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : DialogBottomBar<SmartLifeSelectorDialog>(context, parent, content, contentViewCallback) {

    /**
     * Until this is assigned, the default no-op is never pushed to the view. Each assignment
     * replaces the handler on the view rather than adding another one.
     */
    var onPrimaryCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeSelectorDialogView).setOnPrimaryClick(onPrimaryCTAClicked)
        }

    var onSecondaryCTAClicked: (View) -> Unit = {}
        set(value) {
            field = value
            (content as SmartLifeSelectorDialogView).setOnSecondaryClick(onSecondaryCTAClicked)
        }

    /**
     * There is no backing field, so the loading state lives only in the content view and reads
     * always reflect the view.
     */
    var isPrimaryCTALoading: Boolean
        get() = (content as SmartLifeSelectorDialogView).isPrimaryCTALoading
        set(isLoading) = (content as SmartLifeSelectorDialogView).setPrimaryCTALoading(isLoading)

    var isSecondaryCTALoading: Boolean
        get() = (content as SmartLifeSelectorDialogView).isSecondaryCTALoading
        set(isLoading) = (content as SmartLifeSelectorDialogView).setSecondaryCTALoading(isLoading)

    /**
     * Every text field is optional. A null field leaves that text as the layout defines it. The
     * selectorOptions map keys become the ids reported back on selection, and its values are the
     * labels.
     */
    data class Content(
        val titleTranslationKey: String? = null,
        val title: String? = null,
        val subtitleTranslationKey: String? = null,
        val subtitle: String? = null,
        val primaryCTATranslationKey: String? = null,
        val primaryCTA: String? = null,
        val secondaryCTATranslationKey: String? = null,
        val secondaryCTA: String? = null,
        val selectorOptions: Map<Int, String> = emptyMap()
    )

    companion object {
        /**
         * Inflate the content view of a SmartLifeSelectorDialog.
         *
         * @param context The context used for inflating the dialog view.
         * @param contentViewLayoutId The layout resource ID of the dialog content.
         * @param parent The parent [ViewGroup] used for the layout parameters of the dialog view.
         * @return The inflated [SmartLifeSelectorDialogView] of the dialog.
         */
        private fun inflateContentView(
            context: Context,
            @LayoutRes contentViewLayoutId: Int,
            parent: ViewGroup,
        ): SmartLifeSelectorDialogView {
            // With attachToRoot set to false, parent only supplies layout params. The cast fails
            // with ClassCastException if the layout root is not a SmartLifeSelectorDialogView.
            return LayoutInflater.from(context).inflate(contentViewLayoutId, parent, false) as SmartLifeSelectorDialogView
        }

        private fun setupContentView(
            context: Context,
            @LayoutRes contentViewLayoutId: Int,
            parent: ViewGroup,
            content: Content
        ): SmartLifeSelectorDialogView {
            return inflateContentView(context, contentViewLayoutId, parent).apply {
                // When both a translation key and a literal text are given, the key setter runs
                // first and the literal setter runs after it.
                content.titleTranslationKey?.let {
                    setTitleTranslationKey(it)
                }

                content.title?.let {
                    setTitle(it)
                }

                content.subtitleTranslationKey?.let {
                    setSubtitleTranslationKey(it)
                }

                content.subtitle?.let {
                    setSubtitle(it)
                }

                content.primaryCTATranslationKey?.let {
                    setPrimaryCTATranslationKey(it)
                }

                content.primaryCTA?.let {
                    setPrimaryCTA(it)
                }

                content.secondaryCTATranslationKey?.let {
                    setSecondaryCTATranslationKey(it)
                }

                content.secondaryCTA?.let {
                    setSecondaryCTA(it)
                }

                // An empty map yields an empty option list. Options keep the map's iteration
                // order.
                setSelectorOptions(content.selectorOptions.map { SelectorDialogListItem(it.key, it.value) })
            }
        }

        /**
         * Create and build a [SmartLifeSelectorDialog] instance with the given configuration [Content].
         * @param context The context used for inflating the dialog view or `null` to use parent context.
         * @param view Any view from which a suitable parent for the dialog can be found.
         * @param content The Content object containing the configuration for the dialog.
         * @param onSelectionChanged A callback invoked with the ids of the selected options when the selection changes.
         * @return A [SmartLifeSelectorDialog] instance with the configuration from the Content object.
         */
        fun makeMultiChoice(
            context: Context?,
            view: View,
            content: Content,
            onSelectionChanged: (List<Int>) -> Unit
        ): SmartLifeSelectorDialog {
            // Throws if no suitable parent exists, so callers must pass a view that is attached to
            // a hierarchy.
            val parent = view.findSuitableParentForBottomInjection()
                ?: throw IllegalStateException("No suitable parent found from the given view. Please provide a valid view.")

            // A null context falls back to the parent's context for inflation and for the bar.
            val dialogContext = context ?: parent.context

            val contentView = setupContentView(dialogContext, R.layout.dialog_selector, parent, content).apply {
                // Each change reports the ids of all currently selected options, not only the one
                // that changed.
                setAdapter(MultiChoiceAdapter { listOfSelectedOptions ->
                    onSelectionChanged(listOfSelectedOptions.map { it.id })
                })
            }

            // The content view doubles as the ContentViewCallback, so it drives its own show and
            // hide animations.
            return SmartLifeSelectorDialog(dialogContext, parent, contentView, contentView)
                .apply {
                    // The dialog never auto-dismisses and stays until it is dismissed explicitly.
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE

                    // Remove the padding around the bar view.
                    this.view.setPadding(0, 0, 0, 0)
                }
        }

        /**
         * Create and build a [SmartLifeSelectorDialog] instance with the given configuration [Content].
         * @param context The context used for inflating the dialog view or `null` to use parent context.
         * @param view Any view from which a suitable parent for the dialog can be found.
         * @param content The Content object containing the configuration for the dialog.
         * @param onSelectionChanged A callback invoked with the id of the selected option when an option is selected.
         * @return A [SmartLifeSelectorDialog] instance with the configuration from the Content object.
         */
        fun makeSingleChoice(
            context: Context?,
            view: View,
            content: Content,
            onSelectionChanged: (Int) -> Unit
        ): SmartLifeSelectorDialog {
            val parent = view.findSuitableParentForBottomInjection()
                ?: throw IllegalStateException("No suitable parent found from the given view. Please provide a valid view.")

            val dialogContext = context ?: parent.context

            val contentView = setupContentView(dialogContext, R.layout.dialog_selector, parent, content).apply {
                // The primary CTA stays disabled until an option is selected.
                setPrimaryCTAEnabled(false)
                // Once an option is selected, the primary CTA is enabled and nothing here disables
                // it again.
                setAdapter(SingleChoiceAdapter { selectedOption ->
                    setPrimaryCTAEnabled(true)
                    onSelectionChanged(selectedOption.id)
                })
            }

            return SmartLifeSelectorDialog(dialogContext, parent, contentView, contentView)
                .apply {
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE

                    // Remove the padding around the bar view.
                    this.view.setPadding(0, 0, 0, 0)
                }
        }
    }
}
