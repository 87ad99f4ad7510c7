/*
 * Binds the item_notification layout to typed references for its root ConstraintLayout, its icon
 * ImageView and its selector switch list item. inflate() builds the view tree from the layout and
 * passes the root to bind(), which looks up each required child by id and throws, naming the first
 * missing id, if either child is absent.
 */
package com.ixvoza.smartlife.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorSwitchListItemView;
import com.ixvoza.smartlife.notifications.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationIconImageView;

  @NonNull
  public final SmartLifeSelectorSwitchListItemView notificationItemSelectorSwitchListItemView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationIconImageView,
      @NonNull SmartLifeSelectorSwitchListItemView notificationItemSelectorSwitchListItemView) {
    this.rootView = rootView;
    this.notificationIconImageView = notificationIconImageView;
    this.notificationItemSelectorSwitchListItemView = notificationItemSelectorSwitchListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets the parent
    // supply layout params, and bind() then works on the inflated root itself; when attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the failing id, so
    // one throw site reports it; for example, if the icon is found but the switch item is missing,
    // id is notificationItemSelectorSwitchListItemView and the message names that resource.
    missingId: {
      id = R.id.notificationIconImageView;
      ImageView notificationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageView == null) {
        break missingId;
      }

      id = R.id.notificationItemSelectorSwitchListItemView;
      SmartLifeSelectorSwitchListItemView notificationItemSelectorSwitchListItemView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemSelectorSwitchListItemView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNotificationBinding((ConstraintLayout) rootView, notificationIconImageView,
          notificationItemSelectorSwitchListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
