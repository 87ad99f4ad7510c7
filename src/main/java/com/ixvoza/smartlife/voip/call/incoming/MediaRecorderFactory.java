package com.ixvoza.smartlife.voip.call.incoming;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {

    /**
     * Creates media recorder.
     *
     * @param context the context
     * @return media recorder
     */
    public static MediaRecorder createMediaRecorder(final Context context) {
        // This constructor exists only from API 31, so callers must check the SDK level before
        // reaching it.
        return new MediaRecorder(context);
    }

}
