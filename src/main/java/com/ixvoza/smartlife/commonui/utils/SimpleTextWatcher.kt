/*
 * Adapts Android's TextWatcher to a single callback that receives the current text as a String on
 * each change.
 */
package com.ixvoza.smartlife.commonui.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(private val onTextChanged: (String) -> Unit = {}) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text skips the callback.
        s?.let { text -> onTextChanged.invoke(text.toString()) }
    }

    override fun afterTextChanged(s: Editable?) {}
}
