/*
 * Binds item_device_catalog_dataplanonly and exposes only its ConstraintLayout root through
 * getRoot, with no named child views.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.onboarding.R;

public final class ItemDeviceCatalogDataplanonlyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ItemDeviceCatalogDataplanonlyBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ItemDeviceCatalogDataplanonlyBinding bind(@NonNull View view) {
        // Only a null view is rejected, with the message rootView. The cast below throws
        // ClassCastException if the root is not a ConstraintLayout.
        if (view != null) {
            return new ItemDeviceCatalogDataplanonlyBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemDeviceCatalogDataplanonlyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeviceCatalogDataplanonlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the view to viewGroup after inflation, so it needs a non-null
        // viewGroup. With false, viewGroup only supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.item_device_catalog_dataplanonly, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the only view this binding holds.
        return this.rootView;
    }
}
