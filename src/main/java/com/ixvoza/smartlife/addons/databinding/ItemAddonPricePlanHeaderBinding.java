/*
 * Wraps a price plan header layout whose root is itself a SmartLifeTextView with no children. The
 * same view is exposed twice, as getRoot and as addonsListSubtitle. Both inflate paths end in
 * bind, which checks for null and casts.
 */
package com.ixvoza.smartlife.addons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.addons.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemAddonPricePlanHeaderBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView addonsListSubtitle;

  private ItemAddonPricePlanHeaderBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView addonsListSubtitle) {
    this.rootView = rootView;
    this.addonsListSubtitle = addonsListSubtitle;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonPricePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonPricePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_addon_price_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonPricePlanHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named exception, since the annotation does not stop null at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the field is the root view itself, so a root that is not a
    // SmartLifeTextView throws ClassCastException here.
    SmartLifeTextView addonsListSubtitle = (SmartLifeTextView) rootView;

    // Both constructor arguments are the same object, so changes made through either field show on
    // the one view.
    return new ItemAddonPricePlanHeaderBinding((SmartLifeTextView) rootView, addonsListSubtitle);
  }
}
