/*
 * Shows a success screen with the action bar hidden and a white status bar, and lets subclasses
 * fill in its title, message and button through update. When the activity is created, the window's
 * soft input mode is switched to pan with the keyboard hidden, and the mode that was in place
 * before the first switch is restored in onDestroy. Back presses are swallowed, so the screen can
 * only be left through its primary action or other code.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.ixvoza.smartlife.appfoundation.IActionSuccessFragment
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentDeviceActionSuccessRedBinding
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.StatusBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.setSoftInputMode
import com.ixvoza.smartlife.commonui.utils.setSoftInputModeAndReturnOriginal
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding

open class BaseSuccessFragment :
    BaseFragment(R.layout.fragment_device_action_success_red),
    IActionSuccessFragment {

    private val binding: FragmentDeviceActionSuccessRedBinding by viewBinding(
        viewBindingFactory = FragmentDeviceActionSuccessRedBinding::bind
    )

    private var originalSoftInputMode: Int = 0
    /**
     * Set once, so a later onActivityCreated call cannot overwrite the saved mode with the
     * pan-and-hidden mode this fragment set itself.
     */
    private var hasOriginalSoftInputMode = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val previousMode = setSoftInputModeAndReturnOriginal(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        if (!hasOriginalSoftInputMode) {
            originalSoftInputMode = previousMode
            hasOriginalSoftInputMode = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setSoftInputMode(originalSoftInputMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            actionBarStyle = ActionBarStyle.Hidden,
            statusBarStyle = StatusBarStyle.White
        )
    }

    /**
     * The binding is tied to the fragment's view, so call this only after onViewCreated. A null
     * message clears the text and hides the view. Each call replaces the click listener, so only
     * the latest action runs.
     */
    protected fun update(title: String, message: String?, action: () -> Unit) {
        binding.run {
            titleTextView.text = title

            messageTextView.text = message
            messageTextView.isVisible = message != null

            primaryAction.setOnClickListener { action() }
        }
    }

    /**
     * An empty override: back presses have no effect on this screen.
     */
    override fun onBackPressed() {
        // Do not allow back navigation
    }
}
