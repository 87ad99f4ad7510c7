/*
 * Helpers for text marked with <link>…</link> tags: detecting an ordered tag pair, wrapping the
 * text as a LinkText only when it reports itself valid, and removing every tag.
 */
package com.ixvoza.smartlife.common

fun String.hasLinkTags(): Boolean {
    val start = this.indexOf("<link>")
    val end = this.indexOf("</link>")
    // Only the first occurrence of each tag is checked, e.g. "a<link>b</link>" gives start 1 and
    // end 8, and 1 + 6 <= 8 passes, while "</link><link>" fails.
    return start != -1 && end != -1 && (start + "<link>".length <= end)
}

fun String.toLinkText(): LinkText? {
    val linkText = LinkText(this)
    return if (linkText.isValid()) linkText else null
}

fun String.stripLinkTags(): String {
    val withoutOpeningTags = Regex("<link>").replace(this, "")
    return Regex("</link>").replace(withoutOpeningTags, "")
}

fun String.isNotSame(text: String): Boolean = this != text
