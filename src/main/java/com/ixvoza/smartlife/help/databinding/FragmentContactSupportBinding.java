/*
 * Wraps the contact support layout, a ConstraintLayout root with a CenteredToolbar, a LinearLayout
 * container, a NestedScrollView, a FrameLayout, a LinearLayout overlay and a TabLayout. bind looks
 * up the six children by id in declaration order and stops at the first one missing, throwing a
 * NullPointerException that carries its resource name. Otherwise it passes all six, with the cast
 * root, to the private constructor. Callers get the children as public final fields, while the
 * root stays private behind getRoot.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.help.R;

public final class FragmentContactSupportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CenteredToolbar closeableToolbar;

    @NonNull
    public final LinearLayout contactSupportLlContainer;

    @NonNull
    public final NestedScrollView contactSupportScroll;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout loadingOverlay;

    @NonNull
    public final TabLayout tabs;

    private FragmentContactSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull CenteredToolbar closeableToolbar,
            @NonNull LinearLayout contactSupportLlContainer,
            @NonNull NestedScrollView contactSupportScroll,
            @NonNull FrameLayout fragmentContainer,
            @NonNull LinearLayout loadingOverlay,
            @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.closeableToolbar = closeableToolbar;
        this.contactSupportLlContainer = contactSupportLlContainer;
        this.contactSupportScroll = contactSupportScroll;
        this.fragmentContainer = fragmentContainer;
        this.loadingOverlay = loadingOverlay;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and attaching is done
        // separately. A null parent is therefore allowed when attachToParent is false, while true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_contact_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactSupportBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        // The six lookups run in this order: closeableToolbar, contact_support_ll_container,
        // contactSupportScroll, fragmentContainer, loadingOverlay, tabs. If loadingOverlay and
        // tabs were both absent, the first four succeed, the fifth breaks out with id set to
        // R.id.loadingOverlay, and tabs is never searched.
        missingId: {
            id = R.id.closeableToolbar;
            CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
            if (closeableToolbar == null) {
                break missingId;
            }

            id = R.id.contact_support_ll_container;
            LinearLayout contactSupportLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactSupportLlContainer == null) {
                break missingId;
            }

            id = R.id.contactSupportScroll;
            NestedScrollView contactSupportScroll = ViewBindings.findChildViewById(rootView, id);
            if (contactSupportScroll == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.loadingOverlay;
            LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.tabs;
            // TabLayout comes from the Material components library. The lookup still matches only
            // by id, and the type is enforced by the cast at the assignment.
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // All six children are confirmed non-null before this point, so only the root cast to
            // ConstraintLayout can still fail.
            return new FragmentContactSupportBinding((ConstraintLayout) rootView, closeableToolbar,
                    contactSupportLlContainer, contactSupportScroll, fragmentContainer,
                    loadingOverlay, tabs);
        }
        // Only the first missing id is reported, so once it is fixed a later call may report the
        // next missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
