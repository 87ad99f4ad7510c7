/*
 * Wraps include_distance_duration_section, a ConstraintLayout showing a distance and a duration.
 * The distance has a title, a value and units; the duration has a title, an hours value with units
 * and a minutes value with units. inflate builds the tree and calls bind, which looks up all nine
 * children by id in a fixed order. It returns a binding only when every lookup succeeds; otherwise
 * the exception names the first missing id. The fields are public and final, so callers write text
 * into the views directly and cannot swap them for other views.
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

public final class IncludeDistanceDurationSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextView distance;

  @NonNull
  public final SmartLifeTextView distanceTitle;

  @NonNull
  public final SmartLifeTextView distanceUnits;

  /**
   * A constraint helper, not text, but it must exist in the layout just like the text views or
   * bind throws.
   */
  @NonNull
  public final Barrier durationBarrier;

  /**
   * Hours and minutes are held in separate views, each with its own units view, so a caller fills
   * in four views to show one duration.
   */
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

  private IncludeDistanceDurationSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextView distance, @NonNull SmartLifeTextView distanceTitle,
      @NonNull SmartLifeTextView distanceUnits, @NonNull Barrier durationBarrier,
      @NonNull SmartLifeTextView durationHours, @NonNull SmartLifeTextView durationHoursUnits,
      @NonNull SmartLifeTextView durationMins, @NonNull SmartLifeTextView durationMinsUnits,
      @NonNull SmartLifeTextView durationTitle) {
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
  public static IncludeDistanceDurationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDistanceDurationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root without adopting it; the addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_distance_duration_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDistanceDurationSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The nine lookups run from distance through durationTitle in field order. For example, if
    // distanceUnits and durationMins are both absent, the block is left at distanceUnits, and only
    // that id is reported.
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

      // The barrier's id is snake_case while the others are camelCase; a rename in the layout must
      // match this exact name, or bind fails here.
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

      // The root is cast to ConstraintLayout only after all nine children are found; another root
      // type throws ClassCastException at this point.
      return new IncludeDistanceDurationSectionBinding((ConstraintLayout) rootView, distance,
          distanceTitle, distanceUnits, durationBarrier, durationHours, durationHoursUnits,
          durationMins, durationMinsUnits, durationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
