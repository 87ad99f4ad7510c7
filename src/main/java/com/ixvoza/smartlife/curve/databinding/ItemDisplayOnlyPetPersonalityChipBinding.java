/*
 * Wraps a layout whose root view is itself a SmartLifeChipView. The binding therefore has no child
 * fields, and getRoot is the only way to reach the chip.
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

public final class ItemDisplayOnlyPetPersonalityChipBinding implements ViewBinding {
  @NonNull
  private final SmartLifeChipView rootView;

  private ItemDisplayOnlyPetPersonalityChipBinding(@NonNull SmartLifeChipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartLifeChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayOnlyPetPersonalityChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayOnlyPetPersonalityChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so bind always receives the chip itself. The chip is added to
    // parent afterwards only when requested.
    View root = inflater.inflate(R.layout.item_display_only_pet_personality_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayOnlyPetPersonalityChipBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding from ever holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID happens. The layout's root must be a SmartLifeChipView, or this cast throws
    // ClassCastException.
    SmartLifeChipView rootView1 = (SmartLifeChipView) rootView;
    return new ItemDisplayOnlyPetPersonalityChipBinding(rootView1);
  }
}
