/*
 * Binds a layout whose single required child is a MessageBarView and exposes it as a typed field.
 * inflate attaches the layout to a parent and binds that parent. bind returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;

/**
 * A view binding class for the view view_messagebar.xml.
 */
public final class ViewMessagebarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MessageBarView messageBarView;

    private ViewMessagebarBinding(@NonNull View rootView,
            @NonNull MessageBarView messageBarView) {
        this.rootView = rootView;
        this.messageBarView = messageBarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With one lookup, the labelled block either returns at once or falls through to the throw
     * when messageBarView is absent.
     */
    @NonNull
    public static ViewMessagebarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.messageBarView;
            MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
            if (messageBarView == null) {
                break missingId;
            }

            return new ViewMessagebarBinding(rootView, messageBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMessagebarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not stop a null parent at runtime, so this check rejects it
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_messagebar, parent);
        return bind(parent);
    }
}
