/*
 * Binds the tracker history layout to typed references: a calendar button, the history list, an
 * error info view, a message bar and two progress indicators. inflate builds the tree from
 * fragment_tracker_history and passes it to bind, which finds each child by id. The two progress
 * entries are each wrapped in a CommonProgressBarBinding instead of being stored as raw views. A
 * missing id stops binding with an exception naming that id.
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
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.commonui.databinding.CommonProgressBarBinding;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

public final class FragmentTrackerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton calendarViewButton;

  @NonNull
  public final RecyclerView historyListRecyclerView;

  @NonNull
  public final InfoView infoViewError;

  /**
   * Holds a nested binding over the view with id loadMoreProgress, not the view itself.
   */
  @NonNull
  public final CommonProgressBarBinding loadMoreProgress;

  /**
   * Built the same way as loadMoreProgress, from the view with id loadingView; the two are
   * separate binding instances.
   */
  @NonNull
  public final CommonProgressBarBinding loadingView;

  @NonNull
  public final MessageBarView messageBarView;

  private FragmentTrackerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLocalizableButton calendarViewButton,
      @NonNull RecyclerView historyListRecyclerView, @NonNull InfoView infoViewError,
      @NonNull CommonProgressBarBinding loadMoreProgress,
      @NonNull CommonProgressBarBinding loadingView, @NonNull MessageBarView messageBarView) {
    this.rootView = rootView;
    this.calendarViewButton = calendarViewButton;
    this.historyListRecyclerView = historyListRecyclerView;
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
  public static FragmentTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the missing view's id.
    int id;
    // There is no constraintLayout alias here. The root is cast only at the constructor call, so a
    // root of the wrong type fails there, after all lookups succeed.
    missingId: {
      id = R.id.calendarViewButton;
      PrimaryLocalizableButton calendarViewButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewButton == null) {
        break missingId;
      }

      id = R.id.historyListRecyclerView;
      RecyclerView historyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoViewError;
      InfoView infoViewError = ViewBindings.findChildViewById(rootView, id);
      if (infoViewError == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      // Looked up as a plain View and checked only for presence; typed access comes from wrapping
      // it in CommonProgressBarBinding next.
      View loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }
      // Runs as soon as the view is found, before loadingView and messageBarView are looked up.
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

      return new FragmentTrackerHistoryBinding((ConstraintLayout) rootView, calendarViewButton,
          historyListRecyclerView, infoViewError, binding_loadMoreProgress, binding_loadingView,
          messageBarView);
    }
    // If loadingView and messageBarView are both absent, the break happens at loadingView, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
