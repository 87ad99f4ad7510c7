/*
 * Binds the item_permission_uneditable layout, a single SmartLifeLabelListItemView root. inflate
 * hands the inflated root to bind, which casts it and stores it as both rootView and
 * permissionUneditableItem. No lookup by id happens, so bind fails only on a null root or a root
 * of the wrong type.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeLabelListItemView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemPermissionUneditableBinding implements ViewBinding {
  @NonNull
  private final SmartLifeLabelListItemView rootView;

  @NonNull
  public final SmartLifeLabelListItemView permissionUneditableItem;

  private ItemPermissionUneditableBinding(@NonNull SmartLifeLabelListItemView rootView,
      @NonNull SmartLifeLabelListItemView permissionUneditableItem) {
    this.rootView = rootView;
    this.permissionUneditableItem = permissionUneditableItem;
  }

  @Override
  @NonNull
  public SmartLifeLabelListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionUneditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionUneditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is attached separately when asked;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permission_uneditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionUneditableBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a SmartLifeLabelListItemView root; any other type throws
    // ClassCastException.
    SmartLifeLabelListItemView permissionUneditableItem = (SmartLifeLabelListItemView) rootView;

    return new ItemPermissionUneditableBinding((SmartLifeLabelListItemView) rootView, permissionUneditableItem);
  }
}
