/*
 * Binds one tracker zone row: a ConstraintLayout root holding a name SmartLifeTextView and two
 * ImageViews for the delete and edit actions. inflate produces the row and bind resolves the three
 * children in the order delete, edit, name, stopping at the first ID not found. The binding is
 * built only when all three resolve; otherwise a NullPointerException reports that ID by resource
 * name.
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

public final class ItemTrackerZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zoneItemDelete;

  @NonNull
  public final ImageView zoneItemEdit;

  @NonNull
  public final SmartLifeTextView zoneItemName;

  private ItemTrackerZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zoneItemDelete, @NonNull ImageView zoneItemEdit,
      @NonNull SmartLifeTextView zoneItemName) {
    this.rootView = rootView;
    this.zoneItemDelete = zoneItemDelete;
    this.zoneItemEdit = zoneItemEdit;
    this.zoneItemName = zoneItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tracker_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerZoneBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break it names exactly the view that
      // was missing.
      id = R.id.zoneItemDelete;
      ImageView zoneItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (zoneItemDelete == null) {
        break missingId;
      }

      id = R.id.zoneItemEdit;
      ImageView zoneItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (zoneItemEdit == null) {
        break missingId;
      }

      id = R.id.zoneItemName;
      SmartLifeTextView zoneItemName = ViewBindings.findChildViewById(rootView, id);
      if (zoneItemName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemTrackerZoneBinding((ConstraintLayout) rootView, zoneItemDelete, zoneItemEdit,
          zoneItemName);
    }
    // For example, with zoneItemDelete present and zoneItemEdit absent, id is R.id.zoneItemEdit
    // and zoneItemName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
