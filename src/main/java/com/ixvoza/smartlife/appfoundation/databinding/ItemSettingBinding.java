/*
 * Wraps the item_setting layout, whose root is one SmartLifePushListItemView exposed both as the
 * root and as settingItem. The inflate overloads create the view detached, attach it only on
 * request, and then call bind. bind rejects null and casts the root rather than looking up any
 * child by ID.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView settingItem;

  private ItemSettingBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView settingItem) {
    this.rootView = rootView;
    this.settingItem = settingItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the binding always wraps the item
    // itself. It also means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast object fills both fields. Any other root type throws ClassCastException.
    SmartLifePushListItemView settingItem = (SmartLifePushListItemView) rootView;

    return new ItemSettingBinding((SmartLifePushListItemView) rootView, settingItem);
  }
}
