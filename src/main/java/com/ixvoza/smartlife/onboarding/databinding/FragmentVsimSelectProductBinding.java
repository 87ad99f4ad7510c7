/*
 * Binds the fragment_vsim_select_product layout: a ScrollView root that holds a ConstraintLayout,
 * a RecyclerView and a LocalizableTextView. Both inflate overloads end in bind, which looks up the
 * three children in order and throws a NullPointerException naming the first missing id. As a
 * result, every field of a built instance is non-null and does not change for its lifetime.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVsimSelectProductBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout poweredByLiteCategoriesConstraintLayout;

    @NonNull
    public final RecyclerView poweredByLiteCategoriesRecyclerView;

    @NonNull
    public final LocalizableTextView poweredByLiteCategoriesTvInstructions;

    @NonNull
    private final ScrollView rootView;

    private FragmentVsimSelectProductBinding(
            @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LocalizableTextView localizableTextView) {
        this.rootView = scrollView;
        this.poweredByLiteCategoriesConstraintLayout = constraintLayout;
        this.poweredByLiteCategoriesRecyclerView = recyclerView;
        this.poweredByLiteCategoriesTvInstructions = localizableTextView;
    }

    @NonNull
    public static FragmentVsimSelectProductBinding bind(@NonNull View view) {

        // Lookups run in this order: constraint layout, recycler view, then instruction text.
        // Because id holds the id just looked up, a missing recycler view is reported as
        // poweredByLiteCategoriesRecyclerView even though the constraint layout was found.
        int id = R.id.poweredByLiteCategoriesConstraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.poweredByLiteCategoriesRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The resource id is powered_by_lite_categories_tv_instructions, which is spelled
                // differently from the field it fills. Renaming either one means keeping this line
                // in step with the layout.
                id = R.id.powered_by_lite_categories_tv_instructions;
                LocalizableTextView localizableTextView = (LocalizableTextView) ViewBindings.findChildViewById(view, id);
                if (localizableTextView != null) {
                    return new FragmentVsimSelectProductBinding((ScrollView) view, constraintLayout, recyclerView, localizableTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVsimSelectProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVsimSelectProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets LayoutInflater build layout params from
        // the parent without adding the view. The view is then added only when attachToParent is
        // true, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_vsim_select_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
