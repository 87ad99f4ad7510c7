/*
 * Binds the router_item_notification layout, whose root is itself the push list item view, so the
 * binding's root and its one public field refer to the same object. inflate() builds the view and
 * hands it to bind(), which only null-checks and casts it, with no child lookup by id.
 */
package com.ixvoza.smartlife.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifePushListItemView;
import com.ixvoza.smartlife.notifications.R;

public final class RouterItemNotificationBinding implements ViewBinding {
  @NonNull
  private final SmartLifePushListItemView rootView;

  @NonNull
  public final SmartLifePushListItemView notificationItemSmartLifePushListItemView;

  private RouterItemNotificationBinding(@NonNull SmartLifePushListItemView rootView,
      @NonNull SmartLifePushListItemView notificationItemSmartLifePushListItemView) {
    this.rootView = rootView;
    this.notificationItemSmartLifePushListItemView = notificationItemSmartLifePushListItemView;
  }

  @Override
  @NonNull
  public SmartLifePushListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if requested; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.router_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterItemNotificationBinding bind(@NonNull View rootView) {
    // Without a child lookup nothing else would catch a null root, so it is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a SmartLifePushListItemView; another type throws
    // ClassCastException.
    SmartLifePushListItemView view = (SmartLifePushListItemView) rootView;
    return new RouterItemNotificationBinding((SmartLifePushListItemView) rootView, view);
  }
}
