/*
 * Wraps the callback-request layout, whose root is a NestedScrollView, and exposes its two
 * included sub-layouts as their own binding objects. Callers either inflate the layout, which
 * hands the new root to bind, or call bind on a view that is already inflated. bind finds each
 * included view under the root, wraps it in its nested binding, and only then builds the instance
 * through the private constructor. If a required include is missing, bind throws instead of
 * returning a partial binding.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.help.R;

public final class FragmentCallbackRequestBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final IncludeCallbackRequestListBinding callbackRequestIncludeList;

    @NonNull
    public final IncludeCallbackRequestFormBinding callbackRequestIncludeSetup;

    private FragmentCallbackRequestBinding(@NonNull NestedScrollView rootView,
            @NonNull IncludeCallbackRequestListBinding callbackRequestIncludeList,
            @NonNull IncludeCallbackRequestFormBinding callbackRequestIncludeSetup) {
        this.rootView = rootView;
        this.callbackRequestIncludeList = callbackRequestIncludeList;
        this.callbackRequestIncludeSetup = callbackRequestIncludeSetup;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallbackRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent set to true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_callback_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallbackRequestBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        // Lookups run in order, the list include and then the setup include. If both are missing,
        // the message names callback_request_include_list, because id still holds the first id
        // that failed.
        missingId: {
            id = R.id.callback_request_include_list;
            View callbackRequestIncludeList = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestIncludeList == null) {
                break missingId;
            }
            IncludeCallbackRequestListBinding binding_callbackRequestIncludeList = IncludeCallbackRequestListBinding.bind(callbackRequestIncludeList);

            id = R.id.callback_request_include_setup;
            View callbackRequestIncludeSetup = ViewBindings.findChildViewById(rootView, id);
            if (callbackRequestIncludeSetup == null) {
                break missingId;
            }
            IncludeCallbackRequestFormBinding binding_callbackRequestIncludeSetup = IncludeCallbackRequestFormBinding.bind(callbackRequestIncludeSetup);

            // The cast assumes the layout's root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentCallbackRequestBinding((NestedScrollView) rootView, binding_callbackRequestIncludeList, binding_callbackRequestIncludeSetup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
