/*
 * Gives typed access to the item_passport layout, whose root view is also its only bound view.
 * inflate inflates the layout and passes the root to bind, which casts it to
 * SmartLifePushListItemView, so getRoot and passportItem return the same object.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.vbike.R;

public final class ItemPassportBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView passportItem;

  private ItemPassportBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView passportItem) {
    this.rootView = rootView;
    this.passportItem = passportItem;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null view, naming the parameter
    // in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    SmartLifePushListItemView passportItem = (SmartLifePushListItemView) rootView;

    return new ItemPassportBinding((SmartLifePushListItemView) rootView, passportItem);
  }
}
