package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.notification.SmartLifeNotificationBadge;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_avatar_push_list_item.xml.
 */
public final class ViewAvatarPushListItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the caller's parent, which then holds the
     * inflated children directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final SmartLifeTextView description;

    @NonNull
    public final ImageView pushIcon;

    @NonNull
    public final SmartLifeNotificationBadge statusBadge;

    @NonNull
    public final SmartLifeTextView subtitle;

    @NonNull
    public final SmartLifeTextView title;

    /**
     * Only bind calls this, and only after every view was found, so every field is non-null once a
     * binding exists.
     */
    private ViewAvatarPushListItemBinding(@NonNull View rootView, @NonNull AvatarView avatar,
            @NonNull SmartLifeTextView description, @NonNull ImageView pushIcon,
            @NonNull SmartLifeNotificationBadge statusBadge, @NonNull SmartLifeTextView subtitle,
            @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.description = description;
        this.pushIcon = pushIcon;
        this.statusBadge = statusBadge;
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
    public static ViewAvatarPushListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is caught here and reported by name
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Passing parent as the root attaches the inflated views to it. bind then searches beneath
        // parent instead of beneath a new view.
        inflater.inflate(R.layout.view_avatar_push_list_item, parent);
        // The returned binding's root is parent, so the caller keeps owning that container.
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
    public static ViewAvatarPushListItemBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // The six lookups run in this order, and the first missing view ends the block without
        // looking up the rest. A layout that lacks any of these IDs fails to bind instead of
        // producing a partial binding.
        missingId: {
            id = R.id.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.description;
            SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.push_icon;
            ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushIcon == null) {
                break missingId;
            }

            id = R.id.status_badge;
            SmartLifeNotificationBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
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

            return new ViewAvatarPushListItemBinding(rootView, avatar, description, pushIcon,
                    statusBadge, subtitle, title);
        }
        // Only a failed lookup gets here. id holds the missing view's ID, which is turned into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
