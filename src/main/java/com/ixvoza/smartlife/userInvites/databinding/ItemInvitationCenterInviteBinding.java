/*
 * Binds the item_invitation_center_invite layout, whose root is itself the one bound view, a
 * SmartLifeAvatarPushListItemView. Both inflate overloads pass the inflated root to bind, which
 * looks up no children and only casts the root. Because of that, rootView and invitationCenterItem
 * refer to the same object.
 */
package com.ixvoza.smartlife.userInvites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView;
import com.ixvoza.smartlife.userInvites.R;

public final class ItemInvitationCenterInviteBinding implements ViewBinding {
  @NonNull
  private final SmartLifeAvatarPushListItemView rootView;

  @NonNull
  public final SmartLifeAvatarPushListItemView invitationCenterItem;

  private ItemInvitationCenterInviteBinding(
      @NonNull SmartLifeAvatarPushListItemView rootView,
      @NonNull SmartLifeAvatarPushListItemView invitationCenterItem) {
    this.rootView = rootView;
    this.invitationCenterItem = invitationCenterItem;
  }

  @Override
  @NonNull
  public SmartLifeAvatarPushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationCenterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationCenterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation_center_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationCenterInviteBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    SmartLifeAvatarPushListItemView invitationCenterItem = (SmartLifeAvatarPushListItemView) rootView;

    return new ItemInvitationCenterInviteBinding((SmartLifeAvatarPushListItemView) rootView, invitationCenterItem);
  }
}
