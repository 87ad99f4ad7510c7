/*
 * Binds a ConstraintLayout item whose only required child is a LocalizableTextView with id date.
 * bind finds that view beneath the root and builds the binding, or throws a NullPointerException
 * naming R.id.date when it is absent. Both inflate overloads go through bind.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * A view binding class for the layout_conversation_header_item layout.
 */
public final class LayoutConversationHeaderItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizableTextView date;

    private LayoutConversationHeaderItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull LocalizableTextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there are no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_conversation_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, id can only be R.id.date by the time the throw runs.
            id = R.id.date;
            LocalizableTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutConversationHeaderItemBinding((ConstraintLayout) rootView, date);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
