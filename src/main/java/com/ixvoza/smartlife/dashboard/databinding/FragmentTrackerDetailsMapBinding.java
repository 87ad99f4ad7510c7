/*
 * Binds the tracker map screen's layout to typed view references. inflate builds the view tree
 * from fragment_tracker_details_map and hands its root to bind. bind looks up each required child
 * by id and passes them all to the private constructor. The object keeps final references to the
 * map, its buttons, the two message bars, the snackbar and both countdown bars, plus the
 * guidelines, barriers and group used to position them. A missing child stops construction with an
 * exception naming the absent id, so a returned binding has every field set.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.MapViewTypeButton;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerPetWalkTimerBar;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerRealtimeCountdownBar;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;

/**
 * Holds only the view references captured at construction; each field is final and assigned once.
 */
public final class FragmentTrackerDetailsMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as constraintLayout, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnToggleExpandCollapse;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline legalSectionBottomSpace;

  @NonNull
  public final Group mapControlsGroup;

  @NonNull
  public final MapViewTypeButton mapTypeButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MessageBarView messageBarView;

  @NonNull
  public final MessageBarView messageBarViewLocationAccuracyInfo;

  @NonNull
  public final PrimaryLocalizableButton refreshButton;

  @NonNull
  public final Barrier refreshButtonBarBarrier;

  @NonNull
  public final SmartLifeSnackbarView snackbarView;

  @NonNull
  public final Barrier trackingCountdownBarBarrier;

  @NonNull
  public final PrimaryLocalizableButton trackingModeButton;

  @NonNull
  public final TrackerPetWalkTimerBar trackingPetWalkCountdownBar;

  @NonNull
  public final TrackerRealtimeCountdownBar trackingRealtimeCountdownBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores the references.
   */
  private FragmentTrackerDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnToggleExpandCollapse,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline legalSectionBottomSpace, @NonNull Group mapControlsGroup,
      @NonNull MapViewTypeButton mapTypeButton, @NonNull MapView mapView,
      @NonNull MessageBarView messageBarView,
      @NonNull MessageBarView messageBarViewLocationAccuracyInfo,
      @NonNull PrimaryLocalizableButton refreshButton, @NonNull Barrier refreshButtonBarBarrier,
      @NonNull SmartLifeSnackbarView snackbarView, @NonNull Barrier trackingCountdownBarBarrier,
      @NonNull PrimaryLocalizableButton trackingModeButton,
      @NonNull TrackerPetWalkTimerBar trackingPetWalkCountdownBar,
      @NonNull TrackerRealtimeCountdownBar trackingRealtimeCountdownBar) {
    this.rootView = rootView;
    this.btnToggleExpandCollapse = btnToggleExpandCollapse;
    this.constraintLayout = constraintLayout;
    this.guidelineMiddle = guidelineMiddle;
    this.legalSectionBottomSpace = legalSectionBottomSpace;
    this.mapControlsGroup = mapControlsGroup;
    this.mapTypeButton = mapTypeButton;
    this.mapView = mapView;
    this.messageBarView = messageBarView;
    this.messageBarViewLocationAccuracyInfo = messageBarViewLocationAccuracyInfo;
    this.refreshButton = refreshButton;
    this.refreshButtonBarBarrier = refreshButtonBarBarrier;
    this.snackbarView = snackbarView;
    this.trackingCountdownBarBarrier = trackingCountdownBarBarrier;
    this.trackingModeButton = trackingModeButton;
    this.trackingPetWalkCountdownBar = trackingPetWalkCountdownBar;
    this.trackingRealtimeCountdownBar = trackingRealtimeCountdownBar;
  }

  /**
   * Implements ViewBinding with the return type narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no parent-derived layout params and is
   * not added anywhere.
   */
  @NonNull
  public static FragmentTrackerDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentTrackerDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that fit the
    // parent. The inflater then returns the layout's own root instead of the parent, so bind works
    // on that root and the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_tracker_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or one inflated elsewhere. The tree must contain every id below,
   * with matching types.
   */
  @NonNull
  public static FragmentTrackerDetailsMapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the missing view's id.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and falls
    // through to the exception, with id still set to the failed lookup.
    missingId: {
      id = R.id.btnToggleExpandCollapse;
      // findChildViewById searches below the root, so a view matches only if it is a descendant.
      FloatingActionButton btnToggleExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleExpandCollapse == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException here rather than
      // the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.legalSectionBottomSpace;
      Guideline legalSectionBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (legalSectionBottomSpace == null) {
        break missingId;
      }

      id = R.id.mapControlsGroup;
      Group mapControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapControlsGroup == null) {
        break missingId;
      }

      id = R.id.mapTypeButton;
      MapViewTypeButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The binding only holds the MapView. The Maps SDK expects its owner to forward lifecycle
      // calls such as onCreate and onResume to it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      id = R.id.messageBarViewLocationAccuracyInfo;
      MessageBarView messageBarViewLocationAccuracyInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewLocationAccuracyInfo == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      PrimaryLocalizableButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshButtonBarBarrier;
      Barrier refreshButtonBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonBarBarrier == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.trackingCountdownBarBarrier;
      Barrier trackingCountdownBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (trackingCountdownBarBarrier == null) {
        break missingId;
      }

      id = R.id.trackingModeButton;
      PrimaryLocalizableButton trackingModeButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingModeButton == null) {
        break missingId;
      }

      id = R.id.trackingPetWalkCountdownBar;
      TrackerPetWalkTimerBar trackingPetWalkCountdownBar = ViewBindings.findChildViewById(rootView, id);
      if (trackingPetWalkCountdownBar == null) {
        break missingId;
      }

      id = R.id.trackingRealtimeCountdownBar;
      TrackerRealtimeCountdownBar trackingRealtimeCountdownBar = ViewBindings.findChildViewById(rootView, id);
      if (trackingRealtimeCountdownBar == null) {
        break missingId;
      }

      // The first argument and constraintLayout are the same root object, cast twice.
      return new FragmentTrackerDetailsMapBinding((ConstraintLayout) rootView,
          btnToggleExpandCollapse, constraintLayout, guidelineMiddle, legalSectionBottomSpace,
          mapControlsGroup, mapTypeButton, mapView, messageBarView,
          messageBarViewLocationAccuracyInfo, refreshButton, refreshButtonBarBarrier, snackbarView,
          trackingCountdownBarBarrier, trackingModeButton, trackingPetWalkCountdownBar,
          trackingRealtimeCountdownBar);
    }
    // Reached only after a break. For example, if mapView and snackbarView are both absent, the
    // checks stop at mapView, so the message names only that id. getResourceName gives the full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so handlers catching other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
