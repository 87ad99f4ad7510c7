/*
 * Binds the turn-on-location layout, a ConstraintLayout with a BadgeView image, a SmartLifeButton
 * call-to-action and title and subtitle SmartLifeTextViews. inflate turns the layout resource into
 * views and hands the root to bind, which finds each of the four children by ID in a fixed order.
 * If any is absent, binding stops there and throws a NullPointerException carrying that child's
 * resource name, so a returned binding has every field non-null.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentTurnOnDeviceLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView locationImage;

  /**
   * The button found under R.id.locationPermissionCTA.
   */
  @NonNull
  public final SmartLifeButton locationPermissionCTA;

  @NonNull
  public final SmartLifeTextView locationPermissionSubtitle;

  @NonNull
  public final SmartLifeTextView locationPermissionTitle;

  private FragmentTurnOnDeviceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView locationImage, @NonNull SmartLifeButton locationPermissionCTA,
      @NonNull SmartLifeTextView locationPermissionSubtitle,
      @NonNull SmartLifeTextView locationPermissionTitle) {
    this.rootView = rootView;
    this.locationImage = locationImage;
    this.locationPermissionCTA = locationPermissionCTA;
    this.locationPermissionSubtitle = locationPermissionSubtitle;
    this.locationPermissionTitle = locationPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOnDeviceLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOnDeviceLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the check below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_turn_on_device_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOnDeviceLocationBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block can report exactly
    // which view was missing.
    int id;
    // Order is image, CTA, subtitle, title; a null result breaks out and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.locationImage;
      BadgeView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationPermissionCTA;
      SmartLifeButton locationPermissionCTA = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionCTA == null) {
        break missingId;
      }

      id = R.id.locationPermissionSubtitle;
      SmartLifeTextView locationPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.locationPermissionTitle;
      SmartLifeTextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root is cast unchecked to ConstraintLayout.
      return new FragmentTurnOnDeviceLocationBinding((ConstraintLayout) rootView, locationImage,
          locationPermissionCTA, locationPermissionSubtitle, locationPermissionTitle);
    }
    // Example: without locationPermissionSubtitle, id remains R.id.locationPermissionSubtitle and
    // the exception text ends with its package:id/locationPermissionSubtitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
