/*
 * Binds a layout holding a title, a subtitle, a link text and two PrimaryLocalizableButton
 * actions, giving callers a typed field for each. inflate attaches the layout to a parent and
 * binds that parent, which then serves as the root. bind finds the five views in a fixed order and
 * throws a NullPointerException naming the first missing ID, so a returned binding never has an
 * empty field.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;

/**
 * A view binding class for the view view_subscription_info_or_error.xml.
 */
public final class ViewSubscriptionInfoOrErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LocalizableTextView link;

    /**
     * primaryAction and secondaryAction share the PrimaryLocalizableButton type, so only their
     * resource IDs distinguish them.
     */
    @NonNull
    public final PrimaryLocalizableButton primaryAction;

    @NonNull
    public final PrimaryLocalizableButton secondaryAction;

    @NonNull
    public final LocalizableTextView subtitle;

    @NonNull
    public final LocalizableTextView title;

    /**
     * Private so that instances come only from bind, after each view has been found.
     */
    private ViewSubscriptionInfoOrErrorBinding(@NonNull View rootView,
            @NonNull LocalizableTextView link,
            @NonNull PrimaryLocalizableButton primaryAction,
            @NonNull PrimaryLocalizableButton secondaryAction,
            @NonNull LocalizableTextView subtitle, @NonNull LocalizableTextView title) {
        this.rootView = rootView;
        this.link = link;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSubscriptionInfoOrErrorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run link, primaryAction, secondaryAction, subtitle, title, alphabetical like the
        // fields; if both subtitle and title are missing, the message names subtitle because it is
        // checked first.
        missingId: {
            id = R.id.link;
            LocalizableTextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.primaryAction;
            PrimaryLocalizableButton primaryAction = ViewBindings.findChildViewById(rootView, id);
            if (primaryAction == null) {
                break missingId;
            }

            id = R.id.secondaryAction;
            PrimaryLocalizableButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAction == null) {
                break missingId;
            }

            id = R.id.subtitle;
            LocalizableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            LocalizableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewSubscriptionInfoOrErrorBinding(rootView, link, primaryAction,
                    secondaryAction, subtitle, title);
        }
        // The labelled break skips the return, so this line runs only when a lookup failed, and id
        // holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSubscriptionInfoOrErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before any inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_subscription_info_or_error, parent);
        return bind(parent);
    }
}
