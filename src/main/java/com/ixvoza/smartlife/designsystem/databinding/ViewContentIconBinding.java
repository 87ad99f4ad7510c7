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
 * A view binding class for view_content_icon.xml.
 */
public final class ViewContentIconBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the caller's parent rather than a newly
     * inflated view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SmartLifeTextView body;

    @NonNull
    public final ImageView icon;

    private ViewContentIconBinding(@NonNull View rootView, @NonNull SmartLifeTextView body,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.body = body;
        this.icon = icon;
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
    public static ViewContentIconBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // by name before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With parent as root, the inflated views are attached to it, and bind(parent) finds them
        // beneath it.
        inflater.inflate(R.layout.view_content_icon, parent);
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
    public static ViewContentIconBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // body is checked before icon, and the first one missing leaves the block without looking
        // up the other. Both views are required.
        missingId: {
            id = R.id.body;
            SmartLifeTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ViewContentIconBinding(rootView, body, icon);
        }
        // id still holds the failed lookup's ID, so the exception names that view as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
