package com.ixvoza.smartlife.commonui.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] whose callbacks do nothing, so a listener overrides only the ones it needs,
 * e.g. `object : DefaultTextWatcher() { override fun afterTextChanged(s: Editable?) { ... } }`.
 *
 * The changed text is declared non-null in [beforeTextChanged] and [onTextChanged], as the
 * framework never passes null there.
 */
abstract class DefaultTextWatcher : TextWatcher {

    /**
     * Does nothing unless overridden.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * Does nothing unless overridden.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Does nothing unless overridden.
     */
    override fun afterTextChanged(s: Editable?) = Unit
}
