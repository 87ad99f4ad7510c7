/*
 * Collects string constants for server error codes, plus two fallback texts whose wording
 * describes a missing error code or description.
 */
package com.ixvoza.smartlife.common.errors;

public class ErrorCodes {

    // Common API error codes

    public final static String UNKNOWN_CODE = "The server did not provide an error code";
    public final static String UNKNOWN_DESCRIPTION = "The server did not provide an error description";

    public final static String INVALID_TOKEN = "invalid_token";

    /**
     * Numeric codes are kept as strings, so checks need string equality, e.g. "1001".equals(code),
     * not integer comparison.
     */
    public final static String CUSTOMER_NOT_ELIGIBLE = "1001";

    public final static String DEVICE_NOT_AVAILABLE_FOR_COUNTRY = "4003";

    public final static String DEVICE_ALREADY_REGISTERED_FOR_CURRENT_CUSTOMER = "4004";
    public final static String DEVICE_ALREADY_REGISTERED_FOR_ANOTHER_CUSTOMER = "5003";
    public final static String DEVICE_NOT_FOUND = "5005";

}
