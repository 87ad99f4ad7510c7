/*
 * Binds a small option cell holding an icon and a name text under a LinearLayout root. Either
 * inflate overload produces the tree and passes it to bind, which requires both children before
 * wrapping them.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class PoweredByLiteDeviceOptionCellBinding implements ViewBinding {
  /**
   * Root view; bind casts the argument to LinearLayout only after both children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView poweredByLiteDeviceIvIcon;

  @NonNull
  public final SmartLifeTextView poweredByLiteDeviceTvName;

  private PoweredByLiteDeviceOptionCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView poweredByLiteDeviceIvIcon,
      @NonNull SmartLifeTextView poweredByLiteDeviceTvName) {
    this.rootView = rootView;
    this.poweredByLiteDeviceIvIcon = poweredByLiteDeviceIvIcon;
    this.poweredByLiteDeviceTvName = poweredByLiteDeviceTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLiteDeviceOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByLiteDeviceOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.powered_by_lite_device_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLiteDeviceOptionCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The icon is checked first, so when both children are missing the exception names the icon's
    // ID.
    missingId: {
      id = R.id.powered_by_lite_device_iv_icon;
      AppCompatImageView poweredByLiteDeviceIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLiteDeviceIvIcon == null) {
        break missingId;
      }

      id = R.id.powered_by_lite_device_tv_name;
      SmartLifeTextView poweredByLiteDeviceTvName = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLiteDeviceTvName == null) {
        break missingId;
      }

      return new PoweredByLiteDeviceOptionCellBinding((LinearLayout) rootView,
          poweredByLiteDeviceIvIcon, poweredByLiteDeviceTvName);
    }
    // id holds whichever of the two IDs failed; getResourceName turns it into readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
