/*
 * Holds typed references to a scrolling error layout whose root is a NestedScrollView, with an
 * image, a button, a Guideline and two LocalizableTextViews below it. Either inflate overload
 * builds the layout and calls bind, which looks up the five children in a fixed order. The root is
 * cast only at construction, so bind reports a missing child before it would notice a root of the
 * wrong type.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentAddDeviceErrorNotAvailableInCountryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView deviceIconImageView;

  @NonNull
  public final PrimaryLocalizableButton goToHomeButton;

  /**
   * Bound and required like the visible views, so removing this Guideline from the layout makes
   * bind throw even though nothing else in this class uses it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LocalizableTextView helpTextView;

  @NonNull
  public final LocalizableTextView subtitle;

  private FragmentAddDeviceErrorNotAvailableInCountryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView deviceIconImageView, @NonNull PrimaryLocalizableButton goToHomeButton,
      @NonNull Guideline guideline, @NonNull LocalizableTextView helpTextView,
      @NonNull LocalizableTextView subtitle) {
    this.rootView = rootView;
    this.deviceIconImageView = deviceIconImageView;
    this.goToHomeButton = goToHomeButton;
    this.guideline = guideline;
    this.helpTextView = helpTextView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceErrorNotAvailableInCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceErrorNotAvailableInCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; a non-null parent only
    // supplies layout params. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_add_device_error_not_available_in_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceErrorNotAvailableInCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No root field is filled first here, so the first id held is a child's; the root is not
      // checked until construction.
      id = R.id.deviceIconImageView;
      ImageView deviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconImageView == null) {
        break missingId;
      }

      id = R.id.goToHomeButton;
      PrimaryLocalizableButton goToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      LocalizableTextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LocalizableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root that is not a NestedScrollView but
      // has every child passes them all and then throws ClassCastException.
      return new FragmentAddDeviceErrorNotAvailableInCountryBinding((NestedScrollView) rootView,
          deviceIconImageView, goToHomeButton, guideline, helpTextView, subtitle);
    }
    // Names the first absent child in check order. For example, if goToHomeButton and subtitle are
    // both missing, only goToHomeButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
