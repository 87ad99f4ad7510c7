/*
 * Provides an abstract screen with one text input and one action button, which subclasses
 * configure through abstract title, label, initial value, button text and click handler.
 * onViewCreated sets up the action bar, the input and the button. The button starts disabled, and
 * a text watcher enables it as the user edits, but only between onStart and onStop. Subclasses set
 * isLoading to lock the input and show the button's spinner. They call showError or showSuccess to
 * report the outcome with a snackbar. Back presses hide the keyboard and navigate only when
 * isBackNavigationSupported returns true.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentSingleInputWithButtonBinding
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarNonLocalized
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.hideKeyboard
import com.ixvoza.smartlife.common.isNotSame
import com.ixvoza.smartlife.common.setDisabledAlpha
import com.ixvoza.smartlife.common.setEnabledAlpha
import com.ixvoza.smartlife.common.showKeyboard
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import kotlin.properties.Delegates

abstract class SingleInputFragmentWithButton : BaseFragment(R.layout.fragment_single_input_with_button) {
    private val binding by viewBinding(FragmentSingleInputWithButtonBinding::bind)

    /**
     * Each assignment, even of an unchanged value, runs updateLoadingState, which reads the view
     * binding.
     */
    var isLoading by Delegates.observable(false) { _, _, _ ->
        updateLoadingState()
    }

    abstract val titleText: String
    abstract val labelInputText: String
    abstract val initialValueText: String
    abstract val actionButtonText: String
    abstract val actionButtonOnClickListener: () -> Unit
    abstract fun isBackNavigationSupported(): Boolean

    private fun hideKeyboard() {
        binding.textInput.run { requireContext().hideKeyboard(this, true) }
    }

    /**
     * Attached in onStart and removed in onStop, so the initial setText in onViewCreated does not
     * trigger it, and edits made while stopped do not update the button.
     */
    private val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* not implemented */ }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* not implemented */
        }

        // The button is enabled only for non-blank text that differs from the initial value
        override fun afterTextChanged(s: Editable?) = with(binding) {
            // A null Editable yields false; whitespace-only text fails isNotBlank and keeps the
            // button disabled.
            actionButton.isEnabled = s?.toString()?.run {
                isNotBlank() && isNotSame(initialValueText)
            } ?: false
        }
    }

    private fun setupTextInput() = binding.textInput.run {
        setLabel(labelInputText)
        setText(initialValueText)
        setCounterMaxLength(MAX_TEXT_LENGHT)

        // setSelectionEnd runs only when the initial value has visible characters; an initial
        // value of only spaces skips it.
        if (initialValueText.trim().isNotEmpty()) {
            setSelectionEnd()
        }

        if (requestFocusDefault()) {
            requireContext().showKeyboard(this@run, true)
        }
    }

    private fun setupUI() {
        setupActionBarNonLocalized(
            title = titleText,
            upNavigationStyle = if (isBackNavigationSupported()) UpNavigationStyle.Back else UpNavigationStyle.Hidden,
        )
        setupTextInput()

        with(binding) {
            actionButton.setText(actionButtonText)
            // Starts disabled because the watcher reacts only to later edits.
            actionButton.isEnabled = false
            actionButton.setOnClickListener { actionButtonOnClickListener.invoke() }
        }
    }

    private fun startLoading() {
        binding.textInput.run {
            disable()
            setDisabledAlpha()
        }
        hideKeyboard()
        binding.actionButton.isLoading = true
    }

    private fun stopLoading() {
        // If the trimmed current text is empty, this returns early, so the input stays disabled
        // and the button keeps its loading state.
        if (getTextInputCurrentValue().isEmpty()) return
        binding.textInput.run {
            enable()
            setEnabledAlpha()
        }
        binding.actionButton.isLoading = false
    }

    private fun updateLoadingState() {
        if (isLoading) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    fun clearFocus() {
        binding.textInput.clearFocus()
    }

    fun getTextInputCurrentValue(): String {
        // Trims surrounding whitespace, so "  Home " returns "Home".
        return binding.textInput.text.trim().toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SOFT_INPUT_ADJUST_RESIZE is the Android mode that resizes the window when the soft
        // keyboard shows; the helper receives this fragment and its lifecycle.
        KeyboardModeChange(this, lifecycle, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupUI()
    }

    override fun onBackPressed() {
        hideKeyboard()
        clearFocus()
        // When back navigation is unsupported, the press is consumed after the keyboard is hidden
        // and focus is cleared.
        if (isBackNavigationSupported()) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.textInput.addTextChangedListener(listener)
    }

    override fun onStop() {
        super.onStop()
        binding.textInput.removeTextChangedListener(listener)
    }

    fun showError() {
        SmartLifeSnackbar.makeError(
            requireContext(),
            requireView(),
            SmartLifeSnackbar.Content(
                titleTranslationKey = GENERIC_ERROR_TITLE,
                subtitleTranslationKey = GENERIC_ERROR_TEXT
            )
        ).show()
        // Only the button's spinner is cleared here; isLoading and the input's disabled state are
        // left unchanged.
        binding.actionButton.isLoading = false
    }

    fun showSuccess(titleTranslationKey: String, subTitleTranslationKey: String) {
        SmartLifeSnackbar.makeSuccess(
            requireContext(),
            requireView(),
            SmartLifeSnackbar.Content(
                titleTranslationKey = titleTranslationKey,
                subtitleTranslationKey = subTitleTranslationKey,
            )
        ).show()
        // As in showError, only the button's loading indicator is reset.
        binding.actionButton.isLoading = false
    }

    private companion object {
        /**
         * Character limit for the input's counter; the two strings below are translation keys for
         * the generic error snackbar.
         */
        private const val MAX_TEXT_LENGHT = 20
        private const val GENERIC_ERROR_TITLE = "generic_error_view_title"
        private const val GENERIC_ERROR_TEXT = "generic_error_view_info"
    }
}
