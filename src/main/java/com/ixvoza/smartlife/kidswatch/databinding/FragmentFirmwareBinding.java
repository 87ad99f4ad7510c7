/*
 * Holds typed references to the views of the firmware screen layout, so callers can reach them
 * without their own id lookups. The inflate overloads build the view tree from
 * R.layout.fragment_firmware and pass its root to bind. bind looks up each required child by id in
 * a fixed order. It either returns a binding holding all ten views or throws, naming the first one
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * exists only when every child was found.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView;
import com.ixvoza.smartlife.commonui.customviews.ListLoadingView;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentFirmwareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonInfoOrErrorView commonInfoOrErrorView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final MessageBarView errorSnackbar;

  /**
   * ConstraintLayout Group: a visibility change on it applies to every view it references, so one
   * call shows or hides the whole block of update details.
   */
  @NonNull
  public final Group firmwareUpdateInfo;

  @NonNull
  public final ListLoadingView loading;

  /**
   * A second Group, separate from firmwareUpdateInfo, so the no-update block can be toggled
   * independently of the update block.
   */
  @NonNull
  public final Group noFirmwareUpdateInfo;

  @NonNull
  public final PrimaryLocalizableButton updateButton;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final LocalizableTextView versionSubTitle;

  @NonNull
  public final LocalizableTextView versionTitle;

  private FragmentFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInfoOrErrorView commonInfoOrErrorView, @NonNull ImageView deviceImage,
      @NonNull MessageBarView errorSnackbar, @NonNull Group firmwareUpdateInfo,
      @NonNull ListLoadingView loading, @NonNull Group noFirmwareUpdateInfo,
      @NonNull PrimaryLocalizableButton updateButton, @NonNull ProgressBar updateProgress,
      @NonNull LocalizableTextView versionSubTitle, @NonNull LocalizableTextView versionTitle) {
    this.rootView = rootView;
    this.commonInfoOrErrorView = commonInfoOrErrorView;
    this.deviceImage = deviceImage;
    this.errorSnackbar = errorSnackbar;
    this.firmwareUpdateInfo = firmwareUpdateInfo;
    this.loading = loading;
    this.noFirmwareUpdateInfo = noFirmwareUpdateInfo;
    this.updateButton = updateButton;
    this.updateProgress = updateProgress;
    this.versionSubTitle = versionSubTitle;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so LayoutInflater can build the root's layout
    // params for that parent type while still returning the inflated root instead of the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_firmware, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.commonInfoOrErrorView;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id; each check here treats that null as a missing view.
      CommonInfoOrErrorView commonInfoOrErrorView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoOrErrorView == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.errorSnackbar;
      MessageBarView errorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (errorSnackbar == null) {
        break missingId;
      }

      id = R.id.firmwareUpdateInfo;
      Group firmwareUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      ListLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noFirmwareUpdateInfo;
      Group noFirmwareUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (noFirmwareUpdateInfo == null) {
        break missingId;
      }

      id = R.id.updateButton;
      PrimaryLocalizableButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateProgress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.versionSubTitle;
      LocalizableTextView versionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionSubTitle == null) {
        break missingId;
      }

      id = R.id.versionTitle;
      LocalizableTextView versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of producing a binding.
      return new FragmentFirmwareBinding((ConstraintLayout) rootView, commonInfoOrErrorView,
          deviceImage, errorSnackbar, firmwareUpdateInfo, loading, noFirmwareUpdateInfo,
          updateButton, updateProgress, versionSubTitle, versionTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // commonInfoOrErrorView is found but deviceImage is not, id is R.id.deviceImage,
    // getResourceName yields a name ending in id/deviceImage, and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
