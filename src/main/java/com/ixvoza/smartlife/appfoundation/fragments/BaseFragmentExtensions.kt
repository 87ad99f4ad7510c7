/*
 * Extension functions on BaseFragment switch a screen among three states: a loading indicator, an
 * info or error panel, and the loaded content group. Each function works only while the fragment's
 * view exists, so a call before the view is created or after it is destroyed does nothing, and
 * each null-safe call skips any part the layout lacks. The error variants set up the panel with a
 * retry button wired to the caller's onClick. The optional postAction runs last, after the
 * visibility changes, so it sees the new state.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.InfoOrErrorType
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton

/**
 * Fades out both the loader and the panel and fades the content in; the three calls do not depend
 * on each other, so their order only affects how the transition looks.
 */
fun BaseFragment.showLoadedGroup() {
    view?.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.hideWithFadeOut()
        optionalLoadedGroup?.showWithFadeIn()
    }
}

@Deprecated(
    message = "This uses old design system, the calling fragment should declare its own 2.0 design system loader",
    ReplaceWith("Loader", "com.ixvoza.smartlife.designsystem.components.loader.Loader")
)
/**
 * Starts the loader and hides the panel and content; postAction is skipped along with everything
 * else when there is no view.
 */
fun BaseFragment.showInitialLoading(postAction: (() -> Unit)? = null) {
    view?.run {
        listLoadingView?.start()
        infoOrErrorView?.gone()
        optionalLoadedGroup?.hide()
        postAction?.invoke()
    }
}

fun BaseFragment.showFeatureNotAvailable() {
    // Delegates with the FeatureNotAvailable preset, so the panel shows that preset's icon and
    // text and no button.
    showInfoWithoutAction(infoWithNoAction = InfoOrErrorType.InfoWithNoAction.FeatureNotAvailable)
}

fun BaseFragment.showInfoWithoutAction(infoWithNoAction: InfoOrErrorType.InfoWithNoAction) {
    view?.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.run {
            // The panel takes its icon, title key and subtitle key from the preset and gets no
            // button; it is set up before it fades in, so it never shows stale content.
            setup(
                showTopShadow = false,
                icon = infoWithNoAction.icon,
                titleKey = infoWithNoAction.titleStringKey,
                subtitleKey = infoWithNoAction.subtitleStringKey
            )
            showWithFadeIn()
        }
        optionalLoadedGroup?.hide()
    }
}

@Deprecated(
    message = "Uses This uses old design system, the calling fragment should declare its own design system 2.0 InfoView",
    ReplaceWith("InfoView", "com.ixvoza.smartlife.designsystem.components.info.InfoView")
)
fun BaseFragment.showInitialConnectionError(
    postAction: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    view?.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.run {
            // Uses the no-connection icon with both title and subtitle keys and an outline retry
            // button that calls onClick on each tap.
            setupWithButtonType(
                showTopShadow = false,
                icon = R.drawable.ic_no_connection_64dp,
                titleKey = "generic_error_view_title",
                subtitleKey = "no_internet_connection_please_check",
                buttonType = PrimaryLocalizableButton.Type.OUTLINE,
                buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                    labelKey = "common_translations_try_again",
                    onClick = onClick
                )
            )
            showWithFadeIn()
        }
        optionalLoadedGroup?.hide()
        postAction?.invoke()
    }
}

@Deprecated(
    message = "Uses This uses old design system, the calling fragment should declare its own design system 2.0 InfoView",
    ReplaceWith("InfoView", "com.ixvoza.smartlife.designsystem.components.info.InfoView")
)
fun BaseFragment.showInitialError(
    postAction: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    view?.run {
        listLoadingView?.fadeOut()
        infoOrErrorView?.run {
            // Differs from the connection error only in the warning icon and the missing subtitle
            // key.
            setupWithButtonType(
                showTopShadow = false,
                icon = R.drawable.ic_warning_64dp,
                titleKey = "generic_error_view_title",
                buttonType = PrimaryLocalizableButton.Type.OUTLINE,
                buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                    labelKey = "common_translations_try_again",
                    onClick = onClick
                )
            )
            showWithFadeIn()
        }
        optionalLoadedGroup?.hide()
        postAction?.invoke()
    }
}
