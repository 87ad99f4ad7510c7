package com.ixvoza.smartlife.common

/**
 * Parses a @source string for a link wrapped in <link> and </link> tags.
 * e.g. for @source = "text <link> secondTextToBeLinked </link> " the link is " secondTextToBeLinked "
 * and the indexes point to its position in the text without the tags.
 */
data class LinkText(private val source: String) {

    val textWithoutPlaceholders = source.stripLinkTags()

    val link: String
    val indexOfStart: Int
    val indexOfEnd: Int

    init {
        if (source.hasLinkTags()) {
            // Reads only the first tag pair; 6 is the length of "<link>".
            link = source.substring(source.indexOf("<link>") + 6, source.indexOf("</link>"))
            indexOfStart = source.indexOf("<link>")
            // Minus the opening tag's length, this is an exclusive end in the stripped text:
            // "ab<link>cd</link>" gives 2 and 4 in "abcd".
            indexOfEnd = source.indexOf("</link>") - 6
        } else {
            indexOfStart = NONE
            indexOfEnd = NONE
            link = ""
        }
    }

    fun isValid() = indexOfStart != NONE && indexOfEnd != NONE && link.isNotEmpty()

    companion object {
        private const val NONE = -1
    }
}
