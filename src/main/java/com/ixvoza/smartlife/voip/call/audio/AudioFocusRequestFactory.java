package com.ixvoza.smartlife.voip.call.audio;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {

    /**
     * Creates focus request builder.
     *
     * @param focusHintType the focus hint type
     * @return request builder
     */
    public static AudioFocusRequest.Builder createFocusRequestBuilder(final int focusHintType) {
        // AudioFocusRequest needs API 26 or later. The builder throws IllegalArgumentException for
        // a hint that is not an AUDIOFOCUS_GAIN value.
        return new AudioFocusRequest.Builder(focusHintType);
    }

}
