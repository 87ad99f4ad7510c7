/*
 * Binds the requested-callbacks list layout, a LinearLayout holding a RecyclerView and a
 * SmartLifeTextView, to typed fields. Both inflate overloads create the tree and pass it to bind.
 * bind looks up the two children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

public final class IncludeCallbackRequestListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView callbackRequestRvRequestedCallbacks;

    @NonNull
    public final SmartLifeTextView callbackRequestTvListText2;

    private IncludeCallbackRequestListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView callbackRequestRvRequestedCallbacks,
            @NonNull SmartLifeTextView callbackRequestTvListText2) {
        this.rootView = rootView;
        this.callbackRequestRvRequestedCallbacks = callbackRequestRvRequestedCallbacks;
        this.callbackRequestTvListText2 = callbackRequestTvListText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCallbackRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's XML layout params are dropped, and the
        // caller adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCallbackRequestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root that bind expects.
        // If attachment is requested, addView does it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_callback_request_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCallbackRequestListBinding bind(@NonNull View rootView) {
        int id;
        // The RecyclerView is looked up first, so if both children are missing, the message names
        // callback_request_rv_requested_callbacks.
        missingId: {
            id = R.id.callback_request_rv_requested_callbacks;
            RecyclerView callbackRequestRvRequestedCallbacks = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestRvRequestedCallbacks == null) {
                break missingId;
            }

            id = R.id.callback_request_tv_list_text2;
            SmartLifeTextView callbackRequestTvListText2 = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestTvListText2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new IncludeCallbackRequestListBinding((LinearLayout) rootView,
                    callbackRequestRvRequestedCallbacks, callbackRequestTvListText2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
