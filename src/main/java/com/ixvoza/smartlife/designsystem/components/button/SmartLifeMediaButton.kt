/*
 * A loader button that shows a media icon or the loader, chosen by MediaState. Each assignment to
 * state sets isLoading, and for PLAY, PAUSE, DOWNLOAD and SYNC it also sets the matching icon.
 */
package com.ixvoza.smartlife.designsystem.components.button

import android.content.Context
import android.util.AttributeSet
import com.ixvoza.smartlife.designsystem.R

class SmartLifeMediaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LoaderButton(context, attrs, R.attr.mediaButtonStyle) {
    var state: MediaState = MediaState.PLAY
        set(state) {
            field = state
            updateState(state)
        }

    init {
        // The property initializer does not run the setter, so the default PLAY icon is applied
        // here explicitly.
        updateState(MediaState.PLAY)
    }

    private fun updateState(state: MediaState) {
        // Only LOADING shows the loader; every other state hides it.
        isLoading = state == MediaState.LOADING
        when (state) {
            MediaState.PLAY -> iconRes = R.drawable.ic_play_arrow_24dp
            MediaState.PAUSE -> iconRes = R.drawable.ic_pause_24dp
            MediaState.DOWNLOAD -> iconRes = R.drawable.ic_download_24dp
            MediaState.SYNC -> iconRes = R.drawable.ic_sync_24dp
            else -> {}
        }
    }

    enum class MediaState {
        NONE,
        PLAY,
        PAUSE,
        DOWNLOAD,
        SYNC,
        LOADING
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setStateCompat") fun setState(value: MediaState) { state = value }
}
