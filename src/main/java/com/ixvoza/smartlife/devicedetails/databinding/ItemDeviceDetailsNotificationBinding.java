/*
 * Holds the notification card's root CardView and its single text view. inflate builds
 * R.layout.item_device_details_notification without attaching, optionally adds the root to the
 * given parent, and passes it to bind. bind returns a binding only when notificationText exists
 * below the root.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartLifeTextView notificationText;

  private ItemDeviceDetailsNotificationBinding(@NonNull CardView rootView,
      @NonNull SmartLifeTextView notificationText) {
    this.rootView = rootView;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_details_notification, parent, false);
    // Reached only with a true flag, which then requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notificationText;
      // With one required view, a failed lookup always leaves id as R.id.notificationText, so that
      // is the only name the error can report.
      SmartLifeTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ItemDeviceDetailsNotificationBinding((CardView) rootView, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
