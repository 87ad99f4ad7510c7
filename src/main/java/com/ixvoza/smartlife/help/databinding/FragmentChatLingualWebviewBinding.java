/*
 * Wraps a layout whose ConstraintLayout root holds an InfoView, a Loader and a WebView. bind
 * resolves the three children in order and passes them, with the cast root, to the private
 * constructor. The first absent child ends the lookup with a NullPointerException naming its id.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.help.R;

public final class FragmentChatLingualWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final InfoView infoViewError;

    @NonNull
    public final Loader loaderWeb;

    @NonNull
    public final WebView webView;

    private FragmentChatLingualWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull InfoView infoViewError,
            @NonNull Loader loaderWeb,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.infoViewError = infoViewError;
        this.loaderWeb = loaderWeb;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatLingualWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatLingualWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. When attachToParent is true, the root is added to the
        // parent afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_chat_lingual_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatLingualWebviewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        // Checks run infoViewError, then loaderWeb, then webView. If only the WebView is missing,
        // id ends as R.id.webView and that name is reported.
        missingId: {
            id = R.id.infoViewError;
            InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
            if (infoViewError == null) {
                break missingId;
            }

            id = R.id.loaderWeb;
            Loader loaderWeb = ViewBindings.findChildViewById(rootView, id);
            if (loaderWeb == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout throws ClassCastException if the layout
            // root is of another type.
            return new FragmentChatLingualWebviewBinding((ConstraintLayout) rootView, infoViewError,
                    loaderWeb, webView);
        }
        // id still holds whichever lookup failed, because each successful step overwrites it
        // before the next search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
