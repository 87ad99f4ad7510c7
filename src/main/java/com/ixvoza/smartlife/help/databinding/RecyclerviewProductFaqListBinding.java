/*
 * Binds a layout whose LinearLayout root holds an AppCompatImageView, a plain View and a
 * SmartLifeTextView, exposing each as a typed field. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves the three children by ID and fails with a NullPointerException
 * naming the first ID it cannot find.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

public final class RecyclerviewProductFaqListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivProductImage;

    /**
     * Typed as a plain View, so only View methods are available through this field. Any view class
     * with this ID satisfies the lookup.
     */
    @NonNull
    public final View poweredByLiteCategoryVIconBackground;

    @NonNull
    public final SmartLifeTextView tvTitle;

    private RecyclerviewProductFaqListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivProductImage, @NonNull View poweredByLiteCategoryVIconBackground,
            @NonNull SmartLifeTextView tvTitle) {
        this.rootView = rootView;
        this.ivProductImage = ivProductImage;
        this.poweredByLiteCategoryVIconBackground = poweredByLiteCategoryVIconBackground;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewProductFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewProductFaqListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives its LinearLayout root. addView runs
        // only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.recyclerview_product_faq_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewProductFaqListBinding bind(@NonNull View rootView) {
        int id;
        // The order is ivProductImage, then powered_by_lite_category_v_icon_background, then
        // tvTitle. If only tvTitle is missing, the first two lookups succeed and the message names
        // tvTitle.
        missingId: {
            id = R.id.ivProductImage;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.powered_by_lite_category_v_icon_background;
            View poweredByLiteCategoryVIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (poweredByLiteCategoryVIconBackground == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            SmartLifeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the bound root is not a LinearLayout.
            return new RecyclerviewProductFaqListBinding((LinearLayout) rootView, ivProductImage,
                    poweredByLiteCategoryVIconBackground, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
