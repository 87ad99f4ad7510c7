/*
 * Binds the tracker mode overlay layout, fragment_tracker_mode_overlay, whose root is a
 * LinearLayout holding four TrackerModeOverlayItem entries: everyday, performance, power saving
 * and realtime. inflate builds the tree and passes its root to bind. bind finds the four items by
 * id in that order and stores them through the private constructor. Any missing id raises an
 * exception naming it.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeOverlayItem;

/**
 * Its root is a LinearLayout, not a ConstraintLayout as in the other bindings here, so getRoot
 * returns a LinearLayout.
 */
public final class FragmentTrackerModeOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackerModeOverlayItem everydayMode;

  @NonNull
  public final TrackerModeOverlayItem performanceMode;

  @NonNull
  public final TrackerModeOverlayItem powerSavingMode;

  @NonNull
  public final TrackerModeOverlayItem realtimeMode;

  private FragmentTrackerModeOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull TrackerModeOverlayItem everydayMode, @NonNull TrackerModeOverlayItem performanceMode,
      @NonNull TrackerModeOverlayItem powerSavingMode,
      @NonNull TrackerModeOverlayItem realtimeMode) {
    this.rootView = rootView;
    this.everydayMode = everydayMode;
    this.performanceMode = performanceMode;
    this.powerSavingMode = powerSavingMode;
    this.realtimeMode = realtimeMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerModeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentTrackerModeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_mode_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerModeOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the missing view's id.
    int id;
    // Items are looked up in field order, and the first missing one is the one reported.
    missingId: {
      id = R.id.everydayMode;
      TrackerModeOverlayItem everydayMode = ViewBindings.findChildViewById(rootView, id);
      if (everydayMode == null) {
        break missingId;
      }

      id = R.id.performanceMode;
      TrackerModeOverlayItem performanceMode = ViewBindings.findChildViewById(rootView, id);
      if (performanceMode == null) {
        break missingId;
      }

      id = R.id.powerSavingMode;
      TrackerModeOverlayItem powerSavingMode = ViewBindings.findChildViewById(rootView, id);
      if (powerSavingMode == null) {
        break missingId;
      }

      id = R.id.realtimeMode;
      TrackerModeOverlayItem realtimeMode = ViewBindings.findChildViewById(rootView, id);
      if (realtimeMode == null) {
        break missingId;
      }

      // The root is cast only after all four lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentTrackerModeOverlayBinding((LinearLayout) rootView, everydayMode,
          performanceMode, powerSavingMode, realtimeMode);
    }
    // Example: if only powerSavingMode is missing, everydayMode and performanceMode are found and
    // the break leaves id as R.id.powerSavingMode. realtimeMode is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
