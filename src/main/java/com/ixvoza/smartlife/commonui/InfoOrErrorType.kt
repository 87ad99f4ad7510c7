/*
 * Closed set of info and error states for the UI. Each state carries an icon and translation keys
 * for a title and an optional subtitle. Single-action states also carry a button style and a
 * button label key. A when over this sealed hierarchy must cover both branches and every state in
 * them.
 */
package com.ixvoza.smartlife.commonui

import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton

sealed class InfoOrErrorType {

    sealed class InfoWithNoAction(
        @DrawableRes val icon: Int,
        val titleStringKey: String,
        val subtitleStringKey: String?
    ) : InfoOrErrorType() {
        object FeatureNotAvailable : InfoWithNoAction(
            com.ixvoza.smartlife.designsystem.R.drawable.ic_info_circle_24dp,
            "shared_devices_feature_not_available_title",
            "shared_devices_feature_not_available_desc"
        )
    }

    /**
     * buttonType defaults to OUTLINE, and only Empty overrides it, with BLACK.
     */
    sealed class InfoWithSingleAction(
        @DrawableRes val icon: Int,
        val titleStringKey: String,
        val subtitleStringKey: String?,
        val buttonType: PrimaryLocalizableButton.Type = PrimaryLocalizableButton.Type.OUTLINE,
        val buttonStringKey: String
    ) : InfoOrErrorType() {

        /**
         * Empty is a class, not an object, so each Empty() is a new instance. With no equals
         * override, two instances never compare equal.
         */
        class Empty : InfoWithSingleAction(
            R.drawable.ic_unlock_reward_64dp,
            "dashboard_empty_state_title",
            "dashboard_empty_state_subtitle",
            PrimaryLocalizableButton.Type.BLACK,
            "dashboard_empty_state_cta"
        )

        /**
         * Passes null for the subtitle key and keeps the OUTLINE button default. Error below uses
         * the same pattern.
         */
        object NoInternet : InfoWithSingleAction(
            R.drawable.ic_no_connection_64dp,
            "no_internet_connection",
            null,
            buttonStringKey = "common_translations_try_again"
        )

        object Error : InfoWithSingleAction(
            R.drawable.ic_warning_64dp,
            "generic_error_view_title",
            null,
            buttonStringKey = "common_translations_try_again"
        )
    }

}
