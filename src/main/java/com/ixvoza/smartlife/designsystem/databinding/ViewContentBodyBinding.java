package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for view_content_body.xml.
 */
public final class ViewContentBodyBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the parent passed in, not a view created
     * by the inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SmartLifeTextView body;

    private ViewContentBodyBinding(@NonNull View rootView, @NonNull SmartLifeTextView body) {
        this.rootView = rootView;
        this.body = body;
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
    public static ViewContentBodyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent fails here by name before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // A non-null root makes this overload attach the inflated views to parent.
        inflater.inflate(R.layout.view_content_body, parent);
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
    public static ViewContentBodyBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // body is the only required view. If it is absent, the block is left and the exception
        // below names it.
        missingId: {
            id = R.id.body;
            SmartLifeTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            return new ViewContentBodyBinding(rootView, body);
        }
        // id still holds the ID that was not found, so the message reports its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
