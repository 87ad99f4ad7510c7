/*
 * Binds the conversation toolbar layout: a ConstraintLayout root with back and call image views
 * and title and subtitle text views. bind looks the four ids up in order and returns the binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id. LayoutConversationBinding reaches this class by binding its layout_conversation_toolbar
 * include, so a gap here surfaces while binding the whole conversation screen.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.kidswatch.R;

/**
 * A view binding class for the layout_conversation_toolbar layout.
 */
public final class LayoutConversationToolbarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Image view with id call; this binding only exposes it and sets no listener.
     */
    @NonNull
    public final ImageView call;

    @NonNull
    public final TextView toolbarSubtitle;

    @NonNull
    public final TextView toolbarTitle;

    private LayoutConversationToolbarBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView backButton,
                                             @NonNull ImageView call,
                                             @NonNull TextView toolbarSubtitle,
                                             @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.call = call;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent only provides layout params. Attaching, if asked for, is done by addView
        // below, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_conversation_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is back_button while the field is backButton, so a failure here
            // reports back_button.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.call;
            ImageView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            // If back_button and call resolve but toolbarSubtitle does not, id is
            // R.id.toolbarSubtitle at the break and toolbarTitle is never searched.
            id = R.id.toolbarSubtitle;
            TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new LayoutConversationToolbarBinding((ConstraintLayout) rootView, backButton, call,
                toolbarSubtitle, toolbarTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
