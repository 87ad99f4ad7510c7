/*
 * Wraps the empty carousel layout, whose only named view is its LinearLayout root, so bind has no
 * children to look up. inflate builds the root unattached, optionally adds it to parent, and binds
 * it.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;

public final class ViewEmptyCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under the layout's view name.
   */
  @NonNull
  public final LinearLayout emptyCarousel;

  private ViewEmptyCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCarousel) {
    this.rootView = rootView;
    this.emptyCarousel = emptyCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCarouselBinding bind(@NonNull View rootView) {
    // This is an explicit null guard with the message "rootView"; no ID lookup exists here that
    // could fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout emptyCarousel = (LinearLayout) rootView;

    return new ViewEmptyCarouselBinding((LinearLayout) rootView, emptyCarousel);
  }
}
