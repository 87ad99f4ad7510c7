/*
 * Gives typed access to the views of the fragment_vbike_decoration layout: the control, refresh
 * and deactivate-alarm buttons, the full-screen and map-type buttons, a ConstraintLayout Group and
 * an inner ConstraintLayout. Both inflate overloads lead into bind. bind finds each required view
 * once and passes them all to the private constructor, so a binding exists only when every one of
 * them is present. The root must be a CoordinatorLayout and also serves as mapCoordinatorLayout. A
 * missing view stops bind with an exception that names that view's resource.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.map.MapViewTypeButton;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;

public final class FragmentVbikeDecorationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton controlButton;

  @NonNull
  public final SmartLifeButton deactivateAlarmButton;

  @NonNull
  public final FloatingActionButton fullScreenButton;

  @NonNull
  public final Group groupStandardButtons;

  @NonNull
  public final CoordinatorLayout mapCoordinatorLayout;

  @NonNull
  public final MapViewTypeButton mapTypeButton;

  @NonNull
  public final PrimaryLocalizableButton refreshButton;

  @NonNull
  public final ConstraintLayout vbikeMapFragmentLayout;

  private FragmentVbikeDecorationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrimaryLocalizableButton controlButton,
      @NonNull SmartLifeButton deactivateAlarmButton,
      @NonNull FloatingActionButton fullScreenButton, @NonNull Group groupStandardButtons,
      @NonNull CoordinatorLayout mapCoordinatorLayout, @NonNull MapViewTypeButton mapTypeButton,
      @NonNull PrimaryLocalizableButton refreshButton,
      @NonNull ConstraintLayout vbikeMapFragmentLayout) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.deactivateAlarmButton = deactivateAlarmButton;
    this.fullScreenButton = fullScreenButton;
    this.groupStandardButtons = groupStandardButtons;
    this.mapCoordinatorLayout = mapCoordinatorLayout;
    this.mapTypeButton = mapTypeButton;
    this.refreshButton = refreshButton;
    this.vbikeMapFragmentLayout = vbikeMapFragmentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held at false so that the inflater returns the layout root, which bind casts.
    // Passing the parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_vbike_decoration, parent, false);
    // A true flag needs a non-null parent. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeDecorationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // Each lookup overwrites id before it searches, so the first failure leaves id pointing at
    // that view. If controlButton and deactivateAlarmButton are found but fullScreenButton is not,
    // the error names R.id.fullScreenButton.
    missingId: {
      id = R.id.controlButton;
      PrimaryLocalizableButton controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.deactivateAlarmButton;
      SmartLifeButton deactivateAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAlarmButton == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      FloatingActionButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.groupStandardButtons;
      Group groupStandardButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupStandardButtons == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout, before mapTypeButton and the later views are checked.
      CoordinatorLayout mapCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mapTypeButton;
      MapViewTypeButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      PrimaryLocalizableButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.vbikeMapFragmentLayout;
      ConstraintLayout vbikeMapFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vbikeMapFragmentLayout == null) {
        break missingId;
      }

      // Reached only when all seven ID lookups succeeded. Together with the aliased root, they
      // fill every constructor argument.
      return new FragmentVbikeDecorationBinding((CoordinatorLayout) rootView, controlButton,
          deactivateAlarmButton, fullScreenButton, groupStandardButtons,
          mapCoordinatorLayout, mapTypeButton, refreshButton, vbikeMapFragmentLayout);
    }
    // getResourceName gives the package:type/entry name of the ID that failed, and it is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
