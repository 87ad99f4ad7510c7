/*
 * Wraps the item_device_details layout, whose root view is itself the single
 * SmartLifePushListItemView, so rootView and firmwareItem refer to the same object. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only if asked, and then
 * pass the new view to bind. bind does no child lookup and only casts the root it is given.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;

public final class ItemDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView firmwareItem;

  private ItemDeviceDetailsBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView firmwareItem) {
    this.rootView = rootView;
    this.firmwareItem = firmwareItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps root as the
    // inflated view rather than the parent. If attachToParent is true but parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched, so a view of any other type throws ClassCastException.
    SmartLifePushListItemView firmwareItem = (SmartLifePushListItemView) rootView;

    return new ItemDeviceDetailsBinding((SmartLifePushListItemView) rootView, firmwareItem);
  }
}
