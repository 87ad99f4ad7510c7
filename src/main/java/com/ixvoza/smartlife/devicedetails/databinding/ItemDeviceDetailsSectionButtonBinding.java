/*
 * Wraps a layout whose whole tree is a single FontButton and exposes it as a typed view. Both
 * inflate methods end in bind, which casts the root without any child lookup.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.FontButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsSectionButtonBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton sectionButton;

  private ItemDeviceDetailsSectionButtonBinding(@NonNull FontButton rootView,
      @NonNull FontButton sectionButton) {
    this.rootView = rootView;
    this.sectionButton = sectionButton;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsSectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the button itself rather than the parent; attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.item_device_details_section_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsSectionButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so sectionButton and rootView hold the same object. The cast throws
    // ClassCastException for any other view type.
    FontButton sectionButton = (FontButton) rootView;

    return new ItemDeviceDetailsSectionButtonBinding((FontButton) rootView, sectionButton);
  }
}
