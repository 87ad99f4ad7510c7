/*
 * Gives callers typed access to the divider, indicator, image and title views of the
 * item_setting_option layout through final fields, so they need no repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find. The root must be a ConstraintLayout because bind casts it.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * A view binding class for the item_setting_option layout.
 */
public final class ItemSettingOptionBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final AppCompatImageView indicator;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final SmartLifeTextView optionTitle;

    private ItemSettingOptionBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView divider,
                                     @NonNull AppCompatImageView indicator,
                                     @NonNull ImageView itemImage,
                                     @NonNull SmartLifeTextView optionTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.indicator = indicator;
        this.itemImage = itemImage;
        this.optionTitle = optionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater gets the parent only for the root's layout params and never attaches it.
        // Attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_setting_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingOptionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break the message names the view that was
        // not found. For example, if divider and indicator resolve but itemImage does not, id is
        // R.id.itemImage and optionTitle is never searched.
        missingId: {
            id = R.id.divider;
            ImageView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.indicator;
            AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.itemImage;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.optionTitle;
            SmartLifeTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new ItemSettingOptionBinding((ConstraintLayout) rootView, divider, indicator,
                itemImage, optionTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
