/*
 * Binds the dashboard carousel layout, whose FrameLayout root holds a carousel view and an
 * empty-state sub-layout. inflate creates the root unattached, optionally adds it to parent, and
 * passes it to bind. bind finds the carousel, wraps the empty-state view in its own
 * ViewEmptyCarouselBinding, and fails with the first missing ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.carousel.CarouselView;

public final class ViewDashboardCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; the container is the layout's root rather than a child.
   */
  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public final CarouselView deviceCarousel;

  @NonNull
  public final ViewEmptyCarouselBinding emptyCarousel;

  private ViewDashboardCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carouselContainer, @NonNull CarouselView deviceCarousel,
      @NonNull ViewEmptyCarouselBinding emptyCarousel) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.deviceCarousel = deviceCarousel;
    this.emptyCarousel = emptyCarousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dashboard_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, before any ID is recorded, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      FrameLayout carouselContainer = (FrameLayout) rootView;

      id = R.id.deviceCarousel;
      CarouselView deviceCarousel = ViewBindings.findChildViewById(rootView, id);
      if (deviceCarousel == null) {
        break missingId;
      }

      id = R.id.emptyCarousel;
      View emptyCarousel = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarousel == null) {
        break missingId;
      }
      // This runs only after the empty-state view is found. ViewEmptyCarouselBinding.bind casts
      // that view to LinearLayout, so a different view type with this ID throws
      // ClassCastException.
      ViewEmptyCarouselBinding binding_emptyCarousel = ViewEmptyCarouselBinding.bind(emptyCarousel);

      return new ViewDashboardCarouselBinding((FrameLayout) rootView, carouselContainer, deviceCarousel,
          binding_emptyCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
