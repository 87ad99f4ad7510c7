package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.notification.SmartLifeNotificationCounter;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_avatar_label_list_item.xml.
 */
public final class ViewAvatarLabelListItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. When the binding comes from inflate, this is the parent that
     * received the inflated children, not a new view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final SmartLifeTextView label;

    @NonNull
    public final SmartLifeNotificationCounter notificationBadge;

    @NonNull
    public final SmartLifeTextView subtitle;

    @NonNull
    public final SmartLifeTextView title;

    private ViewAvatarLabelListItemBinding(@NonNull View rootView, @NonNull AvatarView avatar,
            @NonNull SmartLifeTextView label, @NonNull SmartLifeNotificationCounter notificationBadge,
            @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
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
    public static ViewAvatarLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a named exception before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null root, this inflate overload attaches the inflated views to parent, so
        // the lookups in bind search under parent.
        inflater.inflate(R.layout.view_avatar_label_list_item, parent);
        // parent itself becomes the binding's root.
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
    public static ViewAvatarLabelListItemBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // Each view is looked up in this fixed order, and the first one missing leaves the block,
        // so later ones are never checked. All five are required, so no field can be left null.
        missingId: {
            id = R.id.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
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

            return new ViewAvatarLabelListItemBinding(rootView, avatar, label, notificationBadge, subtitle, title);
        }
        // Reached only after a failed lookup. id still holds that view's ID, so the message names
        // it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
