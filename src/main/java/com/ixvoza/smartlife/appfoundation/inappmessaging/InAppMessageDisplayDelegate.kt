/*
 * Collects in-app message states from the view model while the lifecycle is at least STARTED, and
 * renders each message as a banner in a TextView, a dialog in a container, or both.
 * startObservingInAppMessages launches the collector a single time. Each Message state goes
 * through show, which picks the presentation from the message type, while HideMessage and
 * NoMessage tear presentations down. The shared dialog field holds at most one popup, and popup
 * views and user dismissals are reported back to the view model with the screen name.
 */
package com.ixvoza.smartlife.appfoundation.inappmessaging

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.InAppMessage
import com.ixvoza.smartlife.data.uimodels.InAppMessageType
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import java.util.Date
import kotlinx.coroutines.launch

/**
 * A class which automatically handles the collection and display of in-app messages received from the backend.
 *
 * The view sides must instantiate this class early on in order to set the required [Context] etc. values.
 */
class InAppMessageDisplayDelegate(
    private val context: Context,
    private val viewModel: InAppMessagingViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val screenName: String,
    private val bannerTextView: TextView,
    private val popupContainerLayout: ViewGroup,
) {
    /**
     * Each new popup replaces the reference held here, and removePopup clears it.
     */
    private var dialog: SmartLifeDialog? = null
    /**
     * Set on the first call to startObservingInAppMessages, so later calls return early instead of
     * launching a second collector.
     */
    private var started = false

    /**
     * Used by both the primary button and the background tap, so either action dismisses the
     * dialog and reports the dismissal once.
     */
    private fun onDismissedByUser(
        dialog: SmartLifeDialog,
        message: InAppMessage
    ) {
        dialog.dismiss()
        viewModel.onMessagePopupDismissed(
            message = message,
            screenName = screenName
        )
    }

    private fun removeBanner() {
        bannerTextView.isVisible = false
    }

    private fun removePopup() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Runs at construction, so the banner is clickable before any message arrives.
     */
    init {
        setupUI()
    }

    private fun setupUI() {
        bannerTextView.apply {
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * removePopup only matters for FIXED_BANNER, because both popup types replace any open dialog
     * inside showMessageAsPopup.
     */
    private fun show(
        message: InAppMessage,
        removePopup: Boolean
    ) {
        when (message.type) {
            InAppMessageType.DISMISSIBLE_POPUP -> {
                removeBanner()
                showMessageAsPopup(message)
            }
            InAppMessageType.FIXED_POPUP -> {
                // The banner stays behind the popup so the message remains reachable after dismissal
                Handler(Looper.getMainLooper()).postDelayed({ showMessageAsBanner(message) }, 500)
                // The popup appears at once, and the banner posted above becomes visible about 500
                // ms later whether or not the popup is still open.
                showMessageAsPopup(message)
            }
            InAppMessageType.FIXED_BANNER -> {
                if (removePopup) {
                    removePopup()
                }
                showMessageAsBanner(message)
            }
        }.exhaustive
    }

    private fun showMessageAsBanner(message: InAppMessage) {
        Logger.d("showMessageAsBanner $message")
        bannerTextView.apply {
            text = message.title
            // Tapping the banner reopens the same message as a popup, which reports it as seen
            // again.
            setOnClickListener { showMessageAsPopup(message) }
            isVisible = true
        }
    }

    private fun showMessageAsPopup(message: InAppMessage) {
        Logger.d("showMessageAsPopup $message")
        // The old dialog is dismissed before its reference is overwritten, since afterwards
        // nothing here could close it.
        dialog?.dismiss()
        dialog = SmartLifeDialog.make(
            context,
            popupContainerLayout,
            SmartLifeDialog.Content(
                title = message.title,
                subtitle = message.body,
                primaryCTA = message.buttonText
            )
        ).apply {
            setOnPrimaryCTAClicked { onDismissedByUser(this, message) }
            setOnBackgroundClicked { onDismissedByUser(this, message) }
            show()
            // Called on every popup display, including reopening from the banner, with the current
            // time.
            viewModel.onMessagePopupSeen(
                message = message,
                dateSeen = Date(),
                screenName = screenName
            )
        }
    }

    /**
     * Enable the collection and display of in-app messages whenever they are received from the backend.
     *
     * * [closeNavDrawer]: A callback that will be invoked before any in-app message is displayed
     * if the navigation drawer is opened to provide predictable and reliable display experience.
     */
    fun startObservingInAppMessages(closeNavDrawer: () -> Unit = {}) {
        if (started) {
            return
        }

        started = true
        Logger.d("$screenName - starting to observe in-app message updates")
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarted when it
            // returns to STARTED.
            viewModel.viewState.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                Logger.d("$screenName - received viewState $viewState")
                when (viewState) {
                    is InAppMessagingViewModel.ViewState.Idle -> {
                        // Do nothing
                    }
                    is InAppMessagingViewModel.ViewState.HideMessage -> {
                        // Only the popup is closed here, so a visible banner stays on screen.
                        removePopup()
                    }
                    is InAppMessagingViewModel.ViewState.NoMessage -> {
                        // Unlike HideMessage, this also hides the banner.
                        removePopup()
                        removeBanner()
                    }
                    is InAppMessagingViewModel.ViewState.Message -> {
                        // Runs before every displayed message, and the default argument makes it a
                        // no-op.
                        closeNavDrawer()
                        show(viewState.inAppMessage, viewState.removeExistingMessage)
                    }
                }.exhaustive
            }
        }
    }
}
