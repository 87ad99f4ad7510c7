// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment, on androidx
// Fragment. Like the real library it needs the YouTube app: without the package
// com.google.android.youtube initialisation fails with SERVICE_MISSING (SERVICE_DISABLED if it is
// disabled); an empty developer key gives DEVELOPER_KEY_INVALID (the real one throws). Otherwise
// the player is a playback model (cue/load, play/pause, position, fullscreen, state callbacks)
// behind an empty view that toggles play/pause on click; no video is rendered.
package com.google.android.youtube.player;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    private static final String KEY_VIDEO = "YouTubePlayerSupportFragment.video";
    private static final String KEY_POSITION = "YouTubePlayerSupportFragment.position";

    private String developerKey;
    private YouTubePlayer.OnInitializedListener listener;
    private Bundle restoredState;
    private Player player;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.listener = listener;
        tryInitialize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) restoredState = savedInstanceState.getBundle(KEY_VIDEO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) player.pause(); else player.play();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryInitialize();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null && player.videoId != null) {
            Bundle state = new Bundle();
            state.putString(KEY_VIDEO, player.videoId);
            state.putInt(KEY_POSITION, player.getCurrentTimeMillis());
            outState.putBundle(KEY_VIDEO, state);
        }
    }

    @Override
    public void onDestroyView() {
        if (player != null) player.release();
        player = null;
        super.onDestroyView();
    }

    /**
     * In this stub the listener is called synchronously from initialize() or onViewCreated(), once
     * both a view and a listener exist. Only whether the YouTube app is installed and enabled is
     * checked. The real fragment answers after connecting to the YouTube service, and it can also
     * report results such as SERVICE_VERSION_UPDATE_REQUIRED.
     */
    private void tryInitialize() {
        if (listener == null || getView() == null || getContext() == null || player != null) return;
        YouTubePlayer.OnInitializedListener l = listener;
        listener = null;
        YouTubeInitializationResult result;
        try {
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(YOUTUBE_PACKAGE, 0);
            result = info.enabled ? YouTubeInitializationResult.SUCCESS : YouTubeInitializationResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            result = YouTubeInitializationResult.SERVICE_MISSING;
        }
        if (result == YouTubeInitializationResult.SUCCESS && (developerKey == null || developerKey.isEmpty())) {
            result = YouTubeInitializationResult.DEVELOPER_KEY_INVALID;
        }
        if (result != YouTubeInitializationResult.SUCCESS) {
            l.onInitializationFailure(this, result);
            return;
        }
        player = new Player();
        boolean restored = restoredState != null;
        if (restored) {
            player.videoId = restoredState.getString(KEY_VIDEO);
            player.positionMs = restoredState.getInt(KEY_POSITION);
            restoredState = null;
        }
        l.onInitializationSuccess(this, player, restored);
    }

    /** Playback model: keeps video id, position and play state; callbacks come on the main thread. */
    static final class Player implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        String videoId;
        int positionMs;
        private long playingSince = -1;
        private boolean fullscreen;
        private boolean released;
        private OnFullscreenListener fullscreenListener;
        private PlayerStateChangeListener stateListener;

        private void check() {
            if (released) throw new IllegalStateException("This YouTubePlayer has been released");
        }

        private static boolean validId(String id) {
            return id.matches("[A-Za-z0-9_-]{11}");
        }

        @Override public void release() { released = true; handler.removeCallbacksAndMessages(null); }
        @Override public void cueVideo(String id) { cueVideo(id, 0); }

        @Override
        public void cueVideo(String id, int timeMillis) {
            check();
            playingSince = -1;
            positionMs = Math.max(0, timeMillis);
            videoId = id == null || id.isEmpty() ? null : id;
            if (videoId == null) return;
            final String cued = videoId;
            handler.post(() -> {
                if (stateListener == null || released) return;
                stateListener.onLoading();
                if (validId(cued)) stateListener.onLoaded(cued);
                else stateListener.onError(ErrorReason.NOT_PLAYABLE);
            });
        }

        @Override public void loadVideo(String id) { loadVideo(id, 0); }

        @Override
        public void loadVideo(String id, int timeMillis) {
            cueVideo(id, timeMillis);
            if (videoId != null && validId(videoId)) play();
        }

        @Override
        public void play() {
            check();
            if (videoId == null || !validId(videoId) || playingSince >= 0) return;
            playingSince = SystemClock.elapsedRealtime();
            handler.post(() -> {
                if (stateListener != null && !released) stateListener.onVideoStarted();
            });
        }

        @Override
        public void pause() {
            check();
            positionMs = getCurrentTimeMillis();
            playingSince = -1;
        }

        @Override public boolean isPlaying() { check(); return playingSince >= 0; }

        @Override
        public void seekToMillis(int ms) {
            check();
            positionMs = Math.max(0, ms);
            if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
        }

        @Override public void seekRelativeMillis(int ms) { seekToMillis(getCurrentTimeMillis() + ms); }

        /**
         * Position is the stored offset plus wall-clock time since play(), with no cap. So this
         * stub never reaches an end and never sends onVideoEnded or onAdStarted. The real player
         * reports its actual playback position and signals when the video ends.
         */
        @Override
        public int getCurrentTimeMillis() {
            check();
            return positionMs + (playingSince >= 0 ? (int) (SystemClock.elapsedRealtime() - playingSince) : 0);
        }

        /** Unknown: the stand-in has no video metadata. */
        @Override public int getDurationMillis() { check(); return 0; }

        /**
         * In this stub the flag is only stored and onFullscreen posted, while the real player also
         * switches its layout to fullscreen.
         */
        @Override
        public void setFullscreen(boolean fullscreen) {
            check();
            if (this.fullscreen == fullscreen) return;
            this.fullscreen = fullscreen;
            handler.post(() -> {
                if (fullscreenListener != null && !released) fullscreenListener.onFullscreen(fullscreen);
            });
        }

        @Override public void setOnFullscreenListener(OnFullscreenListener l) { check(); fullscreenListener = l; }
        @Override public void setPlayerStateChangeListener(PlayerStateChangeListener l) { check(); stateListener = l; }
    }
}
