/*
 * Binds a plain image item: a ConstraintLayout root holding one required AppCompatImageView.
 * inflate loads item_image and hands its root to bind, which finds the image by id, fails with a
 * named-id exception if it is absent, and otherwise returns both views.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemImageBinding represents a single image item.
 */
public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Succeeds only when an R.id.image child is found and the root is a ConstraintLayout.
     */
    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // The id is kept in one local because it is used twice, for the lookup and for the error
        // text.
        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // Turns the numeric id into its resource name so the failure points at the missing
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Cast last, after the lookup, so a missing image is reported before any root type
        // mismatch.
        return new ItemImageBinding((ConstraintLayout) rootView, image);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // false keeps the returned view as the item root; attaching is done separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
