/*
 * Connects the monthly calendar layout to its views. inflate builds
 * R.layout.fragment_calendar_monthly and hands its root to bind. bind finds addEventButton,
 * calendarRecyclerView and the DateSelectorView datePicker by id, then stores them with the root
 * in final fields. If any of the three is absent, bind throws a NullPointerException that names
 * the first missing id instead of returning a partial holder.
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

import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentCalendarMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton addEventButton;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final DateSelectorView datePicker;

  /**
   * Only bind calls this, after confirming each view was found.
   */
  private FragmentCalendarMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton addEventButton, @NonNull RecyclerView calendarRecyclerView,
      @NonNull DateSelectorView datePicker) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.calendarRecyclerView = calendarRecyclerView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. Attaching is left to
    // the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break therefore reports exactly that
    // view; for example, if datePicker is missing, the message names R.id.datePicker's resource.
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

      id = R.id.datePicker;
      DateSelectorView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentCalendarMonthlyBinding((ConstraintLayout) rootView, addEventButton,
          calendarRecyclerView, datePicker);
    }
    // Turns the integer id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
