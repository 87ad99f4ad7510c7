/*
 * Binds the voice message layout, a FrameLayout root wrapping a VoiceMessageRecorderView. bind
 * requires that recorder view beneath the root and otherwise throws a NullPointerException naming
 * its id. The root itself fills both rootView and voiceMessageRootLayout.
 * LayoutConversationBinding calls bind on its voice message include, so the included root must be
 * a FrameLayout.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.VoiceMessageRecorderView;

/**
 * A view binding class for the layout_conversation_voice_message_view layout.
 */
public final class LayoutConversationVoiceMessageViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VoiceMessageRecorderView voiceMessageRecorderView;

    /**
     * Same object as rootView; bind takes it from the root rather than by id lookup.
     */
    @NonNull
    public final FrameLayout voiceMessageRootLayout;

    private LayoutConversationVoiceMessageViewBinding(@NonNull FrameLayout rootView,
                                                      @NonNull VoiceMessageRecorderView voiceMessageRecorderView,
                                                      @NonNull FrameLayout voiceMessageRootLayout) {
        this.rootView = rootView;
        this.voiceMessageRecorderView = voiceMessageRecorderView;
        this.voiceMessageRootLayout = voiceMessageRootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationVoiceMessageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_conversation_voice_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationVoiceMessageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so a failure here always reports voiceMessageRecorderView.
            id = R.id.voiceMessageRecorderView;
            VoiceMessageRecorderView voiceMessageRecorderView = ViewBindings.findChildViewById(rootView, id);
            if (voiceMessageRecorderView == null) {
                break missingId;
            }

            // The cast runs only after the recorder view is found; a root that is not a
            // FrameLayout then throws ClassCastException.
            FrameLayout voiceMessageRootLayout = (FrameLayout) rootView;
            return new LayoutConversationVoiceMessageViewBinding((FrameLayout) rootView,
                voiceMessageRecorderView, voiceMessageRootLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
