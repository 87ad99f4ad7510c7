/*
 * Binds the item_managed_guest layout: a ConstraintLayout root, also exposed as guest, plus a
 * details ImageView, an AvatarView and a SmartLifeTextView found by id. inflate hands the inflated
 * root to bind, which checks the three children in a fixed order. It then either builds the
 * binding or throws NullPointerException naming the first absent id. Since guest is just the cast
 * root, guest and getRoot() return the same object.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemManagedGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guest;

  @NonNull
  public final ImageView guestDetailsButton;

  @NonNull
  public final AvatarView guestImage;

  @NonNull
  public final SmartLifeTextView guestName;

  private ItemManagedGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guest, @NonNull ImageView guestDetailsButton,
      @NonNull AvatarView guestImage, @NonNull SmartLifeTextView guestName) {
    this.rootView = rootView;
    this.guest = guest;
    this.guestDetailsButton = guestDetailsButton;
    this.guestImage = guestImage;
    this.guestName = guestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is attached by addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_managed_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedGuestBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each null lookup leaves this block by break, so the return is skipped and the throw below
    // runs. For example, if guestDetailsButton and guestImage resolve but guestName does not, id
    // holds R.id.guestName and the message names that resource.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three children exist.
      ConstraintLayout guest = (ConstraintLayout) rootView;
      
      id = R.id.guestDetailsButton;
      ImageView guestDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (guestDetailsButton == null) {
        break missingId;
      }

      id = R.id.guestImage;
      AvatarView guestImage = ViewBindings.findChildViewById(rootView, id);
      if (guestImage == null) {
        break missingId;
      }

      id = R.id.guestName;
      SmartLifeTextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      return new ItemManagedGuestBinding((ConstraintLayout) rootView, guest, guestDetailsButton,
          guestImage, guestName);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
