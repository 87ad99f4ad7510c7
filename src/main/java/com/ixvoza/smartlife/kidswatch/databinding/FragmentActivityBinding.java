/*
 * Holds typed references to the activity screen's views. These include a progress pie chart,
 * totals for steps, distance and percentage with their titles, active time value and unit, a
 * Group, a trophy image, last active time, a streak button and counter, and a monthly-view button.
 * inflate creates the layout and passes its root to bind. bind resolves fifteen child IDs in a
 * fixed order and returns the binding only when all of them are present; otherwise it throws,
 * naming the first missing one. The fields are final, so no view can be swapped after binding.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.activity.ActivityPieChartView;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to the
   * views it references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group activeTime;

  @NonNull
  public final LocalizableTextView activeTimeUnit;

  @NonNull
  public final LocalizableTextView activeTimeValue;

  @NonNull
  public final ImageView activityTrophy;

  @NonNull
  public final LocalizableTextView lastActiveTime;

  @NonNull
  public final PrimaryLocalizableButton monthlyViewButton;

  @NonNull
  public final ActivityPieChartView pieChartProgress;

  @NonNull
  public final FloatingActionButton streakButton;

  @NonNull
  public final LocalizableTextView streakCounter;

  @NonNull
  public final LocalizableTextView totalDistance;

  @NonNull
  public final LocalizableTextView totalDistanceTitle;

  @NonNull
  public final LocalizableTextView totalPercentage;

  @NonNull
  public final LocalizableTextView totalPercentageTitle;

  @NonNull
  public final LocalizableTextView totalSteps;

  @NonNull
  public final LocalizableTextView totalStepsTitle;

  /**
   * Private; reached only from bind once all fifteen views have been found.
   */
  private FragmentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Group activeTime,
      @NonNull LocalizableTextView activeTimeUnit, @NonNull LocalizableTextView activeTimeValue,
      @NonNull ImageView activityTrophy, @NonNull LocalizableTextView lastActiveTime,
      @NonNull PrimaryLocalizableButton monthlyViewButton,
      @NonNull ActivityPieChartView pieChartProgress, @NonNull FloatingActionButton streakButton,
      @NonNull LocalizableTextView streakCounter, @NonNull LocalizableTextView totalDistance,
      @NonNull LocalizableTextView totalDistanceTitle,
      @NonNull LocalizableTextView totalPercentage,
      @NonNull LocalizableTextView totalPercentageTitle, @NonNull LocalizableTextView totalSteps,
      @NonNull LocalizableTextView totalStepsTitle) {
    this.rootView = rootView;
    this.activeTime = activeTime;
    this.activeTimeUnit = activeTimeUnit;
    this.activeTimeValue = activeTimeValue;
    this.activityTrophy = activityTrophy;
    this.lastActiveTime = lastActiveTime;
    this.monthlyViewButton = monthlyViewButton;
    this.pieChartProgress = pieChartProgress;
    this.streakButton = streakButton;
    this.streakCounter = streakCounter;
    this.totalDistance = totalDistance;
    this.totalDistanceTitle = totalDistanceTitle;
    this.totalPercentage = totalPercentage;
    this.totalPercentageTitle = totalPercentageTitle;
    this.totalSteps = totalSteps;
    this.totalStepsTitle = totalStepsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind needs. A non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // Lookups run in alphabetical ID order and stop at the first null. For example, if both
    // streakButton and totalSteps are missing, only streakButton is reported.
    missingId: {
      id = R.id.activeTime;
      // The lookup searches the views under the root rather than the root itself, so these views
      // need not be direct children.
      Group activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      id = R.id.activeTimeUnit;
      LocalizableTextView activeTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeUnit == null) {
        break missingId;
      }

      id = R.id.activeTimeValue;
      LocalizableTextView activeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeValue == null) {
        break missingId;
      }

      id = R.id.activityTrophy;
      ImageView activityTrophy = ViewBindings.findChildViewById(rootView, id);
      if (activityTrophy == null) {
        break missingId;
      }

      id = R.id.lastActiveTime;
      LocalizableTextView lastActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (lastActiveTime == null) {
        break missingId;
      }

      id = R.id.monthlyViewButton;
      PrimaryLocalizableButton monthlyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewButton == null) {
        break missingId;
      }

      id = R.id.pieChartProgress;
      // The lookup's result type is taken from this variable. A layout declaring a different class
      // under this ID would fail with ClassCastException on assignment.
      ActivityPieChartView pieChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (pieChartProgress == null) {
        break missingId;
      }

      id = R.id.streakButton;
      FloatingActionButton streakButton = ViewBindings.findChildViewById(rootView, id);
      if (streakButton == null) {
        break missingId;
      }

      id = R.id.streakCounter;
      LocalizableTextView streakCounter = ViewBindings.findChildViewById(rootView, id);
      if (streakCounter == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      LocalizableTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDistanceTitle;
      LocalizableTextView totalDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceTitle == null) {
        break missingId;
      }

      id = R.id.totalPercentage;
      LocalizableTextView totalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentage == null) {
        break missingId;
      }

      id = R.id.totalPercentageTitle;
      LocalizableTextView totalPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentageTitle == null) {
        break missingId;
      }

      id = R.id.totalSteps;
      LocalizableTextView totalSteps = ViewBindings.findChildViewById(rootView, id);
      if (totalSteps == null) {
        break missingId;
      }

      id = R.id.totalStepsTitle;
      LocalizableTextView totalStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Most of the fifteen arguments share the
      // LocalizableTextView type, so swapping two of them would still compile but would wire the
      // wrong views.
      return new FragmentActivityBinding((ConstraintLayout) rootView, activeTime, activeTimeUnit,
          activeTimeValue, activityTrophy, lastActiveTime, monthlyViewButton, pieChartProgress,
          streakButton, streakCounter, totalDistance, totalDistanceTitle, totalPercentage,
          totalPercentageTitle, totalSteps, totalStepsTitle);
    }
    // Reached only via a break. The message carries the resource name of the missing ID rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
