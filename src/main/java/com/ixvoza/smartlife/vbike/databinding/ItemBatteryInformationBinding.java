/*
 * Binds one battery information item layout to typed references: a ConstraintLayout root holding a
 * title and a description SmartLifeTextView. The inflate overloads build the tree from
 * R.layout.item_battery_information and pass it to bind. bind can also be called directly on a
 * view inflated elsewhere, as long as it carries both ids.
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

public final class ItemBatteryInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The description is looked up before the title in bind, so when both are missing the error
   * names the description's id.
   */
  @NonNull
  public final SmartLifeTextView batteryInformationItemDescription;

  @NonNull
  public final SmartLifeTextView batteryInformationItemTitle;

  private ItemBatteryInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView batteryInformationItemDescription,
      @NonNull SmartLifeTextView batteryInformationItemTitle) {
    this.rootView = rootView;
    this.batteryInformationItemDescription = batteryInformationItemDescription;
    this.batteryInformationItemTitle = batteryInformationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: inflation uses parent for layout parameters only, and the row is
    // added to parent afterwards when attachToParent is true. That case needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_battery_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batteryInformationItemDescription;
      SmartLifeTextView batteryInformationItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (batteryInformationItemDescription == null) {
        break missingId;
      }

      id = R.id.batteryInformationItemTitle;
      SmartLifeTextView batteryInformationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryInformationItemTitle == null) {
        break missingId;
      }

      // Built only after both lookups return non-null, so neither public field of a returned
      // binding is null.
      return new ItemBatteryInformationBinding((ConstraintLayout) rootView,
          batteryInformationItemDescription, batteryInformationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
