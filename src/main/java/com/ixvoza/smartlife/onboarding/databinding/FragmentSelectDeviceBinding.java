/*
 * Binds the device-selection layout, a ConstraintLayout holding a RecyclerView list, two
 * SmartLifeButtons and a header text view. inflate creates the view tree and defers to bind, which
 * looks up each child by ID in a fixed order and stops at the first one not found. Callers get
 * typed, non-null references to those children, plus the root through getRoot.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final SmartLifeButton cantFindDevice;

  @NonNull
  public final SmartLifeButton connectToDevice;

  @NonNull
  public final SmartLifeTextView header;

  private FragmentSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bluetoothDeviceList, @NonNull SmartLifeButton cantFindDevice,
      @NonNull SmartLifeButton connectToDevice, @NonNull SmartLifeTextView header) {
    this.rootView = rootView;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.cantFindDevice = cantFindDevice;
    this.connectToDevice = connectToDevice;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    // Attaching is done by hand after inflation, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so when the block below is left early it names the
    // view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block; only when all four views are found does
    // the method return from inside it.
    missingId: {
      id = R.id.bluetoothDeviceList;
      RecyclerView bluetoothDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceList == null) {
        break missingId;
      }

      id = R.id.cantFindDevice;
      SmartLifeButton cantFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (cantFindDevice == null) {
        break missingId;
      }

      id = R.id.connectToDevice;
      SmartLifeButton connectToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectToDevice == null) {
        break missingId;
      }

      id = R.id.header;
      SmartLifeTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSelectDeviceBinding((ConstraintLayout) rootView, bluetoothDeviceList,
          cantFindDevice, connectToDevice, header);
    }
    // Example: if cantFindDevice is absent, id still holds R.id.cantFindDevice and the message
    // ends with that resource's full name in package:id/cantFindDevice form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
