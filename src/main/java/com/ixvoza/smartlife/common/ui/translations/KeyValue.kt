/*
 * Mutable pair of a string key and its string value.
 */
package com.ixvoza.smartlife.common.ui.translations

data class KeyValue(
    var key: String,
    var value: String
)
