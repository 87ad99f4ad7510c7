package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_icon_push_list_item.xml.
 */
public final class ViewIconPushListItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the caller's parent, which receives the
     * inflated children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView pushIcon;

    @NonNull
    public final SmartLifeTextView subtitle;

    @NonNull
    public final SmartLifeTextView title;

    private ViewIconPushListItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull ImageView pushIcon, @NonNull SmartLifeTextView subtitle,
            @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.pushIcon = pushIcon;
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
    public static ViewIconPushListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not block a null at run time, so parent is checked here and
        // reported by name before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Giving parent as the root attaches the inflated views to it, so bind searches beneath
        // parent instead of a new view.
        inflater.inflate(R.layout.view_icon_push_list_item, parent);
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
    public static ViewIconPushListItemBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // icon, pushIcon, subtitle and title are looked up in this order, and the first missing
        // one ends the block without checking the rest. All four are required, so no field can be
        // null.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.push_icon;
            ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
            if (pushIcon == null) {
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

            return new ViewIconPushListItemBinding(rootView, icon, pushIcon, subtitle, title);
        }
        // Reached only after a failed lookup. id still holds that ID, so the exception names the
        // missing view as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
