/*
 * Gives typed access to the memory-usage layout, a progress bar with a title and a value text.
 * Inflation by either inflate method, or binding an existing view, ends in bind, which resolves
 * all three children by id or throws naming the first one not found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class LayoutImagesSpaceAvailableBinding implements ViewBinding {
  /**
   * Root of the tree; unlike the views below it has no public field, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar memoryUsageProgress;

  @NonNull
  public final LocalizableTextView memoryUsageTitle;

  @NonNull
  public final LocalizableTextView memoryUsageValue;

  private LayoutImagesSpaceAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar memoryUsageProgress, @NonNull LocalizableTextView memoryUsageTitle,
      @NonNull LocalizableTextView memoryUsageValue) {
    this.rootView = rootView;
    this.memoryUsageProgress = memoryUsageProgress;
    this.memoryUsageTitle = memoryUsageTitle;
    this.memoryUsageValue = memoryUsageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static LayoutImagesSpaceAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesSpaceAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater size the root's layout
    // params for it without adding it yet.
    View root = inflater.inflate(R.layout.layout_images_space_available, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesSpaceAvailableBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null result breaks here to the throw below, skipping the remaining lookups.
    missingId: {
      id = R.id.memoryUsageProgress;
      ProgressBar memoryUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageProgress == null) {
        break missingId;
      }

      id = R.id.memoryUsageTitle;
      LocalizableTextView memoryUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageTitle == null) {
        break missingId;
      }

      id = R.id.memoryUsageValue;
      LocalizableTextView memoryUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a
      // ClassCastException can arise only once every child was found.
      return new LayoutImagesSpaceAvailableBinding((ConstraintLayout) rootView, memoryUsageProgress,
          memoryUsageTitle, memoryUsageValue);
    }
    // For example, if memoryUsageTitle is absent, id is still R.id.memoryUsageTitle and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
