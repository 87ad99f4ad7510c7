/*
 * Holds one nullable key and one nullable value for a copy text replacement.
 */
package com.ixvoza.smartlife.data.translations

data class CopyTextReplacement(
    val key: String?,
    val value: String?
)
