/*
 * Binds the location-permission layout, a ConstraintLayout with a BadgeView, an action
 * SmartLifeButton and two SmartLifeTextViews for label and message. inflate builds the view tree
 * from the layout resource and hands its root to bind, which resolves the four children by ID in
 * order. A missing child aborts binding with a NullPointerException naming that child's resource,
 * so a returned binding always has every field set.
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

public final class FragmentThirty6LocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BadgeView and found through R.id.appCompatImageView; the field name follows the
   * layout ID, not the view's class.
   */
  @NonNull
  public final BadgeView appCompatImageView;

  @NonNull
  public final SmartLifeButton locationPermissionAction;

  @NonNull
  public final SmartLifeTextView locationPermissionLabel;

  @NonNull
  public final SmartLifeTextView locationPermissionMessage;

  private FragmentThirty6LocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView appCompatImageView, @NonNull SmartLifeButton locationPermissionAction,
      @NonNull SmartLifeTextView locationPermissionLabel,
      @NonNull SmartLifeTextView locationPermissionMessage) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.locationPermissionAction = locationPermissionAction;
    this.locationPermissionLabel = locationPermissionLabel;
    this.locationPermissionMessage = locationPermissionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirty6LocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirty6LocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is handled by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thirty6_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirty6LocationPermissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early exit, it identifies the first child that
    // was not found.
    int id;
    // Lookups run in the order image, action, label, message; the first null one breaks out and
    // later ones are skipped.
    missingId: {
      id = R.id.appCompatImageView;
      BadgeView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.locationPermissionAction;
      SmartLifeButton locationPermissionAction = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAction == null) {
        break missingId;
      }

      id = R.id.locationPermissionLabel;
      SmartLifeTextView locationPermissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLabel == null) {
        break missingId;
      }

      id = R.id.locationPermissionMessage;
      SmartLifeTextView locationPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself is cast unchecked to
      // ConstraintLayout.
      return new FragmentThirty6LocationPermissionBinding((ConstraintLayout) rootView,
          appCompatImageView, locationPermissionAction, locationPermissionLabel,
          locationPermissionMessage);
    }
    // Example: a layout lacking locationPermissionLabel leaves id at R.id.locationPermissionLabel,
    // and getResourceName turns it into the package:id/locationPermissionLabel text in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
