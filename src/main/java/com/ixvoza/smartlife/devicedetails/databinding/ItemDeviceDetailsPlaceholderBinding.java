/*
 * Binds the placeholder item of the device details screen: a card with two icons, a title, a
 * subtitle and a shimmering container. Both inflate methods hand the new root to bind, which looks
 * up each child by id. The holder is built only when all five children are found; otherwise bind
 * throws, naming the first missing id.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.ShimmeringLinearLayout;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsPlaceholderBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires the given root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deviceDetailsPlaceholderItemLeftIcon;

  @NonNull
  public final ImageView deviceDetailsPlaceholderItemRightIcon;

  @NonNull
  public final TextView deviceDetailsPlaceholderItemSubtitle;

  @NonNull
  public final TextView deviceDetailsPlaceholderItemTitle;

  @NonNull
  public final ShimmeringLinearLayout placeholderLoadingContent;

  private ItemDeviceDetailsPlaceholderBinding(@NonNull CardView rootView,
      @NonNull ImageView deviceDetailsPlaceholderItemLeftIcon,
      @NonNull ImageView deviceDetailsPlaceholderItemRightIcon,
      @NonNull TextView deviceDetailsPlaceholderItemSubtitle,
      @NonNull TextView deviceDetailsPlaceholderItemTitle,
      @NonNull ShimmeringLinearLayout placeholderLoadingContent) {
    this.rootView = rootView;
    this.deviceDetailsPlaceholderItemLeftIcon = deviceDetailsPlaceholderItemLeftIcon;
    this.deviceDetailsPlaceholderItemRightIcon = deviceDetailsPlaceholderItemRightIcon;
    this.deviceDetailsPlaceholderItemSubtitle = deviceDetailsPlaceholderItemSubtitle;
    this.deviceDetailsPlaceholderItemTitle = deviceDetailsPlaceholderItemTitle;
    this.placeholderLoadingContent = placeholderLoadingContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the new root rather than the
    // parent. Parent still supplies layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_device_details_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsPlaceholderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips construction. The
    // lookup order decides which id is reported when several are absent: with both the title and
    // the shimmering container missing, the lookups stop at the title and the message names the
    // title id.
    missingId: {
      id = R.id.device_details_placeholder_item_left_icon;
      ImageView deviceDetailsPlaceholderItemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsPlaceholderItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.device_details_placeholder_item_right_icon;
      ImageView deviceDetailsPlaceholderItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsPlaceholderItemRightIcon == null) {
        break missingId;
      }

      id = R.id.device_details_placeholder_item_subtitle;
      TextView deviceDetailsPlaceholderItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsPlaceholderItemSubtitle == null) {
        break missingId;
      }

      id = R.id.device_details_placeholder_item_title;
      TextView deviceDetailsPlaceholderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsPlaceholderItemTitle == null) {
        break missingId;
      }

      id = R.id.placeholderLoadingContent;
      ShimmeringLinearLayout placeholderLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLoadingContent == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemDeviceDetailsPlaceholderBinding((CardView) rootView,
          deviceDetailsPlaceholderItemLeftIcon, deviceDetailsPlaceholderItemRightIcon,
          deviceDetailsPlaceholderItemSubtitle, deviceDetailsPlaceholderItemTitle,
          placeholderLoadingContent);
    }
    // getResourceName turns the last attempted id into its full package:type/entry name, so the
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
