/*
 * Binds the item_carousel_start_onboarding layout, a frame layout with a single image button, to
 * one object. With only one child there is no labeled block: bind looks the button up once and
 * throws straight away if it is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;

public final class ItemCarouselStartOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView carouseStartOnboardingButton;

  private ItemCarouselStartOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView carouseStartOnboardingButton) {
    this.rootView = rootView;
    this.carouseStartOnboardingButton = carouseStartOnboardingButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselStartOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselStartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching waits for the next step.
    View root = inflater.inflate(R.layout.item_carousel_start_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselStartOnboardingBinding bind(@NonNull View rootView) {
    int id = R.id.carouseStartOnboardingButton;
    ImageView carouseStartOnboardingButton = ViewBindings.findChildViewById(rootView, id);
    // This fails the same way as the multi-view bindings. The missing id becomes its resource
    // name, ending in id/carouseStartOnboardingButton, and is thrown as a NullPointerException.
    if (carouseStartOnboardingButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemCarouselStartOnboardingBinding((FrameLayout) rootView,
        carouseStartOnboardingButton);
  }
}
