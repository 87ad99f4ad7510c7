package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_content_info.xml.
 */
public final class ViewContentInfoBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the parent passed in, which receives the
     * inflated children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final SmartLifeTextView body;

    @NonNull
    public final SmartLifeTextView title;

    private ViewContentInfoBinding(@NonNull View rootView, @NonNull BadgeView badge,
            @NonNull SmartLifeTextView body, @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.body = body;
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
    public static ViewContentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is stopped here with a named exception
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // A non-null root makes this overload attach the inflated views to parent, so bind
        // searches beneath parent.
        inflater.inflate(R.layout.view_content_info, parent);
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
    public static ViewContentInfoBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // badge, body and title are looked up in that order, and the first missing one ends the
        // block, so the later ones are not checked. All three are required, so a binding never has
        // a null field.
        missingId: {
            id = R.id.badge;
            BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.body;
            SmartLifeTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.title;
            SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewContentInfoBinding(rootView, badge, body, title);
        }
        // Reached only after a failed lookup. id holds that view's ID, so the message gives its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
