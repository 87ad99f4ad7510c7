/*
 * Gives typed access to the views of the fragment_vmultitracker_map layout: a map view, map-type,
 * refresh and expand-collapse buttons, two message bars and a snackbar view. Either inflate
 * overload produces a root that it passes to bind. bind finds every required view once, in field
 * order, and throws on the first one that is absent. The root must be a ConstraintLayout, and the
 * constraintLayout field is that same root. The binding only holds references; it forwards no
 * lifecycle calls to the MapView.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.MapViewTypeButton;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;

public final class FragmentVmultitrackerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnToggleExpandCollapse;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final SmartLifeSnackbarView snackbarView;

  private FragmentVmultitrackerMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnToggleExpandCollapse,
      @NonNull ConstraintLayout constraintLayout, @NonNull MapViewTypeButton mapTypeButton,
      @NonNull MapView mapView, @NonNull MessageBarView messageBarView,
      @NonNull MessageBarView messageBarViewLocationAccuracyInfo,
      @NonNull PrimaryLocalizableButton refreshButton,
      @NonNull SmartLifeSnackbarView snackbarView) {
    this.rootView = rootView;
    this.btnToggleExpandCollapse = btnToggleExpandCollapse;
    this.constraintLayout = constraintLayout;
    this.mapTypeButton = mapTypeButton;
    this.mapView = mapView;
    this.messageBarView = messageBarView;
    this.messageBarViewLocationAccuracyInfo = messageBarViewLocationAccuracyInfo;
    this.refreshButton = refreshButton;
    this.snackbarView = snackbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVmultitrackerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and no parent-derived layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVmultitrackerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held at false so that the inflater returns the layout root rather than the
    // parent, which bind needs for its cast. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_vmultitracker_map, parent, false);
    // When true, this needs a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmultitrackerMapBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // Each step sets id before its lookup and breaks on null. The ID of the first absent view is
    // therefore what remains in id. If mapView is missing, for example, the error names
    // R.id.mapView, and the later views are not checked.
    missingId: {
      id = R.id.btnToggleExpandCollapse;
      FloatingActionButton btnToggleExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleExpandCollapse == null) {
        break missingId;
      }

      // The root is reused instead of being looked up. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before mapTypeButton is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.mapTypeButton;
      MapViewTypeButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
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

      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      // Reached only after all seven ID lookups succeed. The root is passed both as the private
      // root and as constraintLayout.
      return new FragmentVmultitrackerMapBinding((ConstraintLayout) rootView,
          btnToggleExpandCollapse, constraintLayout, mapTypeButton, mapView, messageBarView,
          messageBarViewLocationAccuracyInfo, refreshButton, snackbarView);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message. This
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
