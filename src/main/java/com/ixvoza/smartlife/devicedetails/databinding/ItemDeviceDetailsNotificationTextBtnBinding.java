/*
 * Binds the notification card variant whose button is a text view: a CardView root with
 * txtBtnNotificationButton and txtBtnNotificationText, both SmartLifeTextView. Each inflate
 * overload builds R.layout.item_device_details_notification_text_btn and passes the root to bind,
 * the single place instances are made. bind checks the button id first, then the text id, and
 * throws naming the first absent one, so a returned binding has both views set.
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

public final class ItemDeviceDetailsNotificationTextBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartLifeTextView txtBtnNotificationButton;

  @NonNull
  public final SmartLifeTextView txtBtnNotificationText;

  private ItemDeviceDetailsNotificationTextBtnBinding(@NonNull CardView rootView,
      @NonNull SmartLifeTextView txtBtnNotificationButton,
      @NonNull SmartLifeTextView txtBtnNotificationText) {
    this.rootView = rootView;
    this.txtBtnNotificationButton = txtBtnNotificationButton;
    this.txtBtnNotificationText = txtBtnNotificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsNotificationTextBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach give a detached card without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationTextBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_details_notification_text_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationTextBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, the error names txtBtnNotificationButton since it is looked up
      // first.
      id = R.id.txtBtnNotificationButton;
      SmartLifeTextView txtBtnNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnNotificationButton == null) {
        break missingId;
      }

      id = R.id.txtBtnNotificationText;
      SmartLifeTextView txtBtnNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnNotificationText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new ItemDeviceDetailsNotificationTextBtnBinding((CardView) rootView,
          txtBtnNotificationButton, txtBtnNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
