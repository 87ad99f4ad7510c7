/*
 * Drives one text field, an action button and a message bar for pet input. On creation it labels
 * the field, may show the keyboard and starts watching edits. The watcher enables the button only
 * for non-blank text that passes isNotSame against the value given to setInitialValue. setLoading
 * disables or re-enables the field and toggles the button's loading state, and showError also ends
 * loading. Call release when done to drop the watcher and the button.
 */
package com.ixvoza.smartlife.curve.onboarding.pet

import android.content.Context
import android.text.Editable
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.isNotSame
import com.ixvoza.smartlife.common.setDisabledAlpha
import com.ixvoza.smartlife.common.setEnabledAlpha
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput

class PetSingleInputDelegate(
    private val context: Context,
    private val placeHolderText: String,
    private val editTextSingleInput: SmartLifeTextInput,
    private var actionButton: SmartLifeButton?,
    private val messageBarView: MessageBarView
) {

    private var isLoading: Boolean = false
    private val textChangedListener = object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s.toString().also { value ->
                actionButton?.isEnabled = value.isNotBlank() && value.isNotSame(initialValueText)
            }
        }
    }
    private var initialValueText: String = ""

    init {
        setUpEditInput()
    }

    fun clearFocusAndKeyboard() {
        editTextSingleInput.clearFocus()
        hideKeyboard()
    }

    fun getEditTextCurrentValue(): String {
        return editTextSingleInput.text.trim().toString()
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    private fun hideKeyboard() {
        context.hideKeyboard(editTextSingleInput, true)
    }

    fun release() {
        editTextSingleInput.removeTextChangedListener(textChangedListener)
        // Later calls reach the button only through ?., so they do nothing after release.
        actionButton = null
    }

    fun setInitialValue(initialValue: String) {
        editTextSingleInput.setText(initialValue)
        initialValueText = initialValue
        editTextSingleInput.setSelectionEnd()
        // This is needed after setText, because the watcher already ran against the previous
        // initialValueText and may have enabled the button.
        actionButton?.isEnabled = false
    }

    fun setLoading(value: Boolean) {
        if (value) startLoading() else stopLoading()
        // The flag is stored after the UI change, and it becomes false even when stopLoading
        // returns early.
        isLoading = value
    }

    fun showError(stringKey: String) {
        messageBarView.run {
            showError(stringKey)
            // The bar hides itself after 2000 ms, or at once when tapped.
            hideWithFadeOutAfterDelay(2000L)
            setOnClickListener {
                hideWithFadeOut()
            }
        }
        setLoading(false)
    }

    private fun setUpEditInput() {
        editTextSingleInput.run {
            // Uses the delegate's context explicitly and shows the keyboard only when
            // requestFocusDefault returns true.
            if (requestFocusDefault()) this@PetSingleInputDelegate.context.showKeyboard(this, true)
            setLabel(placeHolderText)
            addTextChangedListener(textChangedListener)
        }
    }

    private fun startLoading() {
        editTextSingleInput.run {
            disable()
            // uses the input view's own context
            context.hideKeyboard(this)
            setDisabledAlpha()
        }
        actionButton?.setLoading(true)
    }

    private fun stopLoading() {
        // When the trimmed text is empty, the field stays disabled and the button keeps its
        // loading state.
        if (getEditTextCurrentValue().isEmpty()) return
        editTextSingleInput.run {
            enable()
            setEnabledAlpha()
        }
        actionButton?.setLoading(false)
    }
}
