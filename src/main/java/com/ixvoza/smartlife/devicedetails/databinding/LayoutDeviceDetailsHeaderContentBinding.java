/*
 * Binds the header of the device details screen: a LinearLayout root holding an avatar image, name
 * and id texts, and a status icon with its text. Both inflate variants hand the new root to bind,
 * which resolves the five children by id in a fixed order. The holder is built only when every
 * child is present; otherwise bind throws, naming the first absent id.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class LayoutDeviceDetailsHeaderContentBinding implements ViewBinding {
  /**
   * Root of the header; bind casts the given view to LinearLayout, so a different root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartLifeTextView deviceDetailsId;

  @NonNull
  public final AvatarView deviceDetailsImage;

  @NonNull
  public final SmartLifeTextView deviceDetailsName;

  @NonNull
  public final ImageView deviceDetailsStatusIcon;

  @NonNull
  public final SmartLifeTextView deviceDetailsStatusText;

  private LayoutDeviceDetailsHeaderContentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView deviceDetailsId, @NonNull AvatarView deviceDetailsImage,
      @NonNull SmartLifeTextView deviceDetailsName, @NonNull ImageView deviceDetailsStatusIcon,
      @NonNull SmartLifeTextView deviceDetailsStatusText) {
    this.rootView = rootView;
    this.deviceDetailsId = deviceDetailsId;
    this.deviceDetailsImage = deviceDetailsImage;
    this.deviceDetailsName = deviceDetailsName;
    this.deviceDetailsStatusIcon = deviceDetailsStatusIcon;
    this.deviceDetailsStatusText = deviceDetailsStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceDetailsHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the result is detached, and its root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceDetailsHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the header root, not the parent. The parent is
    // used only for layout params until the root is added below.
    View root = inflater.inflate(R.layout.layout_device_details_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceDetailsHeaderContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order id, image, name, status icon, status text, and the first miss
    // breaks out. For example, if only deviceDetailsName and deviceDetailsStatusText are missing,
    // id is left at deviceDetailsName and that name is reported.
    missingId: {
      id = R.id.deviceDetailsId;
      SmartLifeTextView deviceDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsId == null) {
        break missingId;
      }

      id = R.id.deviceDetailsImage;
      // The generic result is assigned to AvatarView, so a view with this id but of another class
      // fails here with ClassCastException.
      AvatarView deviceDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsImage == null) {
        break missingId;
      }

      id = R.id.deviceDetailsName;
      SmartLifeTextView deviceDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsName == null) {
        break missingId;
      }

      id = R.id.deviceDetailsStatusIcon;
      ImageView deviceDetailsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsStatusIcon == null) {
        break missingId;
      }

      id = R.id.deviceDetailsStatusText;
      SmartLifeTextView deviceDetailsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsStatusText == null) {
        break missingId;
      }

      return new LayoutDeviceDetailsHeaderContentBinding((LinearLayout) rootView,
          deviceDetailsId, deviceDetailsImage, deviceDetailsName, deviceDetailsStatusIcon,
          deviceDetailsStatusText);
    }
    // Reached only after a break; turns the integer id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
