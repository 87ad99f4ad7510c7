/*
 * Wraps a layout whose root is a PetInfoIndicatorView. The same view is exposed twice, through
 * getRoot and through the petInfoIndicator field, so callers can use either. No child lookups are
 * made; bind only checks for null and casts.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.curve.onboarding.pet.info.PetInfoIndicatorView;

public final class ItemPetInfoIndicatorBinding implements ViewBinding {
  @NonNull
  private final PetInfoIndicatorView rootView;

  /**
   * This always refers to the same object that getRoot returns, because bind passes the root for
   * both constructor arguments.
   */
  @NonNull
  public final PetInfoIndicatorView petInfoIndicator;

  private ItemPetInfoIndicatorBinding(@NonNull PetInfoIndicatorView rootView,
      @NonNull PetInfoIndicatorView petInfoIndicator) {
    this.rootView = rootView;
    this.petInfoIndicator = petInfoIndicator;
  }

  @Override
  @NonNull
  public PetInfoIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_info_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetInfoIndicatorBinding bind(@NonNull View rootView) {
    // A null root would pass the casts unnoticed, so this check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments end up as the identical view, cast to PetInfoIndicatorView. A
    // root of any other type throws ClassCastException here.
    PetInfoIndicatorView rootView1 = (PetInfoIndicatorView) rootView;
    return new ItemPetInfoIndicatorBinding((PetInfoIndicatorView) rootView,
        (PetInfoIndicatorView) rootView1);
  }
}
