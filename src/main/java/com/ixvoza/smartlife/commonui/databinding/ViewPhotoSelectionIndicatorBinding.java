/*
 * Binds the photo selection layout, which has two SmartLifeTextView texts and a CircleImageView,
 * all found under the root passed to bind. inflate attaches the layout to a parent and binds that
 * parent, so the parent is what getRoot returns. bind checks the three IDs in order and throws on
 * the first one absent, so a returned binding always has all three fields set.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.customviews.CircleImageView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

/**
 * A view binding class for the view view_photo_selection_indicator.xml.
 */
public final class ViewPhotoSelectionIndicatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * avatarDescription and description share a type, so only their IDs tell them apart, and
     * swapping them in the constructor call would still compile.
     */
    @NonNull
    public final SmartLifeTextView avatarDescription;

    @NonNull
    public final SmartLifeTextView description;

    @NonNull
    public final CircleImageView imagePicker;

    private ViewPhotoSelectionIndicatorBinding(@NonNull View rootView,
            @NonNull SmartLifeTextView avatarDescription,
            @NonNull SmartLifeTextView description, @NonNull CircleImageView imagePicker) {
        this.rootView = rootView;
        this.avatarDescription = avatarDescription;
        this.description = description;
        this.imagePicker = imagePicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPhotoSelectionIndicatorBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; after a break it names the view that was not
        // found, for example R.id.imagePicker when both text views exist but the image does not.
        int id;
        missingId: {
            id = R.id.avatarDescription;
            SmartLifeTextView avatarDescription = ViewBindings.findChildViewById(rootView, id);
            if (avatarDescription == null) {
                break missingId;
            }

            id = R.id.description;
            SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imagePicker;
            CircleImageView imagePicker = ViewBindings.findChildViewById(rootView, id);
            if (imagePicker == null) {
                break missingId;
            }

            return new ViewPhotoSelectionIndicatorBinding(rootView, avatarDescription, description,
                    imagePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPhotoSelectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout to parent instead of returning a detached view, so bind searches
        // parent.
        inflater.inflate(R.layout.view_photo_selection_indicator, parent);
        return bind(parent);
    }
}
