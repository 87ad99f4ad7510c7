/*
 * Binds the subscriptions list row layout, whose root is a SmartLifeAvatarPushListItemView from
 * the design system. The binding exposes that one view as both root and avatarStatusListItem;
 * inflate creates it and optionally attaches it to a parent, and bind casts it without searching
 * for children.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeAvatarPushListItemView;

public final class ItemSubscriptionsSubscriptionBinding implements ViewBinding {
  @NonNull
  private final SmartLifeAvatarPushListItemView rootView;

  @NonNull
  public final SmartLifeAvatarPushListItemView avatarStatusListItem;

  private ItemSubscriptionsSubscriptionBinding(@NonNull SmartLifeAvatarPushListItemView rootView,
      @NonNull SmartLifeAvatarPushListItemView avatarStatusListItem) {
    this.rootView = rootView;
    this.avatarStatusListItem = avatarStatusListItem;
  }

  @Override
  @NonNull
  public SmartLifeAvatarPushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the row; attaching is left to
    // addView, so the returned view is the row and not the parent.
    View root = inflater.inflate(R.layout.item_subscriptions_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionsSubscriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // avatarStatusListItem is the root itself, so a root of any other type throws
    // ClassCastException here.
    SmartLifeAvatarPushListItemView avatarStatusListItem = (SmartLifeAvatarPushListItemView) rootView;

    return new ItemSubscriptionsSubscriptionBinding((SmartLifeAvatarPushListItemView) rootView, avatarStatusListItem);
  }
}
