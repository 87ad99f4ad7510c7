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
 * A view binding class for view_icon_link_list_item.xml.
 */
public final class ViewIconLinkListItemBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. After inflate this is the parent passed in, not a new view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SmartLifeTextView title;

    private ViewIconLinkListItemBinding(@NonNull View rootView, @NonNull SmartLifeTextView title) {
        this.rootView = rootView;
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
    public static ViewIconLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent fails here with a named exception
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // A non-null root makes this overload attach the inflated views to parent, so bind finds
        // title beneath parent.
        inflater.inflate(R.layout.view_icon_link_list_item, parent);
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
    public static ViewIconLinkListItemBinding bind(@NonNull View rootView) {
        // id holds the view last looked up, so a missing one can be named in the error.
        int id;
        // title is the only required view. If it is absent, the block is left and the exception
        // below names it.
        missingId: {
            id = R.id.title;
            SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewIconLinkListItemBinding(rootView, title);
        }
        // id holds the ID that was not found, so the message reports it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
