/*
 * Holds key/value entries for copy-text URLs; the list starts empty.
 */
package com.ixvoza.smartlife.common.ui.translations

data class Translations(
    var copyTextUrls: ArrayList<KeyValue> = ArrayList()
)
