package com.ixvoza.smartlife.designsystem.components.snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.ixvoza.smartlife.designsystem.extension.findSuitableParentForBottomInjection

/**
 * [SmartLifeSnackbar] is used to display a snackbar at the bottom of the screen with title, subtitle, and two Call To Action (CTA) buttons.
 * The style of the snackbar can be controlled and it's created through factory methods that accept
 * a [Content] with [Content.titleTranslationKey], [Content.title], [Content.subtitleTranslationKey], [Content.subtitle],
 * [Content.primaryCTATranslationKey], [Content.primaryCTA], [Content.secondaryCTATranslationKey], [Content.secondaryCTA]
 * and [Content.expandedSnackBar].
 *
 * @property onPrimaryCTAClicked callback to be invoked when primary click occurs.
 * @property onSecondaryCTAClicked callback to be invoked when secondary click occurs.
 * @property expandSnackBar whether the snackbar content view is shown in its expanded layout.
 * @property isPrimaryCTALoading whether the primary CTA button shows its loading state.
 * @property isSecondaryCTALoading whether the secondary CTA button shows its loading state.
 */

class SmartLifeSnackbar private constructor(
    context: Context,
    parent: ViewGroup,
    val content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<SmartLifeSnackbar>(context, parent, content, contentViewCallback) {

    /**
     * Assigning a handler forwards it to the view. The no-op default is never pushed, so the view
     * keeps its own handler until this is set.
     */
    var onPrimaryCTAClicked = { _: View -> }
        set(value) {
            field = value
            (content as SmartLifeSnackbarView).onPrimaryClick = value
        }

    var onSecondaryCTAClicked = { _: View -> }
        set(value) {
            field = value
            (content as SmartLifeSnackbarView).onSecondaryClick = value
        }

    /**
     * The view's value is nullable and compared with true, so null reads as false.
     */
    var expandSnackBar: Boolean
        get() = (content as SmartLifeSnackbarView).expandSnackBar == true
        set(value) {
            (content as SmartLifeSnackbarView).expandSnackBar = value
        }

    var isPrimaryCTALoading: Boolean
        get() = (content as SmartLifeSnackbarView).isPrimaryCTALoading
        set(value) {
            (content as SmartLifeSnackbarView).isPrimaryCTALoading = value
        }

    var isSecondaryCTALoading: Boolean
        get() = (content as SmartLifeSnackbarView).isSecondaryCTALoading
        set(value) {
            (content as SmartLifeSnackbarView).isSecondaryCTALoading = value
        }

    /**
     * [Content] is a helper data class that wraps the content of [SmartLifeSnackbarView].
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
        val expandedSnackBar: Boolean? = null,
    )

    companion object {

        /**
         * Factory method that creates a [SmartLifeSnackbar]
         *
         * @param context to be used
         * @param view recommended attached for the snackbar. It will try to find the next parent. At the end it will throw an error if no parent is found.
         * @param content that will be displayed with its style with [SmartLifeSnackbarView.Style.Success].
         */
        fun makeSuccess(
            context: Context?, view: View, content: Content,
        ): SmartLifeSnackbar =
            make(context, view, content, SmartLifeSnackbarView.Style.Success, LENGTH_LONG)

        /**
         * Factory method that creates a [SmartLifeSnackbar]
         *
         * @param context to be used
         * @param view recommended attached for the snackbar. It will try to find the next parent. At the end it will throw an error if no parent is found.
         * @param content that will be displayed with its style with [SmartLifeSnackbarView.Style.Error].
         */
        fun makeError(
            context: Context?, view: View, content: Content,
        ): SmartLifeSnackbar =
            make(context, view, content, SmartLifeSnackbarView.Style.Error, LENGTH_LONG)

        /**
         * Factory method that creates a [SmartLifeSnackbar]
         *
         * @param context to be used
         * @param view recommended attached for the snackbar. It will try to find the next parent. At the end it will throw an error if no parent is found.
         * @param content that will be displayed with its style with [SmartLifeSnackbarView.Style.Info].
         */
        fun makeInfo(
            context: Context?, view: View, content: Content,
        ): SmartLifeSnackbar =
            make(context, view, content, SmartLifeSnackbarView.Style.Info, LENGTH_INDEFINITE)

        /**
         * Success and Error use LENGTH_LONG, while Info uses LENGTH_INDEFINITE and stays shown
         * until it is dismissed.
         */
        private fun make(
            context: Context?,
            view: View,
            content: Content,
            style: SmartLifeSnackbarView.Style,
            duration: Int,
        ): SmartLifeSnackbar {
            // This runs first because a null context falls back to the found parent's context.
            // With no suitable parent it throws IllegalStateException, and no view is created.
            val targetView = view.findSuitableParentForBottomInjection()
                ?: throw IllegalStateException(NO_PARENT_MESSAGE)
            val mContext = context ?: targetView.context

            val contentView = setupContentView(mContext, content)
            contentView.style = style

            // The content view is passed twice, as the bar's content and as its
            // ContentViewCallback, so the animations the bar drives go to the same view that holds
            // the text. This private constructor is called only from here, which is why the
            // property casts below hold.
            val sLSnackBar = SmartLifeSnackbar(mContext, targetView, contentView, contentView)
            sLSnackBar.duration = duration
            // Clears the padding on the bar's outer view so the spacing comes only from the
            // content view.
            sLSnackBar.view.setPadding(0, 0, 0, 0)

            return sLSnackBar
        }

        /**
         * Only non-null fields of Content are applied, so null leaves the view's default. For each
         * pair the translation key is set before the literal text, so when both are given the view
         * receives the literal last.
         */
        private fun setupContentView(context: Context, content: Content): SmartLifeSnackbarView {
            val contentView = SmartLifeSnackbarView(context)
            content.titleTranslationKey?.let { contentView.titleTranslationKey = it }
            content.title?.let { contentView.title = it }
            content.subtitleTranslationKey?.let { contentView.subtitleTranslationKey = it }
            content.subtitle?.let { contentView.subtitle = it }
            content.primaryCTATranslationKey?.let { contentView.primaryCTATranslationKey = it }
            content.primaryCTA?.let { contentView.primaryCTA = it }
            content.secondaryCTATranslationKey?.let { contentView.secondaryCTATranslationKey = it }
            content.secondaryCTA?.let { contentView.secondaryCTA = it }
            content.expandedSnackBar?.let { contentView.expandSnackBar = it }
            return contentView
        }
    }
}

private const val NO_PARENT_MESSAGE =
    "No suitable parent found from the given view. Please provide a valid view."
