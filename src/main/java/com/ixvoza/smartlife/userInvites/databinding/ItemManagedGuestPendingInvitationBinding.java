/*
 * Binds the item_managed_guest_pending_invitation layout: a ConstraintLayout root with an arrow
 * ImageView, an AvatarView and two SmartLifeTextView children. Both inflate overloads end in bind,
 * which looks the four children up by id in a fixed order. It then either builds the binding or
 * throws NullPointerException naming the first absent one. The constructor is private and only
 * bind calls it, so each instance holds all four found views.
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

public final class ItemManagedGuestPendingInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pendingInviteArrow;

  @NonNull
  public final AvatarView pendingInviteImage;

  @NonNull
  public final SmartLifeTextView pendingInviteSubtitle;

  @NonNull
  public final SmartLifeTextView pendingInviteTitle;

  private ItemManagedGuestPendingInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pendingInviteArrow, @NonNull AvatarView pendingInviteImage,
      @NonNull SmartLifeTextView pendingInviteSubtitle,
      @NonNull SmartLifeTextView pendingInviteTitle) {
    this.rootView = rootView;
    this.pendingInviteArrow = pendingInviteArrow;
    this.pendingInviteImage = pendingInviteImage;
    this.pendingInviteSubtitle = pendingInviteSubtitle;
    this.pendingInviteTitle = pendingInviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagedGuestPendingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedGuestPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; the root is added separately, and only
    // when attachToParent is true, which needs a non-null parent. The returned binding wraps the
    // inflated view either way.
    View root = inflater.inflate(R.layout.item_managed_guest_pending_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagedGuestPendingInvitationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A null result breaks out of this block, skipping the return and running the throw below. For
    // example, with the arrow and image present but pendingInviteSubtitle absent, id is
    // R.id.pendingInviteSubtitle, and pendingInviteTitle is never looked up. If two children are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.pendingInviteArrow;
      ImageView pendingInviteArrow = ViewBindings.findChildViewById(rootView, id);
      if (pendingInviteArrow == null) {
        break missingId;
      }

      id = R.id.pendingInviteImage;
      AvatarView pendingInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (pendingInviteImage == null) {
        break missingId;
      }

      id = R.id.pendingInviteSubtitle;
      SmartLifeTextView pendingInviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingInviteSubtitle == null) {
        break missingId;
      }

      id = R.id.pendingInviteTitle;
      SmartLifeTextView pendingInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingInviteTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemManagedGuestPendingInvitationBinding((ConstraintLayout) rootView,
          pendingInviteArrow, pendingInviteImage, pendingInviteSubtitle, pendingInviteTitle);
    }
    // getResourceName maps the stored int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
