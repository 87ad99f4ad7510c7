/*
 * Replaces each newline, carriage return and tab with newChar, which is a space by default.
 */
package com.ixvoza.smartlife.kidswatch.utils

internal fun String.removeLineBreaks(newChar: String = " ") =
    this.replace("\n", newChar).replace("\r", newChar).replace("\t", newChar)
