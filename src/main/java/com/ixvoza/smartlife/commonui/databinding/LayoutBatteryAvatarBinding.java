/*
 * Wraps the battery avatar layout so callers reach its two circular progress indicators,
 * percentage text and image through typed fields instead of repeated ID lookups. Both inflate
 * overloads funnel into bind, which resolves every child once; the resulting object then only
 * holds those references. Callers that already have an inflated tree can call bind directly with
 * its root.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class LayoutBatteryAvatarBinding implements ViewBinding {
  /**
   * Layout root; bind casts its argument to ConstraintLayout, so a root of another type fails with
   * ClassCastException, and only after all four children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator batteryIndicator;

  @NonNull
  public final SmartLifeTextView displayBatteryPercentage;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final CircularProgressIndicator trackIndicator;

  private LayoutBatteryAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator batteryIndicator,
      @NonNull SmartLifeTextView displayBatteryPercentage, @NonNull ImageView displayImage,
      @NonNull CircularProgressIndicator trackIndicator) {
    this.rootView = rootView;
    this.batteryIndicator = batteryIndicator;
    this.displayBatteryPercentage = displayBatteryPercentage;
    this.displayImage = displayImage;
    this.trackIndicator = trackIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while leaving
    // attachment to the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_battery_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view; for
    // example, if displayImage is absent, the first two children were found and the exception
    // reports displayImage.
    missingId: {
      id = R.id.batteryIndicator;
      CircularProgressIndicator batteryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (batteryIndicator == null) {
        break missingId;
      }

      id = R.id.displayBatteryPercentage;
      SmartLifeTextView displayBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (displayBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.displayImage;
      ImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.trackIndicator;
      CircularProgressIndicator trackIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackIndicator == null) {
        break missingId;
      }

      return new LayoutBatteryAvatarBinding((ConstraintLayout) rootView, batteryIndicator,
          displayBatteryPercentage, displayImage, trackIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
