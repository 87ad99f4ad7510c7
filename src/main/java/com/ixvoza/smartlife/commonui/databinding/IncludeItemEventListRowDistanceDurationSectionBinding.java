/*
 * Wraps include_item_event_list_row_distance_duration_section, a ConstraintLayout that shows a
 * distance and a duration. The distance has a title, a value and units. The duration has a title,
 * an hours value with units, a minutes value with units, and a Barrier. The class asks for the
 * same nine ids, with the same types and in the same order, as
 * IncludeDistanceDurationSectionBinding. A layout change to either one must therefore keep those
 * ids, or bind throws for this layout alone. inflate builds the tree and calls bind, which returns
 * a full binding or throws naming the first id not found.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class IncludeItemEventListRowDistanceDurationSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView distance;

  @NonNull
  public final SmartLifeTextView distanceTitle;

  @NonNull
  public final SmartLifeTextView distanceUnits;

  /**
   * The Barrier is looked up as a required view like the text views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier durationBarrier;

  @NonNull
  public final SmartLifeTextView durationHours;

  @NonNull
  public final SmartLifeTextView durationHoursUnits;

  @NonNull
  public final SmartLifeTextView durationMins;

  @NonNull
  public final SmartLifeTextView durationMinsUnits;

  @NonNull
  public final SmartLifeTextView durationTitle;

  private IncludeItemEventListRowDistanceDurationSectionBinding(
      @NonNull ConstraintLayout rootView, @NonNull SmartLifeTextView distance,
      @NonNull SmartLifeTextView distanceTitle, @NonNull SmartLifeTextView distanceUnits,
      @NonNull Barrier durationBarrier, @NonNull SmartLifeTextView durationHours,
      @NonNull SmartLifeTextView durationHoursUnits, @NonNull SmartLifeTextView durationMins,
      @NonNull SmartLifeTextView durationMinsUnits, @NonNull SmartLifeTextView durationTitle) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceTitle = distanceTitle;
    this.distanceUnits = distanceUnits;
    this.durationBarrier = durationBarrier;
    this.durationHours = durationHours;
    this.durationHoursUnits = durationHoursUnits;
    this.durationMins = durationMins;
    this.durationMinsUnits = durationMinsUnits;
    this.durationTitle = durationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemEventListRowDistanceDurationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemEventListRowDistanceDurationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the distance/duration section binding. The parent
    // gives layout parameters, and the addView below attaches the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_item_event_list_row_distance_duration_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemEventListRowDistanceDurationSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookup order is fixed from distance to durationTitle. If the first three views exist but
    // duration_barrier does not, id is R.id.duration_barrier when the block ends, and that name is
    // put in the message.
    missingId: {
      id = R.id.distance;
      SmartLifeTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceTitle;
      SmartLifeTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.distanceUnits;
      SmartLifeTextView distanceUnits = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnits == null) {
        break missingId;
      }

      // The barrier's id is the only snake_case one in the list, and it must match the layout's
      // spelling exactly.
      id = R.id.duration_barrier;
      Barrier durationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (durationBarrier == null) {
        break missingId;
      }

      id = R.id.durationHours;
      SmartLifeTextView durationHours = ViewBindings.findChildViewById(rootView, id);
      if (durationHours == null) {
        break missingId;
      }

      id = R.id.durationHoursUnits;
      SmartLifeTextView durationHoursUnits = ViewBindings.findChildViewById(rootView, id);
      if (durationHoursUnits == null) {
        break missingId;
      }

      id = R.id.durationMins;
      SmartLifeTextView durationMins = ViewBindings.findChildViewById(rootView, id);
      if (durationMins == null) {
        break missingId;
      }

      id = R.id.durationMinsUnits;
      SmartLifeTextView durationMinsUnits = ViewBindings.findChildViewById(rootView, id);
      if (durationMinsUnits == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      SmartLifeTextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all the lookups, so a root of another type fails
      // with ClassCastException and not with the missing-view message.
      return new IncludeItemEventListRowDistanceDurationSectionBinding((ConstraintLayout) rootView,
          distance, distanceTitle, distanceUnits, durationBarrier, durationHours, durationHoursUnits,
          durationMins, durationMinsUnits, durationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
