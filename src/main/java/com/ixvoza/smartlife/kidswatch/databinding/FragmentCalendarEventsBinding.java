/*
 * Wraps the calendar events layout. inflate turns R.layout.fragment_calendar_events into a view
 * tree and passes its root to bind. bind resolves addEventButton, calendarRecyclerView and
 * monthlyViewButton by id and keeps them with the root. An instance exists only once all three are
 * found; otherwise bind throws a NullPointerException carrying the name of the first missing id.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentCalendarEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton addEventButton;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final SmartLifeButton monthlyViewButton;

  /**
   * Reachable only from bind, which has already rejected null for every view argument.
   */
  private FragmentCalendarEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton addEventButton, @NonNull RecyclerView calendarRecyclerView,
      @NonNull SmartLifeButton monthlyViewButton) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.calendarRecyclerView = calendarRecyclerView;
    this.monthlyViewButton = monthlyViewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so this is the view a host displays.
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand instead, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id is set before each one, so after
    // a break it names the view that failed. For example, a missing calendarRecyclerView skips the
    // monthlyViewButton lookup.
    missingId: {
      id = R.id.addEventButton;
      SmartLifeButton addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthlyViewButton;
      SmartLifeButton monthlyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCalendarEventsBinding((ConstraintLayout) rootView, addEventButton,
          calendarRecyclerView, monthlyViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
