/*
 * Holds typed references to the views of the fragment_vsim_select_other_product layout, a
 * ScrollView root with two LinearLayouts inside. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind finds each required child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so every
 * field of a built instance is set.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVsimSelectOtherProductBinding implements ViewBinding {

    @NonNull
    public final LinearLayout planSelectDeviceTypesLinearLayout;

    @NonNull
    public final LinearLayout planSelectSimOnlyLinearLayout;

    @NonNull
    private final ScrollView rootView;

    private FragmentVsimSelectOtherProductBinding(
            @NonNull ScrollView rootView,
            @NonNull LinearLayout planSelectDeviceTypesLinearLayout,
            @NonNull LinearLayout planSelectSimOnlyLinearLayout) {
        this.rootView = rootView;
        this.planSelectDeviceTypesLinearLayout = planSelectDeviceTypesLinearLayout;
        this.planSelectSimOnlyLinearLayout = planSelectSimOnlyLinearLayout;
    }

    @NonNull
    public static FragmentVsimSelectOtherProductBinding bind(@NonNull View view) {

        // id is set again before each lookup so that, when a lookup returns null, the exception
        // below names the id that failed. For example, if the device-types layout is found but the
        // sim-only layout is not, the message names planSelectSimOnlyLinearLayout.
        int id = R.id.planSelectDeviceTypesLinearLayout;
        LinearLayout deviceTypesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (deviceTypesLayout != null) {
            id = R.id.planSelectSimOnlyLinearLayout;
            LinearLayout simOnlyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (simOnlyLayout != null) {
                // The cast assumes the layout root is a ScrollView; any other root type raises
                // ClassCastException.
                return new FragmentVsimSelectOtherProductBinding((ScrollView) view, deviceTypesLayout, simOnlyLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVsimSelectOtherProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVsimSelectOtherProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent supply layout params
        // without adding the view, so attachToParent true needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_vsim_select_other_product, viewGroup, false);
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
