/*
 * Binds the item_managed_guest_empty layout, which consists of a single SmartLifeTextView root.
 * bind does no lookup by id: it casts the root and stores it as both rootView and emptyTitle.
 * Reading either one therefore reaches the same view.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemManagedGuestEmptyBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  @NonNull
  public final SmartLifeTextView emptyTitle;

  private ItemManagedGuestEmptyBinding(@NonNull SmartLifeTextView rootView,
      @NonNull SmartLifeTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedGuestEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedGuestEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is a separate addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_managed_guest_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedGuestEmptyBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than SmartLifeTextView throws ClassCastException.
    SmartLifeTextView emptyTitle = (SmartLifeTextView) rootView;

    return new ItemManagedGuestEmptyBinding((SmartLifeTextView) rootView, emptyTitle);
  }
}
