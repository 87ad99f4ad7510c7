package com.ixvoza.smartlife.addons.editaddonservice

import com.ixvoza.smartlife.cache.shared.isNotEmpty

/**
 * Custom extension function to avoid having to use if(regex == null)
 * Default is a boolean that will apply in case the regex is null
 * Otherwise, it follows the usual logic of passing if input matches regex
 */
private fun CharSequence.safeMatches(regex: Regex?, defaultResult: Boolean = true) : Boolean {
    // A null regex means there is no constraint, so the input passes unless the caller overrides
    // defaultResult.
    if (regex == null) {
        return defaultResult
    }

    // The whole input must match, not just a substring.
    return this matches regex
}

/**
 * Custom extension function to transform a String to a nullable Regex, depending on if it's empty or not
 */
private fun String.toNullableNotEmptyRegex() : Regex? = if (this.isNotEmpty()) {
    // An invalid pattern throws here when the Regex is built.
    Regex(this)
} else {
    null
}
