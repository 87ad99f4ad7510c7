/*
 * Shows empty-state messages for calendar sub-screens in place of the event list. Each helper
 * fades out the list loading view, configures the shared info-or-error view with an icon and
 * localisation keys, and fades that view in. Both helpers do nothing when the fragment has no view
 * at the time of the call.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import androidx.annotation.LayoutRes
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.InfoOrErrorType
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.ListLoadingView
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.designsystem.R

/**
 * Base fragment for calendar sub-screens that provide generic functionality such as displaying 'no
 * events'.
 */
abstract class BaseCalendarFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * Shared by showFeatureNotAvailable; the title, subtitle and icon all come from the given
     * InfoWithNoAction value.
     */
    private fun showInfoWithoutAction(infoWithNoAction: InfoOrErrorType.InfoWithNoAction) {
        // With no view, the child views cannot be set up, so the call is ignored.
        if (view == null) {
            return
        }
        // The loading view is faded out before the info view appears, so the two are not shown
        // together. If either view is null, that step is skipped.
        listLoadingView?.fadeOut()
        infoOrErrorView?.apply {
            setup(
                showTopShadow = false,
                icon = infoWithNoAction.icon,
                titleKey = infoWithNoAction.titleStringKey,
                subtitleKey = infoWithNoAction.subtitleStringKey
            )
            showWithFadeIn()
        }
    }

    /**
     * Show a view that denotes a feature isn't available.
     */
    protected fun showFeatureNotAvailable() =
        showInfoWithoutAction(InfoOrErrorType.InfoWithNoAction.FeatureNotAvailable)

    /**
     * Show the 'no calendar events' view.
     */
    protected fun showNoEvents(title: String, withAddEventButton: Boolean = true, onClick: () -> Unit) {
        // Same early return as in showInfoWithoutAction when the view is not created.
        if (view == null) {
            return
        }
        listLoadingView?.fadeOut()
        infoOrErrorView?.apply {
            val infoTypeIcon = R.drawable.ic_activity_48dp

            // The add-event button calls onClick when tapped. Without the button, onClick is never
            // used.
            if (withAddEventButton) {
                setupWithButtonType(
                    showTopShadow = false,
                    icon = infoTypeIcon,
                    titleKey = title,
                    subtitleKey = "calendar_start_event_subtitle",
                    buttonType = PrimaryLocalizableButton.Type.BLACK,
                    buttonInfo = CommonInfoOrErrorView.ButtonInfo(
                        labelKey = "calendar_add_event_title",
                        onClick = onClick
                    )
                )
            } else {
                // The first positional argument is showTopShadow, which is false here as in the
                // button branch.
                setup(
                    false,
                    icon = infoTypeIcon,
                    titleKey = title,
                    subtitleKey = "calendar_start_event_subtitle"
                )
            }

            showWithFadeIn()
        }
    }

}
