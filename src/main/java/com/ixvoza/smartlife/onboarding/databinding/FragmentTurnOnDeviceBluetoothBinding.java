/*
 * Binds the turn-on-Bluetooth layout, whose root element is an InfoView. inflate creates the view
 * and passes it to bind, which casts the root and stores it both as rootView and as infoView, the
 * single view callers use.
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

public final class FragmentTurnOnDeviceBluetoothBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  /**
   * Same instance as rootView; no child lookup is involved.
   */
  @NonNull
  public final InfoView infoView;

  private FragmentTurnOnDeviceBluetoothBinding(@NonNull InfoView rootView,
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
  public static FragmentTurnOnDeviceBluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOnDeviceBluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the explicit addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_turn_on_device_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOnDeviceBluetoothBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast with no check, so a layout root of another type throws ClassCastException here.
    InfoView infoView = (InfoView) rootView;

    return new FragmentTurnOnDeviceBluetoothBinding((InfoView) rootView, infoView);
  }
}
