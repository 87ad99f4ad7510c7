/*
 * Binds the two views of the get-direction button layout. inflate builds the layout, adds it to a
 * parent if asked, and passes the new root to bind. bind finds the state image and the title text
 * by id and throws a NullPointerException naming the resource id of whichever is missing first.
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

public final class MergeGetDirectionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LocalizableTextView titleText;

  private MergeGetDirectionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stateImage, @NonNull LocalizableTextView titleText) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeGetDirectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeGetDirectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not parent. A given
    // parent only supplies layout parameters, and attaching is done separately below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.merge_get_direction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeGetDirectionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.stateImage;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      LocalizableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A rootView of any other type fails this cast with a ClassCastException, even after both
      // lookups have succeeded.
      return new MergeGetDirectionButtonBinding((ConstraintLayout) rootView, stateImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
