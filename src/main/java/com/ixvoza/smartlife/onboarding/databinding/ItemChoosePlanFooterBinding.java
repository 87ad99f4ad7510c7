/*
 * Binds item_choose_plan_footer, a layout whose root is itself a SmartLifeTextView, so no child
 * lookup is needed and whyNeedPlan and the root are the same object.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class ItemChoosePlanFooterBinding implements ViewBinding {

    @NonNull
    private final SmartLifeTextView rootView;

    @NonNull
    public final SmartLifeTextView whyNeedPlan;

    private ItemChoosePlanFooterBinding(
            @NonNull SmartLifeTextView rootView,
            @NonNull SmartLifeTextView whyNeedPlan) {
        this.rootView = rootView;
        this.whyNeedPlan = whyNeedPlan;
    }

    @NonNull
    public static ItemChoosePlanFooterBinding bind(@NonNull View view) {
        // bind rejects only a null view, throwing a NullPointerException with the text rootView.
        // Any non-null view is cast, so a root of another type raises ClassCastException instead.
        if (view != null) {
            SmartLifeTextView smartLifeTextView = (SmartLifeTextView) view;
            // The same view fills both fields, so getRoot and whyNeedPlan refer to one object.
            return new ItemChoosePlanFooterBinding(smartLifeTextView, smartLifeTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemChoosePlanFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChoosePlanFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.item_choose_plan_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartLifeTextView getRoot() {
        return this.rootView;
    }
}
