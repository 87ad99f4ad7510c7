/*
 * Binds the tracker calendar layout under a ConstraintLayout root. It holds a RecyclerView, a date
 * selector, an error info view, a message bar, and two progress bar sub-bindings of the same type
 * bound to different children. inflate builds R.layout.fragment_tracker_calendar_view and passes
 * the tree to bind. bind resolves the six ids in order and either returns a filled binding or
 * throws naming the first missing one.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.dateSelector.DateSelectorView;
import com.ixvoza.smartlife.commonui.databinding.CommonProgressBarBinding;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

public final class FragmentTrackerCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final DateSelectorView datePicker;

  @NonNull
  public final InfoView infoViewError;

  /**
   * Uses the same binding class as loadingView but is a separate instance, bound to the view under
   * R.id.loadMoreProgress.
   */
  @NonNull
  public final CommonProgressBarBinding loadMoreProgress;

  @NonNull
  public final CommonProgressBarBinding loadingView;

  @NonNull
  public final MessageBarView messageBarView;

  private FragmentTrackerCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull DateSelectorView datePicker,
      @NonNull InfoView infoViewError, @NonNull CommonProgressBarBinding loadMoreProgress,
      @NonNull CommonProgressBarBinding loadingView, @NonNull MessageBarView messageBarView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.datePicker = datePicker;
    this.infoViewError = infoViewError;
    this.loadMoreProgress = loadMoreProgress;
    this.loadingView = loadingView;
    this.messageBarView = messageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params suited to that
    // parent without attaching it. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerCalendarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Any break jumps past the return to the throw below, so every looked-up view is non-null by
    // the time the constructor runs.
    missingId: {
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

      id = R.id.infoViewError;
      InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
      if (infoViewError == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      View loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }
      CommonProgressBarBinding binding_loadMoreProgress = CommonProgressBarBinding.bind(loadMoreProgress);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      CommonProgressBarBinding binding_loadingView = CommonProgressBarBinding.bind(loadingView);

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      // This can happen only after all six lookups succeed.
      return new FragmentTrackerCalendarViewBinding((ConstraintLayout) rootView,
          calendarRecyclerView, datePicker, infoViewError, binding_loadMoreProgress, binding_loadingView,
          messageBarView);
    }
    // If calendarRecyclerView and datePicker are found but infoViewError is absent, id still holds
    // R.id.infoViewError. getResourceName then turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
