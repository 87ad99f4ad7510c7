/*
 * Binds the item_bluetooth_device layout, a ConstraintLayout row with a SmartLifeTextView for the
 * device name and a RadioButton for selection. inflate creates the row and passes it to bind. bind
 * finds the text view and then the radio button by id, and throws a NullPointerException naming
 * the first one that is missing.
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

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {

    @NonNull
    public final SmartLifeTextView bluetoothDeviceName;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton selection;

    private ItemBluetoothDeviceBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull SmartLifeTextView smartLifeTextView,
            @NonNull RadioButton radioButton) {
        this.rootView = constraintLayout;
        this.bluetoothDeviceName = smartLifeTextView;
        this.selection = radioButton;
    }

    @NonNull
    public static ItemBluetoothDeviceBinding bind(@NonNull View view) {

        // Order matters only for the error text: the name view is checked first, so a layout
        // lacking both views reports bluetoothDeviceName.
        int id = R.id.bluetoothDeviceName;
        SmartLifeTextView smartLifeTextView = (SmartLifeTextView) ViewBindings.findChildViewById(view, id);
        if (smartLifeTextView != null) {
            id = R.id.selection;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (radioButton != null) {
                // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
                return new ItemBluetoothDeviceBinding((ConstraintLayout) view, smartLifeTextView, radioButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent, so the row's root layout attributes are not resolved
        // against a container and the row is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.item_bluetooth_device, viewGroup, false);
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
