/*
 * Turns each FileMoveState into on-screen feedback. This covers the loading state of the given
 * button, a success or error snackbar built from the state's translation keys, and a media scan of
 * the saved file. It keeps no state of its own, so each updateUI call depends only on its
 * arguments.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.content.Context
import android.media.MediaScannerConnection
import android.view.View
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import javax.inject.Inject

class MediaDownloadUIDelegate
@Inject
constructor(
) {
    // Anchors the error snackbar to rootView and uses the keys carried by the Error state.
    private fun showError(
        context: Context,
        rootView: View,
        error: FileMoveState.Error,
    ) {
        val snackbar = SmartLifeSnackbar.makeError(
            context,
            rootView,
            SmartLifeSnackbar.Content(
                titleTranslationKey = error.titleKey,
                subtitleTranslationKey = error.subtitleKey
            )
        )
        snackbar.show()
    }

    fun updateUI(
        state: FileMoveState,
        context: Context,
        view: View,
        button: SmartLifeButton
    ) {
        // Loading is cleared first, so every state except Downloading ends the spinner. This
        // includes Idle, which reaches the empty else branch.
        button.setLoading(false)
        when (state) {
            is FileMoveState.Done -> {
                val snackbar = SmartLifeSnackbar.makeSuccess(
                    context,
                    view,
                    SmartLifeSnackbar.Content(
                        titleTranslationKey = state.titleKey,
                        subtitleTranslationKey = state.subtitleKey
                    )
                )
                // After the snackbar, the saved path is passed to the media scanner. The null MIME
                // array lets the scanner infer the type, and the null callback ignores completion.
                snackbar.show()
                // Make the saved file visible to the media library
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(state.file.absolutePath),
                    null,
                    null
                )
            }

            // Downloading is a singleton, so it is matched by equality rather than with is.
            FileMoveState.Downloading -> {
                button.setLoading(true)
            }

            is FileMoveState.Error -> {
                showError(context, view, state)
            }

            else -> {}
        }
    }
}
