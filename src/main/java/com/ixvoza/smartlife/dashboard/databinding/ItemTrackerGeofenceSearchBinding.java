/*
 * Binds the geofence search result row: a ConstraintLayout root with one required
 * SmartLifeTextView, searchedAddress. inflate builds the tree and passes the root to bind, which
 * looks the text view up by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ItemTrackerGeofenceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView searchedAddress;

  private ItemTrackerGeofenceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView searchedAddress) {
    this.rootView = rootView;
    this.searchedAddress = searchedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerGeofenceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerGeofenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated row, not parent, is returned and bound; it is added to
    // parent afterwards only on request.
    View root = inflater.inflate(R.layout.item_tracker_geofence_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerGeofenceSearchBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      // The search covers rootView's descendants only, so the ID must sit on a child of the
      // ConstraintLayout.
      id = R.id.searchedAddress;
      SmartLifeTextView searchedAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchedAddress == null) {
        break missingId;
      }

      return new ItemTrackerGeofenceSearchBinding((ConstraintLayout) rootView, searchedAddress);
    }
    // Reached only through the break above; the message reads like "Missing required view with ID:
    // package:id/searchedAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
