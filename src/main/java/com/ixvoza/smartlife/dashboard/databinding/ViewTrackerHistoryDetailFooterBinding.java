/*
 * Binds the view_tracker_history_detail_footer layout, a CoordinatorLayout root holding one
 * EventDetailFooterView. inflate builds the tree, attaches it only when asked and then delegates
 * to bind. bind requires the footer child and throws with its resource name if it is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.historylist.view.EventDetailFooterView;

public final class ViewTrackerHistoryDetailFooterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EventDetailFooterView footerView;

  private ViewTrackerHistoryDetailFooterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EventDetailFooterView footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerHistoryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tracker_history_detail_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, after the layout
      // is inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerHistoryDetailFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a missing-view error from this bind always names footerView.
      id = R.id.footerView;
      EventDetailFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other type throws
      // ClassCastException after the footer has been found.
      return new ViewTrackerHistoryDetailFooterBinding((CoordinatorLayout) rootView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
