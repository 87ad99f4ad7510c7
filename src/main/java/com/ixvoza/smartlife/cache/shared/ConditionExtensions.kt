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
    // The member isEmpty() is used: a plain isNotEmpty() here would resolve to this same-package
    // function again and recurse forever.
    return this != null && !this.isEmpty()
}

inline infix fun String?.isNotEmpty(block: (String) -> Unit) {
    if (isNotEmpty()) block(this!!)
}

fun String?.isNotEmpty(): Boolean {
    // The member length is used, for the same reason as in List<T>?.isNotEmpty().
    return this != null && this.length > 0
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

/**
 * Same as [String.plusNotNullOrEmpty], with both parts passed as arguments: "" + null gives "",
 * "a" + null gives "a", "a" + "b" gives "ab".
 */
@JvmName("plusNotNullOrEmptyOf")
fun plusNotNullOrEmpty(value: String?, concatenatedValue: String?): String =
    value plusNotNullOrEmpty concatenatedValue
