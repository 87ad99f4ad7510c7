package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

/**
 * Preferences to track 'In-App Review'
 */
class AppReviewPreferences @Inject constructor() {
    private val sPref: SPref = SPref.Builder().build()


    /**
     * The date the app was first opened
     *
     * @return An empty string if there is no value stored
     * Otherwise, the string value associated with the specified key
     */
    var appFirstOpenDate: String
        get() {
            // An empty string means no first-open date has been recorded. The Elvis fallback also
            // covers a null result from getKotlinValue.
            return sPref.getKotlinValue(APP_FIRST_OPEN_DATE, "") ?: ""
        }
        set(value) {
            // The string is stored as given, with no format check, so its date format is whatever
            // the caller writes.
            sPref.saveValue(APP_FIRST_OPEN_DATE, value)
        }

    /**
     * The number of times the app has been opened
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var appLaunchCount: Long
        get() {
            // The literal 0 becomes a Long here because the property type is Long. A count that
            // was never stored reads as zero.
            return sPref.getKotlinValue(APP_LAUNCH_COUNT, 0L) ?: 0
        }
        set(value) {
            sPref.saveValue(APP_LAUNCH_COUNT, value)
        }

    /**
     * The configured number of app launches for the In-App Review dialog
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var appReviewConfigAppLaunchCount: Long
        get() {
            return sPref.getKotlinValue(APP_REVIEW_CONFIG_APP_LAUNCH_COUNT, 0L) ?: 0
        }
        set(value) {
            sPref.saveValue(APP_REVIEW_CONFIG_APP_LAUNCH_COUNT, value)
        }

    /**
     * The configured number of days since the app was first launched for the In-App Review dialog
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var appReviewConfigAppLaunchNumberOfDays: Long
        get() {
            return sPref.getKotlinValue(APP_REVIEW_CONFIG_APP_LAUNCH_NUMBER_OF_DAYS, 0L) ?: 0
        }
        set(value) {
            sPref.saveValue(APP_REVIEW_CONFIG_APP_LAUNCH_NUMBER_OF_DAYS, value)
        }

    /**
     * The configured number of screen launches for the In-App Review dialog
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var appReviewConfigAppScreenLaunchCount: Long
        get() {
            return sPref.getKotlinValue(APP_REVIEW_CONFIG_SCREEN_LAUNCH_COUNT, 0L) ?: 0
        }
        set(value) {
            sPref.saveValue(APP_REVIEW_CONFIG_SCREEN_LAUNCH_COUNT, value)
        }

    /**
     * Whether In-App Review is enabled in the configuration
     *
     * @return false if there is no value stored
     * Otherwise, the boolean value associated with the specified key
     */
    var appReviewConfigEnabled: Boolean
        get() {
            // A missing key reads as disabled, so In-App Review stays off until the configuration
            // is saved.
            return sPref.getKotlinValue(APP_REVIEW_CONFIG_ENABLED, false) ?: false
        }
        set(value) {
            sPref.saveValue(APP_REVIEW_CONFIG_ENABLED, value)
        }

    /**
     * The configured number of days before the In-App Review dialog may be shown again
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var appReviewConfigNumberOfDaysToShowDialogAgain: Long
        get() {
            // Zero is returned when the interval has never been configured.
            return sPref.getKotlinValue(APP_REVIEW_CONFIG_NUMBER_OF_DAYS_TO_SHOW_DIALOG_AGAIN, 0L)
                ?: 0
        }
        set(value) {
            sPref.saveValue(APP_REVIEW_CONFIG_NUMBER_OF_DAYS_TO_SHOW_DIALOG_AGAIN, value)
        }

    /**
     * Whether the In-App Review dialog has been shown before
     *
     * @return false if there is no value stored
     * Otherwise, the boolean value associated with the specified key
     */
    var hasShownReviewDialogBeenShownBefore: Boolean
        get() {
            // This property is stored under NOT_NOW_BUTTON_TAPPED, whose persisted string is
            // "app_review_never_show_review_dialog". Changing that string would make previously
            // saved flags read as false.
            return sPref.getKotlinValue(NOT_NOW_BUTTON_TAPPED, false) ?: false
        }
        set(value) {
            sPref.saveValue(NOT_NOW_BUTTON_TAPPED, value)
        }

    /**
     * The date the In-App Review dialog was shown
     *
     * @return An empty string if there is no value stored
     * Otherwise, the string value associated with the specified key
     */
    var reviewDialogShownDate: String
        get() {
            return sPref.getKotlinValue(REVIEW_DIALOG_SHOWN_DATE, "") ?: ""
        }
        set(value) {
            sPref.saveValue(REVIEW_DIALOG_SHOWN_DATE, value)
        }

    /**
     * The number of times a user has been on a screen
     *
     * @return 0 if there is no value stored
     * Otherwise, the long value associated with the specified key
     */
    var screenLaunchCount: Long
        get() {
            return sPref.getKotlinValue(SCREEN_LAUNCH_COUNT, 0L) ?: 0
        }
        set(value) {
            sPref.saveValue(SCREEN_LAUNCH_COUNT, value)
        }

    /**
     * These strings are the persisted keys. Changing any value orphans data already saved under
     * it, and reads fall back to their defaults.
     */
    companion object {
        private const val APP_FIRST_OPEN_DATE = "app_review_device_first_open_date"
        private const val APP_LAUNCH_COUNT = "app_review_app_launch_count"
        private const val APP_REVIEW_CONFIG_APP_LAUNCH_COUNT =
            "app_review_config_app_launch_count"
        private const val APP_REVIEW_CONFIG_APP_LAUNCH_NUMBER_OF_DAYS =
            "app_review_config_app_launch_number_of_days"
        private const val APP_REVIEW_CONFIG_SCREEN_LAUNCH_COUNT =
            "app_review_config_screen_launch_count"
        private const val APP_REVIEW_CONFIG_ENABLED = "app_review_config_enabled"
        private const val APP_REVIEW_CONFIG_NUMBER_OF_DAYS_TO_SHOW_DIALOG_AGAIN =
            "app_review_config_number_of_days_to_show_dialog_again"
        private const val NOT_NOW_BUTTON_TAPPED = "app_review_never_show_review_dialog"
        private const val REVIEW_DIALOG_SHOWN_DATE = "app_review_review_dialog_shown_date"
        private const val SCREEN_LAUNCH_COUNT = "app_review_screen_launch_count"
    }
}
