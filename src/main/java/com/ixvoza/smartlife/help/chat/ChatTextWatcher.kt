/*
 * Text watcher base with empty before and after callbacks, so subclasses only need to implement
 * onTextChanged.
 */
package com.ixvoza.smartlife.help.chat

import android.text.Editable
import android.text.TextWatcher

abstract class ChatTextWatcher : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Not needed.
    }

    override fun afterTextChanged(text : Editable?) {
        // Not needed.
    }
}
