/*
 * Holds app-wide tuning constants: flags, retry delays, pull-to-refresh timing, limits and a
 * timeout. All are static final primitives or strings, so Java inlines them into callers at
 * compile time, and a changed value needs those callers recompiled.
 */
package com.ixvoza.smartlife.common.constants;

public class Settings {

    public static final boolean LOADING_OVERLAY_BELOW_TOOLBAR = false;
    public static final boolean LOADING_OVERLAY_HOVER_TOOLBAR = true;

    /**
     * The first and second tries wait different times for the same step: 5 seconds, then 30.
     */
    public static final int SECONDS_BEFORE_GETTING_SMS_LIST_AFTER_SENDING_COMMAND_FIRST_TRY = 5;
    public static final int SECONDS_BEFORE_GETTING_SMS_LIST_AFTER_SENDING_COMMAND_SECOND_TRY = 30;

    // PullToRefresh Settings
    public static final int PTR_HIDE_LAST_UPDATED_VIEW_DELAY_S = 5;
    public static final int PTR_ROTATION_ANIMATION_DURATION_S = 1;
    public static final int PTR_AUTO_REFRESH_DELAY_MS = 750;

    public static final String NON_FODAFONE_USER_OPCO = "NV";

    public static final int CROPPED_IMAGE_HEIGHT_DP = 166;

    public static final int V_HOME_MAX_NUMBER_OF_CONTACTS = 5;
    public static final int API_TIMEOUT_SECONDS = 20;

    public static final long DEFAULT_TRANSACTION_POLLING_INTERVAL = 5000;


}
