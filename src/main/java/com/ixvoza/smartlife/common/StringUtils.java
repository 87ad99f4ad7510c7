package com.ixvoza.smartlife.common;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.ixvoza.smartlife.common.constants.Enums;
import com.ixvoza.smartlife.common.logging.Logger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

/**
 * String utils.
 */
public class StringUtils {

    /**
     * Null text throws NullPointerException. Base64.DEFAULT wraps long output into lines and ends
     * it with a newline.
     */
    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }

    public static String base64Decode(String text) {
        return new String(Base64.decode(text.getBytes(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String encodeUrl(String text) {
        return Uri.encode(text);
    }

    public static String decodeUrl(String text) {
        return Uri.decode(text);
    }

    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return str == null || TextUtils.isEmpty(str.trim());
    }

    /**
     * Check if string is a valid e-mail, respecting the restrictions:
     * <ul>
     * <li>Word characters, hyphens, low dashes, '+' or dot can be used before '@'</li>
     * <li>Word characters are allowed after @ and after dot</li>
     * </ul>
     *
     * @param target - E-mail to validate.
     * @return true if string is a valid e-mail, false otherwise.
     */
    public static boolean isValidEmail(CharSequence target) {
        Logger.d(StringUtils.class, "Checking if '%s' is a valid email....", target);
        return target != null && target.toString().trim().matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$");
    }

    /**
     * Check if string contains only digits.
     *
     * @param text String to check.
     * @return true if a string only contains digits (0-9), false otherwise.
     */
    public static boolean isNumeric(String text) {
        Logger.d(StringUtils.class, "Checking if string is numeric: %s", text);
        // Null throws NullPointerException. Surrounding spaces are trimmed, and an empty or blank
        // string returns true because * allows zero digits.
        return text.trim().matches("^[0-9]*$");
    }


    /**
     * Build the base URL based on a domain and a path.
     *
     * @param domain - Domain. http:// or https:// shouldn't be included.<br>
     *               Example: google.pt
     * @param path   - Path that will be appended to the generated domain.<br>
     *               Example: /search.php
     * @return the base URL
     */
    public static String buildBaseURL(String domain, String path, boolean https) {

        if (domain == null) return "";

        String baseUrl = https ? "https://" : "http://";
        baseUrl = baseUrl.concat(domain).concat(path);

        Logger.d(StringUtils.class, "Built base URL: %s", baseUrl);
        return baseUrl;
    }

    /**
     * Add parameters to an URL.
     *
     * @param url    - URL to append the parameters to.
     * @param params - Parameter(s) to add to the URL.
     * @return a URL with the parameter(s) added.
     */
    public static String addParamsToURL(String url, UrlParam... params) {
        // With no params the URL is returned untouched.
        if (params.length > 0) {

            // Joins with '&' if a query already exists, otherwise starts one: ("a.com?x=1", k=v)
            // gives "a.com?x=1&k=v". Keys and values are appended as given, without encoding.
            if (url.contains("?")) url = url.concat("&");
            else url = url.concat("?");

            for (UrlParam param : params) {
                url = url.concat(param.getKey().concat("=").concat(param.getValue())).concat("&");
            }

            // Remove trailing ampersand
            url = url.substring(0, url.length() - 1);
        }

        return url;
    }

    /**
     * Extract URL parameters from a String.<br>
     * Parameters are added to a map, regardless of the URL being valid or not.
     *
     * @param url - URL to extract parameters from.
     * @return a map with the extracted parameters.
     */
    public static HashMap<String, String> getUrlParams(String url) {
        Logger.d(StringUtils.class, "Extracting parameters from URL: %s", url);

        HashMap<String, String> queryParams = new HashMap<>();

        // A URL without a query yields an empty map.
        Uri touris = Uri.parse(url);
        Set<String> params = touris.getQueryParameterNames();
        // A repeated name keeps only its first value, since getQueryParameter returns the first
        // occurrence.
        for (String param : params) {
            if (param != null) {
                String value = touris.getQueryParameter(param);
                if (value != null) {
                    queryParams.put(param, value);
                }
            }
        }
        return queryParams;
    }

    /**
     * Remove parameters from an URL.
     *
     * @param url - URL to remove the parameter(s) from.
     * @return a URL without parameters.
     */
    public static String getUrlWithoutParams(String url) {
        String result = url;
        Logger.d(StringUtils.class, "Removing parameters from URL: %s", url);
        // Cuts at the first '?', so any fragment after it is dropped too: "a.com/p?x=1#f" gives
        // "a.com/p".
        int i = url.indexOf("?");
        if (i != -1) {
            result = url.substring(0, i);
        }
        return result;
    }


    /**
     * Generates the UserAgent String
     *
     * @return the user agent
     */
    public static String generateUserAgentString() {
        // Format is "AppName/version (Manufacturer-Model) Android/release (Chrome)". Whitespace is
        // stripped from the app name only.
        return new StringBuilder()
                .append(SharedBuildConfig.getAppName().replaceAll("\\s+", ""))
                .append("/")
                .append(SharedBuildConfig.getAppInstalledVersion())
                .append(" (")
                .append(Build.MANUFACTURER)
                .append("-")
                .append(Build.MODEL).append(")")
                .append(" Android/")
                .append(Build.VERSION.RELEASE)
                .append(" (Chrome)")
                .toString();
    }

    /**
     * Generates a String PDFFileName
     *
     * @param identifier - base name of the file
     * @return the filename
     */
    public static String generatePDFFilename(String identifier, Enums.PDF_TYPE type) {
        Logger.d(StringUtils.class, "Generating PDF filename...");

        switch (type) {
            case PRIVACY_POLICY:
                identifier = identifier.concat("-PrivacyPolicy");
                break;
            case TERMS_AND_CONDITIONS:
                identifier = identifier.concat("-TermsAndConditions");
                break;
            // The millisecond timestamp makes invoice names differ between calls. The other types
            // give the same name for the same identifier.
            case INVOICE:
                identifier = identifier
                        .concat("-Invoice")
                        .concat("_")
                        .concat(String.valueOf(System.currentTimeMillis()));
                break;
            // Unlisted types get only the extension, so "abc" becomes "abc.pdf".
            default:
        }
        identifier = identifier.concat(".pdf");

        return identifier;
    }

    public static class UrlParam {
        private final String key;
        private final String value;

        public UrlParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
