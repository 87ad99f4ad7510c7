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
 * A view binding class for view_content_bullet.xml.
 */
public final class ViewContentBulletBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the caller's parent, which holds the
     * inflated children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SmartLifeTextView body;

    @NonNull
    public final ImageView bullet;

    private ViewContentBulletBinding(@NonNull View rootView, @NonNull SmartLifeTextView body,
            @NonNull ImageView bullet) {
        this.rootView = rootView;
        this.body = body;
        this.bullet = bullet;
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
    public static ViewContentBulletBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at run time, so parent is checked here and reported by
        // name before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Giving parent as the root attaches the inflated views to it, so bind searches beneath
        // parent.
        inflater.inflate(R.layout.view_content_bullet, parent);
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
    public static ViewContentBulletBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // body is looked up before bullet, and the first one missing ends the block, so only that
        // one is reported. Both are required.
        missingId: {
            id = R.id.body;
            SmartLifeTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.bullet;
            ImageView bullet = ViewBindings.findChildViewById(rootView, id);
            if (bullet == null) {
                break missingId;
            }

            return new ViewContentBulletBinding(rootView, body, bullet);
        }
        // id holds the ID whose lookup failed, so the message names that view as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
