/*
 * Wraps the callback-request error layout, whose root is itself an InfoView. Because the InfoView
 * is the root, bind does no child lookup. It checks for null, casts the view, and stores the same
 * object as both rootView and infoView.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.help.R;

public final class FragmentCallbackRequestErrorBinding implements ViewBinding {
    @NonNull
    private final InfoView rootView;

    @NonNull
    public final InfoView infoView;

    private FragmentCallbackRequestErrorBinding(@NonNull InfoView rootView,
            @NonNull InfoView infoView) {
        this.rootView = rootView;
        this.infoView = infoView;
    }

    @Override
    @NonNull
    public InfoView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallbackRequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallbackRequestErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, using the parent only for layout params. addView
        // attaches it when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_callback_request_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallbackRequestErrorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the view passed in is not an InfoView.
        InfoView infoView = (InfoView) rootView;

        return new FragmentCallbackRequestErrorBinding((InfoView) rootView, infoView);
    }
}
