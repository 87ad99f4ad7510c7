/*
 * Holds shared numeric codes, API value strings, a pattern for pulling a video ID out of a link,
 * and the set of device status names.
 */
package com.ixvoza.smartlife.common.constants

object GenericConstants {

    const val REQUEST_PERMISSION_CODE_USE_PHONE = 100

    const val CALLBACK_CHAT_LINGUAL_PREFIX_NO_ID = "sl_t_"
    /**
     * Stored as a negative number of hours rather than a positive one.
     */
    const val KEEP_CALLBACK_HOURS = -48
    const val INVALID_FIELD = -1
    const val COMPUTE_INTENT_STEP_NAME = "plugin.device.computeIntent"
    const val SETTINGS_API_VALUE = "settings"
    const val TRANSLATIONS_API_VALUE = "translations"
    const val YOUTUBE_VIDEO_ID_REGEX = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
    /**
     * Thirteen status names, held as a plain array.
     */
    val KNOWN_DEVICE_STATUSES = arrayOf(
        "ACTIVATING",
        "ACTIVATION_FAILED",
        "ACTIVE",
        "CANCELLING",
        "CANCELLATION_FAILED",
        "CANCELLED",
        "DEACTIVATING",
        "DEACTIVATION_FAILED",
        "DEACTIVATED",
        "ACTIVE_SUSPENDED",
        "ACTIVE_LOCK",
        "SUSPENDED",
        "ACTIVATION_SETUP_FAILED"
    )
}
