/*
 * Binds the item_managed_guest_detail layout, whose root is the only bound view, a
 * SmartLifePushListItemView. inflate passes the inflated root to bind, which does no child lookup
 * and casts the root once for both fields. As a result, guestDetail and getRoot() are the same
 * object.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemManagedGuestDetailBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView guestDetail;

  private ItemManagedGuestDetailBinding(
      @NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView guestDetail) {
    this.rootView = rootView;
    this.guestDetail = guestDetail;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_managed_guest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedGuestDetailBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartLifePushListItemView throws ClassCastException here.
    SmartLifePushListItemView guestDetail = (SmartLifePushListItemView) rootView;

    return new ItemManagedGuestDetailBinding((SmartLifePushListItemView) rootView, guestDetail);
  }
}
