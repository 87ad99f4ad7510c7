/*
 * Models display text as a localization key, a key with replacement values, or literal text, each
 * with bold and warning flags. Equality is written by hand: the base class compares the shared
 * fields plus the exact runtime class, and the replacements variant also compares its array by
 * content.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import com.ixvoza.smartlife.data.translations.CopyTextReplacement

sealed class TextContent private constructor(
    val title: String,
    val isBold: Boolean,
    val isWarning: Boolean = false
) {
    /**
     * Equality ignores returnSelfOnLocalizeFail, so two instances differing only in that flag are
     * equal.
     */
    class LocalizedText(
        title: String,
        isBold: Boolean = false,
        isWarning: Boolean = false,
        val returnSelfOnLocalizeFail: Boolean = true
    ) : TextContent(title, isBold, isWarning)

    class LocalizedTextWithReplacements(
        title: String,
        isBold: Boolean = false,
        val copyTextWithReplacements: Array<CopyTextReplacement>,
        isWarning: Boolean = false
    ) : TextContent(title, isBold, isWarning) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as LocalizedTextWithReplacements

            // Arrays compare by identity by default, so their contents are compared element by
            // element here.
            if (!copyTextWithReplacements.contentEquals(other.copyTextWithReplacements)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + copyTextWithReplacements.contentHashCode()
            return result
        }
    }

    class PlainText(
        title: String,
        isBold: Boolean = false,
        isWarning: Boolean = false
    ) : TextContent(title, isBold, isWarning)

    override fun equals(other: Any?): Boolean {
        return (other as? TextContent)?.let {
            title == it.title && isBold == it.isBold && isWarning == it.isWarning && javaClass == it.javaClass
        } ?: false
    }

    /**
     * Uses only the runtime class, which equal objects always share, so it stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "TextContent(title='$title', isBold=$isBold)"
    }
}
