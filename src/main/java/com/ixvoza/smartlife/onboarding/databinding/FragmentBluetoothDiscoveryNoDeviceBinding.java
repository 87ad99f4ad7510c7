/*
 * Binds the fragment_bluetooth_discovery_no_device layout, whose root view is itself an InfoView,
 * so bind does no child lookup. The inflate overloads inflate detached, add the root to parent
 * only when asked, and finish in bind, which returns a binding whose getRoot and infoView are the
 * same object.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentBluetoothDiscoveryNoDeviceBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentBluetoothDiscoveryNoDeviceBinding(@NonNull InfoView rootView,
      @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDiscoveryNoDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDiscoveryNoDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bluetooth_discovery_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDiscoveryNoDeviceBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null view is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not an InfoView.
    InfoView infoView = (InfoView) rootView;

    return new FragmentBluetoothDiscoveryNoDeviceBinding((InfoView) rootView, infoView);
  }
}
