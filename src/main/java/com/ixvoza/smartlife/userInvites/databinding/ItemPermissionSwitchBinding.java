/*
 * Binds the item_permission_switch layout, whose root is the single bound view, a
 * SmartLifeSelectorSwitchListItemView. Both inflate overloads pass the inflated root to bind,
 * which casts it once and stores it as both rootView and permissionSwitchItem. No children are
 * looked up, so the two fields always name the same view.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorSwitchListItemView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemPermissionSwitchBinding implements ViewBinding {
  @NonNull
  private final SmartLifeSelectorSwitchListItemView rootView;

  @NonNull
  public final SmartLifeSelectorSwitchListItemView permissionSwitchItem;

  private ItemPermissionSwitchBinding(@NonNull SmartLifeSelectorSwitchListItemView rootView,
      @NonNull SmartLifeSelectorSwitchListItemView permissionSwitchItem) {
    this.rootView = rootView;
    this.permissionSwitchItem = permissionSwitchItem;
  }

  @Override
  @NonNull
  public SmartLifeSelectorSwitchListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params only; the root is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_permission_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSwitchBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SmartLifeSelectorSwitchListItemView permissionSwitchItem = (SmartLifeSelectorSwitchListItemView) rootView;

    return new ItemPermissionSwitchBinding((SmartLifeSelectorSwitchListItemView) rootView, permissionSwitchItem);
  }
}
