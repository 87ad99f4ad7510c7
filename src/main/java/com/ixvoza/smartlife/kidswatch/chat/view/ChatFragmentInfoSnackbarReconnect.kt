/*
 * Click handler for a snackbar button that marks the button as busy and then asks the chat
 * fragment to reconnect.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView

internal class ChatFragmentInfoSnackbarReconnect(private val snackbarView: SmartLifeSnackbarView, private val fragment: ChatFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // The loading state is set before the retry call starts.
        this.snackbarView.setSecondaryCTALoading(true)
        this.fragment.retryWebRtcConnection()
        return
    }
}
