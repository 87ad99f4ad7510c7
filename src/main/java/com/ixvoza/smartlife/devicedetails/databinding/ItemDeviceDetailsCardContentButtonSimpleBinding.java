/*
 * Binds a card content layout that consists of one PrimaryLocalizableButton and nothing else. bind
 * checks for null, casts the root to the button type and stores it twice, as the root and as
 * cardContentButton, so both accessors return the same view.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsCardContentButtonSimpleBinding implements ViewBinding {
  @NonNull
  private final PrimaryLocalizableButton rootView;

  /**
   * Identical to rootView, so configuring this button configures the layout root.
   */
  @NonNull
  public final PrimaryLocalizableButton cardContentButton;

  private ItemDeviceDetailsCardContentButtonSimpleBinding(
      @NonNull PrimaryLocalizableButton rootView,
      @NonNull PrimaryLocalizableButton cardContentButton) {
    this.rootView = rootView;
    this.cardContentButton = cardContentButton;
  }

  @Override
  @NonNull
  public PrimaryLocalizableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsCardContentButtonSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached button with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsCardContentButtonSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_details_card_content_button_simple, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsCardContentButtonSimpleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because the cast below would let null through and store it in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a PrimaryLocalizableButton.
    PrimaryLocalizableButton cardContentButton = (PrimaryLocalizableButton) rootView;

    return new ItemDeviceDetailsCardContentButtonSimpleBinding((PrimaryLocalizableButton) rootView,
        cardContentButton);
  }
}
