/*
 * Binds the device-details card layout, which is a single LinearLayout with no looked-up children.
 * bind casts the root and exposes that one view both through getRoot and as cardContentContainer.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so any view added to it is added directly to the card's root.
   */
  @NonNull
  public final LinearLayout cardContentContainer;

  private ItemDeviceDetailsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContentContainer) {
    this.rootView = rootView;
    this.cardContentContainer = cardContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no parent layout params, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsCardBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because @NonNull is not checked at runtime and casting null would
    // otherwise succeed and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root has to be a LinearLayout; any other type fails here with ClassCastException.
    LinearLayout cardContentContainer = (LinearLayout) rootView;

    return new ItemDeviceDetailsCardBinding((LinearLayout) rootView, cardContentContainer);
  }
}
