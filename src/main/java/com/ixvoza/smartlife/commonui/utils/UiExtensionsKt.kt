@file:JvmName("UiExtensionsKt")

package com.ixvoza.smartlife.commonui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.commonui.customviews.links.SmartLifeMultiLinkTextLayout
import com.ixvoza.smartlife.commonui.dialogs.DialogBuilder
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.dialogs.WebViewDialogConfigs
import com.ixvoza.smartlife.commonui.recyclerview.HorizontalSlopeAngleEnforcer
import com.ixvoza.smartlife.designsystem.components.info.InfoView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedString

/**
 * Runs f once, at the first global layout where the view has a non-zero measured width and height.
 * Until then the listener stays attached and fires on every layout pass.
 */
fun View.afterMeasured(f: View.() -> Unit) {
    val observer: ViewTreeObserver = this.viewTreeObserver
    observer.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // The captured observer can stop being alive, for example after the view is
                    // re-attached. Calling remove on a dead observer throws IllegalStateException,
                    // so the view's current observer is used instead.
                    if (observer.isAlive) {
                        observer.removeOnGlobalLayoutListener(this)
                    } else {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    // The listener is removed before f runs, so a layout that f itself triggers
                    // cannot run f a second time.
                    f()
                }
            }
        }
    )
}

/**
 * The result is truncated, not rounded. For example, 10 dp at density 2.625 gives 26.25, which
 * becomes 26 px.
 */
fun Context.dip(value: Int): Int = (value * this.resources.displayMetrics.density).toInt()

fun View.disableClipChildren() {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself on the first pre-draw, so the parents are changed once.
            // Returning true lets that frame draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            ViewUtils.disableClipOnParents(this@disableClipChildren)
            return true
        }
    })
}

fun View.enableClipChildren() {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            ViewUtils.enableClipOnParents(this@enableClipChildren)
            return true
        }
    })
}

/**
 * Enforce the horizontal slope on this RecyclerView
 * For more details see [HorizontalSlopeAngleEnforcer] documentation
 *
 * @param horizontalSlopeAngle threshold angle to interpret swipe
 */
fun RecyclerView.enforceHorizontalSlope(horizontalSlopeAngle: Int = 30) {
    // One interceptor is registered as both touch and scroll listener. Each call adds another pair
    // rather than replacing the first.
    val interceptor = HorizontalSlopeAngleEnforcer(horizontalSlopeAngle)
    this.addOnItemTouchListener(interceptor)
    this.addOnScrollListener(interceptor)
}

private fun getDefaultTypeFace(context: Context) =
    FontUtils.getTypeface(context, Enums.FONTS.NORMAL.toString())

/**
 * The bitmap takes the drawable's intrinsic size. Drawables without one report -1, and
 * createBitmap throws for a width or height of zero or less.
 */
fun Context.getDrawableAsBitmap(@DrawableRes drawableRes: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(this, drawableRes)
        ?: throw IllegalArgumentException("The provided drawable resource $drawableRes is invalid")
    return Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    ).apply {
        val canvas = Canvas(this)
        // The bounds match the bitmap, so the drawable fills the whole canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
    }
}

@Suppress("DEPRECATION")
private fun Window.getSoftInputMode(): Int {
    return this.attributes.softInputMode
}

/**
 * Opens [url] inside a web view dialog.
 */
private fun openWeb(url: String?, context: Context) {
    DialogBuilder.create(context) {
        setResource(com.ixvoza.smartlife.commonui.R.layout.custom_dialog_with_webview)
        webViewDialogConfigs =
            WebViewDialogConfigs(
                uri = url?.let { Uri.parse(it) },
                fullScreen = true,
                opensNewWebview = true
            )
    }.show()
}

/**
 * Puts the [padding] param to all sides of this view
 */
fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/**
 * Used if developer needs only one link to be present on the TNC text
 */
fun SmartLifeMultiLinkTextLayout.setSingleLink(
    @AttrRes linkColor: Int = com.ixvoza.smartlife.designsystem.R.attr.colorInfo,
    typeFace: Typeface? = getDefaultTypeFace(context),
    localisedText: String,
    linkTagStart: String,
    linkTagEnd: String,
    linkAction: () -> Unit
) {
    // The link color is resolved from the theme attribute on this layout's context at call time.
    val spannableStrings = SpannableStringUtils.generateSpannableStringsWithSingleLinkSeparate(
        localisedText,
        linkAction,
        context.getThemedColor(linkColor),
        linkTagStart,
        linkTagEnd
    )

    provideTextSequences(
        spannableStrings,
        typeFace
    )
}

/**
 * In case of changing the [WindowManager.LayoutParams.softInputMode] Param where the fragment
 * is attached.
 */
fun Fragment.setSoftInputMode(newSoftInputMode: Int) {
    // Negative modes are ignored. This lets the -1 returned by setSoftInputModeAndReturnOriginal
    // be passed back without touching the window.
    if (newSoftInputMode < 0) {
        return
    }

    activity?.window?.setSoftInputMode(newSoftInputMode)
}

/**
 * In case of changing the [WindowManager.LayoutParams.softInputMode] Param where the fragment
 * is attached. It also returns the old [WindowManager.LayoutParams.softInputMode]
 *
 * @param newSoftInputMode
 * @return the $oldSoftInputMode param
 */
fun Fragment.setSoftInputModeAndReturnOriginal(newSoftInputMode: Int): Int {
    // Gives -1 when the fragment has no activity or the activity has no window.
    val oldSoftInputMode = activity?.window?.getSoftInputMode() ?: -1

    // The old mode is read before this call, so the value returned is the one in place before the
    // change.
    setSoftInputMode(newSoftInputMode)

    return oldSoftInputMode
}

