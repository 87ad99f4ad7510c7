/*
 * Two onboarding string checks: whether a price's digits are all zero, and whether a device ID is
 * longer than eight characters.
 */
package com.ixvoza.smartlife.onboarding;

import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.logging.Logger;

public class OnboardingStringUtils {

    public static boolean checkIfPriceIsZero(String price) {
        // Non-digits are stripped, so "0,00" becomes "000" and gives true, and a price with no
        // digits at all also gives true.
        char[] digits = price.replaceAll("\\D+", "").toCharArray();
        for (char c : digits) {
            if (c != '0')
                return false;
        }

        return true;
    }

    public static boolean isValidDeviceID(String deviceId) {
        Logger.d(StringUtils.class, "Checking if '%s' is a valid device ID...", deviceId);
        return deviceId.length() > 8;
    }
}
