package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.notification.SmartLifeNotificationCounter;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_icon_label_list_item.xml.
 */
public final class ViewIconLabelListItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the caller's parent, which holds the
     * inflated children directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SmartLifeTextView label;

    @NonNull
    public final SmartLifeNotificationCounter notificationBadge;

    @NonNull
    public final SmartLifeTextView subtitle;

    @NonNull
    public final SmartLifeTextView title;

    /**
     * Only bind calls this, after all five lookups succeed, so every field is non-null for the
     * life of the binding.
     */
    private ViewIconLabelListItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull SmartLifeTextView label, @NonNull SmartLifeNotificationCounter notificationBadge,
            @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.notificationBadge = notificationBadge;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified xml resource. Throws
     * {@link NullPointerException} if {@code parent} is {@code null}.
     *
     * @param inflater The layout inflater used to inflate the new hierarchy.
     * @param parent   The view group into which the new hierarchy is attached.
     * @return The bound view binding.
     */
    @NonNull
    public static ViewIconLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here by name before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Passing parent as root attaches the inflated views to it, and the lookups below then
        // search under parent.
        inflater.inflate(R.layout.view_icon_label_list_item, parent);
        // parent becomes the binding's root, so getRoot returns the caller's own container.
        return bind(parent);
    }

    /**
     * Binds the specified {@code rootView}.
     *
     * @param rootView The root view of the inflated hierarchy. This view will
     *                 also be the root of the result.
     * @return The bound view binding.
     */
    @NonNull
    public static ViewIconLabelListItemBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // The five views are looked up in this order, and the first one missing leaves the block
        // without checking the rest. A layout missing any of these IDs fails here instead of
        // yielding a partial binding.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            SmartLifeTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.notification_badge;
            SmartLifeNotificationCounter notificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (notificationBadge == null) {
                break missingId;
            }

            id = R.id.subtitle;
            SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewIconLabelListItemBinding(rootView, icon, label, notificationBadge,
                    subtitle, title);
        }
        // Only a failed lookup reaches this point. id still holds that ID, so the message names
        // the view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