/**
 * Sets the translated text with links that open [tcLink] and [ppLink] in a web view dialog.
 */
fun TextView.setTermsConditionAndPrivacyPolicyLinks(
    context: Context,
    translationKey: String,
    @ColorInt highlightColor: Int = Color.TRANSPARENT,
    tcLink: String,
    ppLink: String
) {
    // LinkMovementMethod is what lets the clickable spans receive taps. The highlight color tints
    // the tapped link, and it is transparent by default.
    movementMethod = LinkMovementMethod.getInstance()
    setHighlightColor(highlightColor)

    text =
        SpannableStringUtils.generateSpannableStringWithMultipleLinks(
            LocalisedString.getString(context, translationKey),
            { openWeb(tcLink, context) },
            { openWeb(ppLink, context) },
            context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorInfo)
        )
}

/**
 * Sets the terms and conditions / privacy policy text with its two link actions and optional
 * [highlightColor]
 */
fun TextView.setWithTermsNConditions(
    context: Context,
    @AttrRes linkColor: Int = com.ixvoza.smartlife.designsystem.R.attr.colorShade6,
    @ColorInt highlightColor: Int = Color.TRANSPARENT,
    termsAndConditionsAction: () -> Unit,
    privacyPolicyAction: () -> Unit
) {
    // The text always comes from this one fixed translation key. Only the actions and colors vary.
    typeface = FontUtils.getTypeface(context, Enums.FONTS.NORMAL.toString())
    val translation =
        LocalisedString.getString(
            context,
            "welcome_get_started_terms_privacy_policy_link"
        )
    text =
        SpannableStringUtils.generateSpannableStringWithMultipleLinks(
            translation,
            termsAndConditionsAction,
            privacyPolicyAction,
            context.getThemedColor(linkColor)
        )

    movementMethod = LinkMovementMethod.getInstance()
    setHighlightColor(highlightColor)
}

/**
 * Shows this view as the generic or no internet error, with a retry button.
 */
fun InfoView.showAsGenericError(isNoInternetError: Boolean, hideSubtitle: Boolean = false, onPrimaryButtonClick: () -> Unit) {
    titleTranslationKey = if (isNoInternetError) "no_internet_connection" else "generic_error_view_title"
    if (hideSubtitle) {
        // Hiding sets a literal empty subtitle rather than a translation key.
        subtitle = ""
    } else {
        subtitleTranslationKey =
            if (isNoInternetError) "no_internet_connection_please_check" else "generic_error_view_info"
    }
    badgeIconRes =
        if (isNoInternetError) com.ixvoza.smartlife.designsystem.R.drawable.ic_wifi_signal_none_48dp
        else com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp
    primaryCTATranslationKey = "global_dialog_retry"
    onPrimaryClick = { onPrimaryButtonClick() }
    // Clears any loading state left from a previous request before the view is shown.
    isLoading = false
    show()
}
/**
 * Disables this view while the web view / PDF dialog is shown and enables it again once the
 * dialog is dismissed.
 */
fun View.showCustomDialogWithWebViewAndPDF(
    activity: FragmentActivity,
    launcher: IPdfActivityLauncher,
    pdfType: Enums.PDF_TYPE,
    url: String,
    context: Context
) {
    // Disabled so repeated taps cannot open a second dialog while one is showing.
    isEnabled = false

    val dialog = AlertDialog.Builder(activity).create()

    // The listener is set before the dialog is passed on, so dismissal re-enables this view.
    dialog.setOnDismissListener {
        isEnabled = true
    }

    DialogUtils.showCustomDialogWithWebViewAndPDF(
        dialog,
        activity,
        launcher,
        url,
        StringUtils.generatePDFFilename(
            activity.getString(com.ixvoza.smartlife.translations.R.string.global_app_title),
            pdfType
        ),
        context
    )
}

/**
 * Sets the localised text of [textKey] with two links, colored with [linkColor] and using
 * [typeFace]. If no [typeFace] is passed, the default one is used.
 *
 * [textKey] Key of the localised String which holds the links
 * [termsAndConditionsAction] Action to be triggered when the first link is clicked
 * [privacyPolicyAction] Action to be triggered when the second link is clicked
 */
fun SmartLifeMultiLinkTextLayout.setTermsConditionAndPrivacyPolicyLinks(
    @AttrRes linkColor: Int = com.ixvoza.smartlife.designsystem.R.attr.colorInfo,
    typeFace: Typeface? = getDefaultTypeFace(context),
    textKey: String,
    termsAndConditionsAction: () -> Unit,
    privacyPolicyAction: () -> Unit

) {
    val localisedString = LocalisedString.getString(context, textKey)
    val spannableStrings = SpannableStringUtils.generateSpannableStringsWithMultipleLinksSeparate(
        localisedString,
        termsAndConditionsAction,
        privacyPolicyAction,
        context.getThemedColor(linkColor)
    )

    provideTextSequences(
        spannableStrings,
        typeFace
    )
}

/**
 * Same as above, with links that open [tcLink] and [ppLink] in a web view dialog.
 */
fun SmartLifeMultiLinkTextLayout.setTermsConditionAndPrivacyPolicyLinks(
    context: Context,
    @AttrRes linkColor: Int = com.ixvoza.smartlife.designsystem.R.attr.colorInfo,
    typeFace: Typeface? = getDefaultTypeFace(this.context),
    textKey: String,
    tcLink: String,
    ppLink: String
) {
    // The context parameter is used only by the dialog actions. The default typeface resolves from
    // the layout's own context.
    setTermsConditionAndPrivacyPolicyLinks(
        linkColor,
        typeFace,
        textKey,
        termsAndConditionsAction = { openWeb(tcLink, context) },
        privacyPolicyAction = { openWeb(ppLink, context) }
    )
}
