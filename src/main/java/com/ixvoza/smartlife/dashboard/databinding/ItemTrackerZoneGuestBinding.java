/*
 * Binds a ConstraintLayout row holding a name SmartLifeTextView and an ImageView,
 * zoneGuestItemView. inflate creates the row and bind finds both children by ID under the root,
 * name first, and throws a NullPointerException naming the first ID with no match; the binding is
 * built only when both are found.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemTrackerZoneGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView zoneGuestItemName;

  @NonNull
  public final ImageView zoneGuestItemView;

  private ItemTrackerZoneGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView zoneGuestItemName, @NonNull ImageView zoneGuestItemView) {
    this.rootView = rootView;
    this.zoneGuestItemName = zoneGuestItemName;
    this.zoneGuestItemView = zoneGuestItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerZoneGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerZoneGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the inflated result so that bind sees the ConstraintLayout; addView
    // then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tracker_zone_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerZoneGuestBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.zoneGuestItemName;
      SmartLifeTextView zoneGuestItemName = ViewBindings.findChildViewById(rootView, id);
      if (zoneGuestItemName == null) {
        break missingId;
      }

      // Reached only when zoneGuestItemName was found; if this lookup fails, id now names
      // zoneGuestItemView in the error.
      id = R.id.zoneGuestItemView;
      ImageView zoneGuestItemView = ViewBindings.findChildViewById(rootView, id);
      if (zoneGuestItemView == null) {
        break missingId;
      }

      return new ItemTrackerZoneGuestBinding((ConstraintLayout) rootView, zoneGuestItemName,
          zoneGuestItemView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example
    // package:id/zoneGuestItemName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
