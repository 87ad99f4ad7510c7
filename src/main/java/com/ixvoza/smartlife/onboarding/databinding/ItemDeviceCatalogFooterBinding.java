/*
 * Binds item_device_catalog_footer, a layout whose LinearLayout root is also exposed as
 * infoDialogTrigger. bind does no child lookups and just casts the given view.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.onboarding.R;

public final class ItemDeviceCatalogFooterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout infoDialogTrigger;

    @NonNull
    private final LinearLayout rootView;

    private ItemDeviceCatalogFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout infoDialogTrigger) {
        this.rootView = rootView;
        this.infoDialogTrigger = infoDialogTrigger;
    }

    @NonNull
    public static ItemDeviceCatalogFooterBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null root that
        // is not a LinearLayout throws ClassCastException on the cast.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // infoDialogTrigger and the root are one object, so anything set on infoDialogTrigger,
            // such as a click listener, is set on the footer root itself.
            return new ItemDeviceCatalogFooterBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemDeviceCatalogFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeviceCatalogFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated against viewGroup without attaching, then added with addView only
        // when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.item_device_catalog_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
