/*
 * Binds an option row that shows a label, an icon and the option's current value inside a
 * ConstraintLayout root. inflate loads item_option_popup and passes the root to bind, which casts
 * the root to serve as optionContainer and then looks up three children in a fixed order. The
 * binding is returned only when all three are found; otherwise an exception names the first
 * missing id.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemOptionPopupBinding represents an option item with a label, an icon and its current value.
 */
public final class ItemOptionPopupBinding implements ViewBinding {
    /**
     * The same object as rootView: bind stores the cast root here instead of looking up a separate
     * container child.
     */
    @NonNull
    public final ConstraintLayout optionContainer;

    @NonNull
    public final SmartLifeTextView optionCurrentValue;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final SmartLifeTextView optionLabel;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemOptionPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionContainer,
                                   @NonNull SmartLifeTextView optionCurrentValue,
                                   @NonNull ImageView optionIcon, @NonNull SmartLifeTextView optionLabel) {
        this.rootView = rootView;
        this.optionContainer = optionContainer;
        this.optionCurrentValue = optionCurrentValue;
        this.optionIcon = optionIcon;
        this.optionLabel = optionLabel;
    }

    /**
     * The cast of rootView runs first, so a non-ConstraintLayout root throws ClassCastException
     * before any child is searched.
     */
    @NonNull
    public static ItemOptionPopupBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so when a lookup returns null and control leaves
        // the block, the exception below names the right view.
        int id;
        missingId:
        {
            ConstraintLayout optionContainer = (ConstraintLayout) rootView;

            // Lookups run current value, icon, label; if icon and label are both missing, the
            // chain stops with id equal to R.id.optionIcon, and only that id is reported.
            id = R.id.optionCurrentValue;
            SmartLifeTextView optionCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (optionCurrentValue != null) {
                id = R.id.optionIcon;
                ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
                if (optionIcon != null) {
                    id = R.id.optionLabel;
                    SmartLifeTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
                    if (optionLabel != null) {
                        // Reached only when every lookup succeeded; the root is passed both as
                        // rootView and as optionContainer.
                        return new ItemOptionPopupBinding((ConstraintLayout) rootView, optionContainer,
                                optionCurrentValue, optionIcon, optionLabel);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the package:type/entry form of
        // the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and its layout_* attributes
        // get no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot false makes inflate return the row's own root, which bind casts; true would
        // return parent instead. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_option_popup, parent, false);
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
