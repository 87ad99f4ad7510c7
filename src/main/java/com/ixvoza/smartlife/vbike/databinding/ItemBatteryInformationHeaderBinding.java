/*
 * Binds the battery information header item layout to typed references: a ConstraintLayout root
 * holding one SmartLifeTextView. The inflate overloads build the tree from
 * R.layout.item_battery_information_header and pass it to bind, which returns the binding or
 * throws when the header view is absent.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.vbike.R;

public final class ItemBatteryInformationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView batteryInformationHeader;

  private ItemBatteryInformationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView batteryInformationHeader) {
    this.rootView = rootView;
    this.batteryInformationHeader = batteryInformationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters; attachToParent set to
    // true adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_battery_information_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInformationHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, not the root itself, so the header must be a
    // descendant of the ConstraintLayout. With a single required view, no labeled block is needed.
    int id = R.id.batteryInformationHeader;
    SmartLifeTextView batteryInformationHeader = ViewBindings.findChildViewById(rootView, id);
    if (batteryInformationHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBatteryInformationHeaderBinding((ConstraintLayout) rootView,
        batteryInformationHeader);
  }
}
