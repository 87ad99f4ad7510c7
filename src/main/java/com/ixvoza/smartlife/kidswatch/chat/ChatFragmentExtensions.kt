/*
 * Extends BaseFragment with two ways to replace its content with a full-screen error. One is for a
 * dropped chat connection and offers a retry button; the other is for an unrecoverable failure and
 * offers a contact-support button. Both fade out the list loader, configure and fade in the
 * info-or-error view with the caller's onClick on the button, hide the loaded content group, and
 * then run the optional postAction.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton

fun BaseFragment.showWebRtcDisconnectedError(postAction: (() -> Unit)? = null, onClick: () -> Unit) {
    // Nothing happens while the fragment has no view, and postAction is skipped as well.
    view?.let {
        listLoadingView?.fadeOut()
        infoOrErrorView?.run {
            setupWithButtonType(
                false,
                icon = R.drawable.ic_warning_64dp,
                titleKey = "chat_disconnected_view_title",
                subtitleKey = "chat_disconnected_view_subtitle",
                buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                    labelKey = "chat_disconnected_view_retry",
                    onClick = onClick
                ),
                buttonType = PrimaryLocalizableButton.Type.OUTLINE
            )
            showWithFadeIn()
        }
        optionalLoadedGroup?.hide()
        // postAction runs only after the views are switched, so follow-up work sees the error
        // already on screen.
        postAction?.invoke()
    }
}

fun BaseFragment.showWebRtcFatalError(
    postAction: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    view?.let {
        listLoadingView?.fadeOut()
        infoOrErrorView?.run {
            // Same sequence as the disconnected error, but with a generic title and a support
            // label instead of a retry.
            setupWithButtonType(
                false,
                icon = R.drawable.ic_warning_64dp,
                titleKey = "generic_error_view_title",
                subtitleKey = "kidswatch_chat_noretry_error_subtitle",
                buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                    labelKey = "settings_contact_support",
                    onClick = onClick
                ),
                buttonType = PrimaryLocalizableButton.Type.OUTLINE
            )
            showWithFadeIn()
        }
        optionalLoadedGroup?.hide()
        postAction?.invoke()
    }
}
