/*
 * Binds item_device_catalog, a layout whose root ConstraintLayout is the only view exposed,
 * through both getRoot and deviceCatalogViewContainer.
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

public final class ItemDeviceCatalogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout deviceCatalogViewContainer;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemDeviceCatalogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deviceCatalogViewContainer) {
        this.rootView = rootView;
        this.deviceCatalogViewContainer = deviceCatalogViewContainer;
    }

    @NonNull
    public static ItemDeviceCatalogBinding bind(@NonNull View view) {
        // No children are looked up, so bind fails only on a null view or on a wrong root type. A
        // null view throws NullPointerException with the message rootView; a root that is not a
        // ConstraintLayout throws ClassCastException.
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // Passing the one cast view twice makes deviceCatalogViewContainer the root itself,
            // not a child of it.
            return new ItemDeviceCatalogBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemDeviceCatalogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflate with a null parent and no attaching, so the row's root layout params are
        // not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeviceCatalogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.item_device_catalog, viewGroup, false);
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
