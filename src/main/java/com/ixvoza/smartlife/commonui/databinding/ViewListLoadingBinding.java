/*
 * Gives typed access to a loading view made of a header image and a LinearLayout container, both
 * found under the root passed to bind. inflate adds the layout to a parent and binds that parent.
 * bind either returns a binding with both views set or throws, naming the first missing ID.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

/**
 * A view binding class for the view view_list_loading.xml.
 */
public final class ViewListLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView loadingHeader;

    @NonNull
    public final LinearLayout loadingViewsContainer;

    private ViewListLoadingBinding(@NonNull View rootView, @NonNull ImageView loadingHeader,
            @NonNull LinearLayout loadingViewsContainer) {
        this.rootView = rootView;
        this.loadingHeader = loadingHeader;
        this.loadingViewsContainer = loadingViewsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The header is checked before the container, so when both are missing the message names
     * loadingHeader.
     */
    @NonNull
    public static ViewListLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingHeader;
            ImageView loadingHeader = ViewBindings.findChildViewById(rootView, id);
            if (loadingHeader == null) {
                break missingId;
            }

            id = R.id.loadingViewsContainer;
            LinearLayout loadingViewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewsContainer == null) {
                break missingId;
            }

            return new ViewListLoadingBinding(rootView, loadingHeader, loadingViewsContainer);
        }
        // Only reached after a break, so id holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewListLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout to parent; parent then serves as the root that bind searches and
        // that getRoot returns.
        inflater.inflate(R.layout.view_list_loading, parent);
        return bind(parent);
    }
}
