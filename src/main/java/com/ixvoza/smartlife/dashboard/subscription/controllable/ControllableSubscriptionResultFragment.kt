/*
 * Shows the result of a subscription action (reactivation, unpairing, cancellation success or
 * failure, or a generic error) in one ContentInfoView. Callers create it through newInstance,
 * which stores the screen type and an optional next billing date in the arguments bundle.
 * onViewCreated reads the type back, picks the matching ViewState builder and copies that state
 * onto the view. Button clicks run the lambdas held in ButtonInfo, which close the screen and, on
 * error screens, ask the current router to open contact support.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentControllableSubscriptionResultBinding
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import com.ixvoza.smartlife.translations.TextWithDate
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

class ControllableSubscriptionResultFragment :
    BaseFragment(R.layout.fragment_controllable_subscription_result) {

    private val binding: FragmentControllableSubscriptionResultBinding by viewBinding(
        FragmentControllableSubscriptionResultBinding::bind
    )

    /**
     * Resolved on every access. It is null when the current router is not a
     * SubscriptionDetailsRouter, and then the contact-support step is skipped through the safe
     * call.
     */
    private val router: SubscriptionDetailsRouter?
        get() = currentRouter as? SubscriptionDetailsRouter

    /**
     * Title and button labels hold translation keys rather than display text, and the subtitle is
     * turned into text with a Context only when it is bound.
     */
    data class ViewState(
        val style: ContentInfoView.Style,
        @DrawableRes val icon: Int,
        val title: String,
        val subtitle: TextWithDate?,
        val primaryButtonAction: ButtonInfo?, // if it is not null - it will be rendered as a primary button
        val secondaryButtonAction: ButtonInfo? // if it is not null - it will be rendered as a secondary button
    )

    data class ButtonInfo(
        val labelKey: String,
        val onClick: () -> Unit
    )

    /**
     * Builds a new TextWithDate with its own key and takes only the date from the passed argument,
     * so the date is null when newInstance got no nextBillingDate.
     */
    private fun getViewStateForReactivationSuccess(): ViewState =
        ViewState(
            style = ContentInfoView.Style.Success,
            icon = DesignSystemR.drawable.ic_tick_simple_48dp,
            title = "subscription_deactivating_soon_success_screen_title",
            subtitle = TextWithDate(
                "subscription_deactivating_soon_success_screen_subtitle",
                arguments?.getParcelable<TextWithDate>(NEXT_BILLING_DATE_KEY)?.date
            ),
            primaryButtonAction = ButtonInfo("common_translations_done") {
                onBackPressed()
            },
            secondaryButtonAction = null
        )

    /**
     * The unpair subtitle carries no date argument.
     */
    private fun getViewStateForUnpairSuccess(): ViewState =
        ViewState(
            style = ContentInfoView.Style.Success,
            icon = DesignSystemR.drawable.ic_tick_simple_48dp,
            title = "subscription_unpair_device_success_screen_title",
            subtitle = TextWithDate(
                "subscription_unpair_device_success_screen_subtitle"
            ),
            primaryButtonAction = ButtonInfo("common_translations_done") {
                onBackPressed()
            },
            secondaryButtonAction = null
        )

    /**
     * Unlike reactivation, the caller's TextWithDate is used unchanged, key included, and the
     * subtitle is null when none was passed.
     */
    private fun getViewStateForCancellationSuccess(): ViewState =
        ViewState(
            style = ContentInfoView.Style.Info,
            icon = DesignSystemR.drawable.ic_rocket_48dp,
            title = "subscription_cancellation_success_screen_title",
            subtitle = arguments?.getParcelable<TextWithDate>(NEXT_BILLING_DATE_KEY),
            primaryButtonAction = ButtonInfo("common_translations_done") {
                onBackPressed()
            },
            secondaryButtonAction = null
        )

    /**
     * Builds the same state as getViewStateForError; only the ScreenType that selects it differs.
     */
    private fun getViewStateForCancellationFailed(): ViewState =
        ViewState(
            style = ContentInfoView.Style.Error,
            icon = DesignSystemR.drawable.ic_warning_48dp,
            title = "generic_error_view_title",
            subtitle = null,
            primaryButtonAction = ButtonInfo("common_close_action_label") {
                onBackPressed()
            },
            secondaryButtonAction = ButtonInfo("common_error_button_contact_support") {
                // Pops this screen first, then asks the router for contact support. With no
                // matching router, only the pop happens.
                onBackPressed()
                router?.onContactSupportClicked(navigator, false, false)
            }
        )

    private fun getViewStateForError(): ViewState =
        ViewState(
            style = ContentInfoView.Style.Error,
            icon = DesignSystemR.drawable.ic_warning_48dp,
            title = "generic_error_view_title",
            subtitle = null,
            primaryButtonAction = ButtonInfo("common_close_action_label") {
                onBackPressed()
            },
            secondaryButtonAction = ButtonInfo("common_error_button_contact_support") {
                onBackPressed()
                router?.onContactSupportClicked(navigator, false, false)
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.Hidden
        )

        // Throws IllegalStateException when the arguments are missing or hold no ScreenType, for
        // example when the fragment was created without newInstance.
        val screenType = checkNotNull(arguments?.getSerializable(SCREEN_TYPE_KEY) as? ScreenType)

        // The when is exhaustive over the enum, so a new ScreenType value needs its own branch
        // here before this compiles.
        val viewState = when (screenType) {
            ScreenType.ReactivationSuccess -> getViewStateForReactivationSuccess()
            ScreenType.UnpairSuccess -> getViewStateForUnpairSuccess()
            ScreenType.CancellationSuccess -> getViewStateForCancellationSuccess()
            ScreenType.CancellationFailed -> getViewStateForCancellationFailed()
            ScreenType.Error -> getViewStateForError()
        }

        binding.infoOrError.apply {
            style = viewState.style
            badgeIconRes = viewState.icon
            titleTranslationKey = viewState.title
            // A null subtitle, as on the error screens, is bound as an empty string through
            // orEmpty.
            subtitleTranslationKey = viewState.subtitle?.get(requireContext()).orEmpty()
            primaryCTATranslationKey = viewState.primaryButtonAction?.labelKey
            // The click handler is set even when there is no primary action, and the safe call
            // then makes the click do nothing.
            onPrimaryClick = {
                viewState.primaryButtonAction?.onClick?.invoke()
            }
            // A null key here is passed through when a screen has no secondary action, as on the
            // three success screens.
            secondaryCTATranslationKey = viewState.secondaryButtonAction?.labelKey
            onSecondaryClick = {
                viewState.secondaryButtonAction?.onClick?.invoke()
            }
        }
    }

    enum class ScreenType {
        ReactivationSuccess,
        UnpairSuccess,
        CancellationSuccess,
        CancellationFailed,
        Error
    }

    companion object {
        private const val SCREEN_TYPE_KEY = "screenType"
        private const val NEXT_BILLING_DATE_KEY = "nextBillingDate"
        /**
         * nextBillingDate defaults to null and is put in the bundle even when it is null. Only
         * ReactivationSuccess and CancellationSuccess read it back.
         */
        fun newInstance(screenType: ScreenType, nextBillingDate: TextWithDate? = null) =
             ControllableSubscriptionResultFragment().apply {
                 arguments = Bundle().apply {
                     putSerializable(SCREEN_TYPE_KEY, screenType)
                     putParcelable(NEXT_BILLING_DATE_KEY, nextBillingDate)
                 }
             }
    }
}
