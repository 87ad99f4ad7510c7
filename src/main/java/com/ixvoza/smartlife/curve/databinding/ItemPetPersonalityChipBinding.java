/*
 * Wraps a layout whose root is a SmartLifeChipView and exposes it only through getRoot. bind
 * checks for null and casts the root, with no child lookups.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.designsystem.components.chip.SmartLifeChipView;

public final class ItemPetPersonalityChipBinding implements ViewBinding {
  @NonNull
  private final SmartLifeChipView rootView;

  private ItemPetPersonalityChipBinding(@NonNull SmartLifeChipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartLifeChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetPersonalityChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetPersonalityChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind always receives the chip root. It is added to parent
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_personality_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetPersonalityChipBinding bind(@NonNull View rootView) {
    // A null root would cast silently, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SmartLifeChipView, or this cast throws ClassCastException.
    SmartLifeChipView rootView1 = (SmartLifeChipView) rootView;
    return new ItemPetPersonalityChipBinding(rootView1);
  }
}
