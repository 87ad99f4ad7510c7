/*
 * Binds the notification card variant with an image button: a CardView root holding an
 * AppCompatImageView and a text view. Both inflate overloads build
 * R.layout.item_device_details_notification_img_btn and send the root through bind. bind looks up
 * the image button first and the text second, and breaks out at the first absent one to throw a
 * NullPointerException carrying its resource name. Only when both are found does it build the
 * binding, so neither field is ever null.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsNotificationImgBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgBtnNotificationButton;

  @NonNull
  public final SmartLifeTextView imgBtnNotificationText;

  private ItemDeviceDetailsNotificationImgBtnBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgBtnNotificationButton,
      @NonNull SmartLifeTextView imgBtnNotificationText) {
    this.rootView = rootView;
    this.imgBtnNotificationButton = imgBtnNotificationButton;
    this.imgBtnNotificationText = imgBtnNotificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsNotificationImgBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationImgBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the card itself; the parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_device_details_notification_img_btn, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsNotificationImgBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBtnNotificationButton;
      AppCompatImageView imgBtnNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNotificationButton == null) {
        break missingId;
      }

      id = R.id.imgBtnNotificationText;
      SmartLifeTextView imgBtnNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNotificationText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new ItemDeviceDetailsNotificationImgBtnBinding((CardView) rootView,
          imgBtnNotificationButton, imgBtnNotificationText);
    }
    // For example, a root with the button but no text reaches here with id set to
    // R.id.imgBtnNotificationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
