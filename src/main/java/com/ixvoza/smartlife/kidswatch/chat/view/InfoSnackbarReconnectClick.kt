/*
 * On a click, puts the snackbar's secondary action into its loading state, then asks the
 * fragment's view model to retry the WebRTC connection.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView

private class InfoSnackbarReconnectClick(
    private val snackbarView: SmartLifeSnackbarView,
    private val fragment: ConversationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        snackbarView.setSecondaryCTALoading(true)
        fragment.viewModel.retryWebRtcConnection()
    }
}
