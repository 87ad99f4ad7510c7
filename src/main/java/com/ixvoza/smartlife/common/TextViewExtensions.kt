/*
 * Adds a length limit to the view's current input filters instead of replacing them.
 */
package com.ixvoza.smartlife.common

import android.text.InputFilter
import android.widget.TextView

fun TextView.setMaxLength(numberOfChars: Int) {
    filters = filters + InputFilter.LengthFilter(numberOfChars)
}
