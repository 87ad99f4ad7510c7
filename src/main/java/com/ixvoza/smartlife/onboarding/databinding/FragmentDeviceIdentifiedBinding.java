/*
 * Wraps the device-identified layout, a ConstraintLayout with cancel and confirm buttons, an
 * image, three localizable text views, a FrameLayout and a Guideline. inflate creates the tree and
 * passes it to bind. bind looks up the eight children one by one and stops at the first id it
 * cannot find. It returns a holder only when every lookup has succeeded, so each public field is
 * non-null after construction, and any change to the layout's ids must be matched here.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentDeviceIdentifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLocalizableButton cancelButton;

  @NonNull
  public final LocalizableTextView companionAppTextView;

  @NonNull
  public final PrimaryLocalizableButton confirmButton;

  @NonNull
  public final ImageView deviceIdentifiedImageView;

  @NonNull
  public final LocalizableTextView deviceNameTextView;

  /**
   * Bound only by its layout id. Nothing in this class reads it beyond checking that it exists.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * The Guideline is required like the other views, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LocalizableTextView localizableTextView2;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * same tree.
   */
  private FragmentDeviceIdentifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLocalizableButton cancelButton,
      @NonNull LocalizableTextView companionAppTextView,
      @NonNull PrimaryLocalizableButton confirmButton,
      @NonNull ImageView deviceIdentifiedImageView, @NonNull LocalizableTextView deviceNameTextView,
      @NonNull FrameLayout frameLayout2, @NonNull Guideline guideline,
      @NonNull LocalizableTextView localizableTextView2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.companionAppTextView = companionAppTextView;
    this.confirmButton = confirmButton;
    this.deviceIdentifiedImageView = deviceIdentifiedImageView;
    this.deviceNameTextView = deviceNameTextView;
    this.frameLayout2 = frameLayout2;
    this.guideline = guideline;
    this.localizableTextView2 = localizableTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceIdentifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceIdentifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_identified, parent, false);
    // The root was inflated detached, so it is added to parent only on request; a true flag with a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceIdentifiedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which view is reported when several are missing. If both cancelButton
    // and guideline were absent, the first break happens at cancelButton, so id is
    // R.id.cancelButton and only that one is named.
    missingId: {
      id = R.id.cancelButton;
      PrimaryLocalizableButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.companionAppTextView;
      LocalizableTextView companionAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (companionAppTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryLocalizableButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deviceIdentifiedImageView;
      ImageView deviceIdentifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdentifiedImageView == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      LocalizableTextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      // The fields are not null-checked again after construction; this chain of checks is what
      // backs their @NonNull markings.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.localizableTextView2;
      LocalizableTextView localizableTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (localizableTextView2 == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must also be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new FragmentDeviceIdentifiedBinding((ConstraintLayout) rootView, cancelButton,
          companionAppTextView, confirmButton, deviceIdentifiedImageView, deviceNameTextView,
          frameLayout2, guideline, localizableTextView2);
    }
    // id still holds the lookup that failed, and getResourceName expands it into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
