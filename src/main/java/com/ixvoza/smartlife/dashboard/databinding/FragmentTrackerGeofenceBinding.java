/*
 * Binds the geofence setup layout, fragment_tracker_geofence, to typed view references. inflate
 * creates the tree and passes its root to bind, which resolves each child by id in a fixed order
 * and hands them to the private constructor. The binding exposes the map, the search input with
 * its results list, the cancel and next buttons, an image, a nested top layout and two guidelines.
 * A missing id aborts binding with an exception naming it, so a returned binding has no null
 * fields.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;

public final class FragmentTrackerGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton cancelButton;

  /**
   * Filled from the root itself, not by id lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView geofenceImageView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SmartLifeButton nextButton;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SmartLifeTextInput searchView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * A ConstraintLayout found by id below the root, distinct from constraintLayout, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentTrackerGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton cancelButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline endGuideline, @NonNull ImageView geofenceImageView, @NonNull MapView mapView,
      @NonNull SmartLifeButton nextButton, @NonNull RecyclerView searchRecyclerView,
      @NonNull SmartLifeTextInput searchView, @NonNull Guideline startGuideline,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.endGuideline = endGuideline;
    this.geofenceImageView = geofenceImageView;
    this.mapView = mapView;
    this.nextButton = nextButton;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.startGuideline = startGuideline;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentTrackerGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_tracker_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerGeofenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the missing view's id.
    int id;
    // Checks run in declaration order. The first miss breaks out with id naming that view, and
    // later views are not searched.
    missingId: {
      id = R.id.cancelButton;
      SmartLifeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another type throws ClassCastException here
      // instead of the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.geofenceImageView;
      ImageView geofenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceImageView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SmartLifeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SmartLifeTextInput searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // findChildViewById searches only below the root, so this id must belong to a nested view,
      // not the root.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentTrackerGeofenceBinding((ConstraintLayout) rootView, cancelButton,
          constraintLayout, endGuideline, geofenceImageView, mapView, nextButton,
          searchRecyclerView, searchView, startGuideline, topLayout);
    }
    // Example: a tree that lacks searchView but has every earlier id arrives here with id equal to
    // R.id.searchView, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
