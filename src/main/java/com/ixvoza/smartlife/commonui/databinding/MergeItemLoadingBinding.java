/*
 * Binds the loading placeholder layout, exposing its guideline and three image views as typed
 * fields. Both inflate overloads end in bind, which finds each child by ID in a fixed order and
 * fails fast on the first absent one; the finished binding only holds references.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.R;

public final class MergeItemLoadingBinding implements ViewBinding {
  /**
   * Layout root; bind casts the argument to ConstraintLayout when building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if the guideline is missing the error names it even when image views are
   * absent too.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView loadingEllipse;

  @NonNull
  public final ImageView loadingLongLine;

  @NonNull
  public final ImageView loadingShortLine;

  private MergeItemLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView loadingEllipse, @NonNull ImageView loadingLongLine,
      @NonNull ImageView loadingShortLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadingEllipse = loadingEllipse;
    this.loadingLongLine = loadingLongLine;
    this.loadingShortLine = loadingShortLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_item_loading, parent, false);
    // Attaching happens here rather than in the inflater; a true flag with a null parent fails
    // with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeItemLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls to the error path with id holding the ID just searched;
    // with all four children present the block returns and the lines after it never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_ellipse;
      ImageView loadingEllipse = ViewBindings.findChildViewById(rootView, id);
      if (loadingEllipse == null) {
        break missingId;
      }

      id = R.id.loading_long_line;
      ImageView loadingLongLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLongLine == null) {
        break missingId;
      }

      id = R.id.loading_short_line;
      ImageView loadingShortLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingShortLine == null) {
        break missingId;
      }

      return new MergeItemLoadingBinding((ConstraintLayout) rootView, guideline, loadingEllipse,
          loadingLongLine, loadingShortLine);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
