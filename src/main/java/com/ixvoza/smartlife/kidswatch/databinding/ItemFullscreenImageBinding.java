/*
 * Binds the fullscreen image item: a ConstraintLayout root with one required AppCompatImageView
 * child. inflate loads item_fullscreen_image and passes the root to bind. bind finds the image by
 * id, throws naming that id if it is absent, and otherwise wraps root and image in a binding.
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
 * ItemFullscreenImageBinding represents a single image for the fullscreen image view.
 */
public final class ItemFullscreenImageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemFullscreenImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Requires a child with R.id.image and a ConstraintLayout root; either condition failing
     * throws instead of returning a partial binding.
     */
    @NonNull
    public static ItemFullscreenImageBinding bind(@NonNull View rootView) {
        // Kept in a local so the same id feeds both the lookup and the error message.
        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            // getResourceName converts the int id into a package:type/entry name so the message is
            // readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens only after the image is found, so a wrong root type surfaces here
        // as ClassCastException.
        return new ItemFullscreenImageBinding((ConstraintLayout) rootView, image);
    }

    @NonNull
    public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with false makes inflate return the item's own ConstraintLayout; with true it
        // would return parent, and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.item_fullscreen_image, parent, false);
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
