/*
 * Wraps the chat layout, a LinearLayout root that holds one CustomWebView. inflate delegates to
 * bind, which finds the web view by its id. If the web view is absent, bind throws a
 * NullPointerException naming that id, so a returned binding always has both fields set.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.help.R;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomWebView chatWv;

    private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull CustomWebView chatWv) {
        this.rootView = rootView;
        this.chatWv = chatWv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root is returned detached
        // and without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        missingId: {
            // Only one view is required, so any failure message from this method names chat_wv.
            id = R.id.chat_wv;
            CustomWebView chatWv = ViewBindings.findChildViewById(rootView, id);
            if (chatWv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException if it is not.
            return new FragmentChatBinding((LinearLayout) rootView, chatWv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
