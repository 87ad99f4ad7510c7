package com.ixvoza.lib.seclibng.analytics.models

/**
 * Replaces every match of the PII patterns with the mask text. A pattern that is not a valid
 * regular expression is skipped.
 */
internal fun String.masked(pii: DynamicPII): String =
    pii.pattern.fold(this) { text, pattern ->
        try {
            Regex(pattern).replace(text, pii.mask)
        } catch (e: IllegalArgumentException) {
            text
        }
    }

@JvmName("maskedValue")
internal fun masked(value: String, pii: DynamicPII): String = value.masked(pii)
