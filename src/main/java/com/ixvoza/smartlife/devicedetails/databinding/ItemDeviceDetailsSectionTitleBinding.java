/*
 * Holds the section title layout, whose whole tree is one SmartLifeTextView, and gives typed
 * access to it. Both inflate methods end in bind, which simply casts the root.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsSectionTitleBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView sectionTitle;

  private ItemDeviceDetailsSectionTitleBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the text view itself rather than the parent; parent,
    // if given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.item_device_details_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsSectionTitleBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException named rootView before the cast, even
    // though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the title is the root view, so both fields point at the
    // same SmartLifeTextView.
    SmartLifeTextView sectionTitle = (SmartLifeTextView) rootView;

    return new ItemDeviceDetailsSectionTitleBinding((SmartLifeTextView) rootView, sectionTitle);
  }
}
