package com.ixvoza.smartlife.translations;

import android.content.Context;
import android.content.res.Resources;

import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import java.util.regex.Matcher;

/**
 * Static lookups that prefer the translations repository and fall back to the app's string
 * resources, then to the key or an empty string.
 */
public class LocalisedString {

    /**
     * Get the fallback localised string value for a given key from the applications resources.
     *
     * @param context           the android context to use for resources
     * @param key               the string key to look up
     * @param fallbackIsTheKey  whether to return the key as the fallback
     * @return a String value if found, otherwise the key or an empty string
     */
    private static String getFallback(Context context, String key, boolean fallbackIsTheKey) {
        String fallback = getStringResourceByName(context, key);
        if (StringUtils.isNullOrEmpty(fallback)) {
            if (fallbackIsTheKey) {
                fallback = key;
            } else {
                fallback = "";
            }
        }
        return fallback;
    }

    /**
     * Get the localised string value for a given key from the translations repository,
     * falling back to the applications resources.
     *
     * @param context the android context to use for resources
     * @param key     the string key to look up
     * @return a String value if found, otherwise the key or an empty string
     */
    public static String getString(Context context, String key) {
        return getString(context, key, true);
    }

    /**
     * Get the localised string value for a given key from the translations repository,
     * falling back to the applications resources.
     *
     * @param context          the android context to use for resources
     * @param key              the string key to look up
     * @param fallbackIsTheKey whether to return the key as the fallback
     * @return a String value if found, otherwise the key or an empty string
     */
    public static String getString(Context context, String key, boolean fallbackIsTheKey) {
        Logger.d(LocalisedString.class, "Getting text: %s", key);

        DefaultPreferences prefs = new DefaultPreferences();
        // The repository is consulted only once a country code is stored; with an empty code the
        // lookup goes straight to resources.
        if (!prefs.getCountryCode().isEmpty()) {
            // The application context must implement ITranslationsRepositoryProvider, or this cast
            // throws ClassCastException.
            ITranslationsRepositoryProvider provider =
                    (ITranslationsRepositoryProvider) context.getApplicationContext();
            String result = provider.getTranslationsRepository().getCopyText(key);

            if (!StringUtils.isNullOrEmpty(result)) {
                return result;
            }
        }

        // fall back to the app's string resources
        return getFallback(context, key, fallbackIsTheKey);
    }

    private static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no string resource has this name, hence the
        // greater-than-zero check.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        if (resId > 0) {
            try {
                return context.getString(resId);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Replacements run in the given order on the looked-up text. A pair with a null key or value
     * is skipped, and with no pairs the text comes back unchanged.
     */
    public static String getStringWithReplacements(Context context, String key, CopyTextReplacement... replacements) {
        String replacedString = getString(context, key);
        for (CopyTextReplacement replacement : replacements) {
            String placeholderNameKey = replacement.getKey();
            String streetNameValue = replacement.getValue();
            if (placeholderNameKey != null && streetNameValue != null) {
                Logger.d(LocalisedString.class, "Replacing placeholder '%s' with value '%s'", placeholderNameKey, streetNameValue);
                // The key acts as a case-insensitive regex, while the value is quoted so $ and \
                // stay literal. For example, key "%name%" with value "A$1" turns "Hi %NAME%" into
                // "Hi A$1".
                replacedString = replacedString.replaceAll("(?i)" + placeholderNameKey, Matcher.quoteReplacement(streetNameValue));
            }
        }
        return replacedString;
    }
}
