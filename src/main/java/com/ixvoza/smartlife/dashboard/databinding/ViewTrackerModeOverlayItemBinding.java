/*
 * Wraps the views of the tracker-mode overlay item layout. inflate builds
 * R.layout.view_tracker_mode_overlay_item and hands the result to bind. bind looks up the image
 * and the two text views by id and keeps them in final fields beside the ConstraintLayout root.
 * Every path that returns a binding goes through bind, so a binding exists only once all three
 * child views were found.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class ViewTrackerModeOverlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LocalizableTextView trackerModeSubtitle;

  @NonNull
  public final LocalizableTextView trackerModeTitle;

  private ViewTrackerModeOverlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LocalizableTextView trackerModeSubtitle,
      @NonNull LocalizableTextView trackerModeTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.trackerModeSubtitle = trackerModeSubtitle;
    this.trackerModeTitle = trackerModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerModeOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerModeOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root,
    // while this method decides on attaching itself. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.view_tracker_mode_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerModeOverlayItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.trackerModeSubtitle;
      LocalizableTextView trackerModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerModeSubtitle == null) {
        break missingId;
      }

      id = R.id.trackerModeTitle;
      LocalizableTextView trackerModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerModeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new ViewTrackerModeOverlayItemBinding((ConstraintLayout) rootView, imageView,
          trackerModeSubtitle, trackerModeTitle);
    }
    // Reached after the first failed lookup, so only that id is reported. For example, if the
    // image and subtitle are found but the title is not, the message names the title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
