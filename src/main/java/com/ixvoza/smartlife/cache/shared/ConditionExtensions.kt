package com.ixvoza.smartlife.cache.shared

fun <T> List<T>?.isNotEmpty(block: (list: List<T>) -> Unit) {
    if (isNotEmpty()) {
        // The non-null assertion relies on the preceding check having excluded null.
        block(this!!)
    }
}

/**
 * Null counts as empty, so callers need no separate null check.
 */
fun <T> List<T>?.isEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun <T> List<T>?.isNotEmpty(): Boolean {
    return this != null && isNotEmpty()
}

inline infix fun String?.isNotEmpty(block: (String) -> Unit) {
    if (isNotEmpty()) block(this!!)
}

fun String?.isNotEmpty(): Boolean {
    return this != null && isNotEmpty()
}

// Concatenates only the non-empty parts; returns "" when both are null or empty.
infix fun String?.plusNotNullOrEmpty(concatenatedValue: String?): String {
    return if (isNotEmpty() && concatenatedValue.isNotEmpty()) {
        this + concatenatedValue
    } else if (isNotEmpty() && !concatenatedValue.isNotEmpty()) {
        this!!
    } else if (this.isNullOrEmpty() && concatenatedValue.isNotEmpty()) {
        concatenatedValue!!
    } else {
        ""
    }
}
