/*
 * Binds item_curve_use_case_list, a ConstraintLayout row that pairs a LocalizableTextView title
 * with a RadioButton. inflate always passes the new row to bind. bind looks up the title first and
 * the radio button second, and throws a NullPointerException with the resource name of whichever
 * id was missing first.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class ItemCurveUseCaseListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizableTextView titleTextView;

    @NonNull
    public final RadioButton useCaseRadioButton;

    private ItemCurveUseCaseListBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LocalizableTextView localizableTextView,
            @NonNull RadioButton radioButton) {
        this.rootView = constraintLayout;
        this.titleTextView = localizableTextView;
        this.useCaseRadioButton = radioButton;
    }

    @NonNull
    public static ItemCurveUseCaseListBinding bind(@NonNull View view) {

        // If the title is absent, the radio button is never looked up and the message names
        // titleTextView. If only the radio button is absent, it names useCaseRadioButton.
        int id = R.id.titleTextView;
        LocalizableTextView localizableTextView = (LocalizableTextView) ViewBindings.findChildViewById(view, id);
        if (localizableTextView != null) {
            id = R.id.useCaseRadioButton;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (radioButton != null) {
                // Fields are set once here and never change, so a binding stays tied to this one
                // row view.
                return new ItemCurveUseCaseListBinding((ConstraintLayout) view, localizableTextView, radioButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCurveUseCaseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCurveUseCaseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with viewGroup but attachToRoot false returns the row itself rather than the
        // parent, and bind needs the row as its root.
        View viewInflate = layoutInflater.inflate(R.layout.item_curve_use_case_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
