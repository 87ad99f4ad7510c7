/*
 * Binds an option row with an icon, a label, a subtitle and a CustomSwitch toggle inside a
 * ConstraintLayout root. inflate loads item_option_switch and hands the root to bind. bind reuses
 * the root as optionContainer and looks up four children by id in a fixed order. It returns a
 * binding only when all are present and otherwise throws an exception naming the first missing id.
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

import com.ixvoza.smartlife.commonui.customviews.CustomSwitch;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemOptionSwitchBinding represents an option item that can be toggled with a switch.
 */
public final class ItemOptionSwitchBinding implements ViewBinding {
    /**
     * Not a separate child: bind assigns the cast root here, so this field and getRoot() return
     * one view.
     */
    @NonNull
    public final ConstraintLayout optionContainer;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final SmartLifeTextView optionLabel;

    @NonNull
    public final SmartLifeTextView optionSubtitle;

    /**
     * Only the view is held here; its checked state is read or changed through this field by
     * callers.
     */
    @NonNull
    public final CustomSwitch optionSwitch;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemOptionSwitchBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout optionContainer, @NonNull ImageView optionIcon,
                                    @NonNull SmartLifeTextView optionLabel, @NonNull SmartLifeTextView optionSubtitle,
                                    @NonNull CustomSwitch optionSwitch) {
        this.rootView = rootView;
        this.optionContainer = optionContainer;
        this.optionIcon = optionIcon;
        this.optionLabel = optionLabel;
        this.optionSubtitle = optionSubtitle;
        this.optionSwitch = optionSwitch;
    }

    /**
     * Casts the root before any lookup, so a root of the wrong type fails with ClassCastException
     * rather than a missing-view error.
     */
    @NonNull
    public static ItemOptionSwitchBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception after the block reports the id that returned
        // null.
        int id;
        missingId:
        {
            ConstraintLayout optionContainer = (ConstraintLayout) rootView;

            // Search order is icon, label, subtitle, switch; with subtitle and switch both
            // missing, the chain stops at R.id.optionSubtitle and only that id is named.
            id = R.id.optionIcon;
            ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon != null) {
                id = R.id.optionLabel;
                SmartLifeTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
                if (optionLabel != null) {
                    id = R.id.optionSubtitle;
                    SmartLifeTextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (optionSubtitle != null) {
                        id = R.id.optionSwitch;
                        CustomSwitch optionSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (optionSwitch != null) {
                            // Only reachable when all four lookups found a view; the root is
                            // passed twice, as rootView and optionContainer.
                            return new ItemOptionSwitchBinding((ConstraintLayout) rootView, optionContainer,
                                    optionIcon, optionLabel, optionSubtitle, optionSwitch);
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its package:type/entry name so the
        // error identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOptionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is returned detached and its layout_* attributes get no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with false keeps the return value as the row's root rather than parent, which
        // bind depends on.
        View root = inflater.inflate(R.layout.item_option_switch, parent, false);
        // Attaching is done here instead of inside inflate; parent must be non-null whenever
        // attachToParent is true.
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
