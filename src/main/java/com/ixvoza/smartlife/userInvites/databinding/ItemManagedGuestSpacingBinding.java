/*
 * Binds the item_managed_guest_spacing layout, whose root is a single Space view. bind does no
 * lookup by id: it casts the root and stores it as both rootView and managedGuestSpace, so the two
 * fields are the same object.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.userInvites.R;

public final class ItemManagedGuestSpacingBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space managedGuestSpace;

  private ItemManagedGuestSpacingBinding(@NonNull Space rootView,
      @NonNull Space managedGuestSpace) {
    this.rootView = rootView;
    this.managedGuestSpace = managedGuestSpace;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedGuestSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedGuestSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_managed_guest_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedGuestSpacingBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException.
    Space managedGuestSpace = (Space) rootView;

    return new ItemManagedGuestSpacingBinding((Space) rootView, managedGuestSpace);
  }
}
