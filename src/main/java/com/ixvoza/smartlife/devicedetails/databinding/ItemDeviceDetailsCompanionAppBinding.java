/*
 * Binds the companion-app row, a LinearLayout root that holds one SmartLifeTextView with the id
 * deviceApp. Both inflate overloads end in bind. bind looks up that one child and throws a
 * NullPointerException carrying its resource name when it is missing.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsCompanionAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only looked-up child; the row's LinearLayout itself is reached through getRoot.
   */
  @NonNull
  public final SmartLifeTextView deviceApp;

  private ItemDeviceDetailsCompanionAppBinding(@NonNull LinearLayout rootView,
      @NonNull SmartLifeTextView deviceApp) {
    this.rootView = rootView;
    this.deviceApp = deviceApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsCompanionAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsCompanionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_details_companion_app, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsCompanionAppBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // There is a single lookup, so when the throw below runs, id always holds deviceApp's id.
    missingId: {
      id = R.id.deviceApp;
      SmartLifeTextView deviceApp = ViewBindings.findChildViewById(rootView, id);
      if (deviceApp == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemDeviceDetailsCompanionAppBinding((LinearLayout) rootView, deviceApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
