/*
 * Binds the unlock-device screen's layout, whose root is a ScrollView, to typed references for its
 * two buttons, a LinearLayout container, two FrameLayouts and two localizable text views. Callers
 * can inflate the layout through either inflate overload, and both end in bind, or they can hand
 * an already inflated root straight to bind. bind resolves each child by id in a fixed order and
 * builds an instance only when all seven are found. Otherwise it throws, naming the first id it
 * could not find. All fields are final, so a binding keeps referring to the views of the one tree
 * it was bound to.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentDeviceUnlockBinding implements ViewBinding {
  /**
   * Private, so callers reach the tree only through getRoot or the typed child fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SmartLifeButton unlockDeviceBtCancel;

  @NonNull
  public final SmartLifeButton unlockDeviceBtConfirm;

  @NonNull
  public final LinearLayout unlockDeviceContainerLl;

  @NonNull
  public final FrameLayout unlockDeviceFlFirstCheck;

  @NonNull
  public final FrameLayout unlockDeviceFlSecondCheck;

  @NonNull
  public final LocalizableTextView unlockDeviceTvFirstInfo;

  @NonNull
  public final LocalizableTextView unlockDeviceTvSecondInfo;

  private FragmentDeviceUnlockBinding(@NonNull ScrollView rootView,
      @NonNull SmartLifeButton unlockDeviceBtCancel,
      @NonNull SmartLifeButton unlockDeviceBtConfirm,
      @NonNull LinearLayout unlockDeviceContainerLl,
      @NonNull FrameLayout unlockDeviceFlFirstCheck,
      @NonNull FrameLayout unlockDeviceFlSecondCheck,
      @NonNull LocalizableTextView unlockDeviceTvFirstInfo,
      @NonNull LocalizableTextView unlockDeviceTvSecondInfo) {
    this.rootView = rootView;
    this.unlockDeviceBtCancel = unlockDeviceBtCancel;
    this.unlockDeviceBtConfirm = unlockDeviceBtConfirm;
    this.unlockDeviceContainerLl = unlockDeviceContainerLl;
    this.unlockDeviceFlFirstCheck = unlockDeviceFlFirstCheck;
    this.unlockDeviceFlSecondCheck = unlockDeviceFlSecondCheck;
    this.unlockDeviceTvFirstInfo = unlockDeviceTvFirstInfo;
    this.unlockDeviceTvSecondInfo = unlockDeviceTvSecondInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflated root gets no layout params
    // from a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies the root's layout params, and attaching happens separately below, so bind still
    // receives the layout root instead of the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_device_unlock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUnlockBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call, so
    // control reaches the throw below only when some view is missing.
    missingId: {
      id = R.id.unlock_device_bt_cancel;
      SmartLifeButton unlockDeviceBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceBtCancel == null) {
        break missingId;
      }

      id = R.id.unlock_device_bt_confirm;
      SmartLifeButton unlockDeviceBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceBtConfirm == null) {
        break missingId;
      }

      id = R.id.unlock_device_container_ll;
      LinearLayout unlockDeviceContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceContainerLl == null) {
        break missingId;
      }

      id = R.id.unlock_device_fl_first_check;
      FrameLayout unlockDeviceFlFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceFlFirstCheck == null) {
        break missingId;
      }

      id = R.id.unlock_device_fl_second_check;
      FrameLayout unlockDeviceFlSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceFlSecondCheck == null) {
        break missingId;
      }

      id = R.id.unlock_device_tv_first_info;
      LocalizableTextView unlockDeviceTvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceTvFirstInfo == null) {
        break missingId;
      }

      id = R.id.unlock_device_tv_second_info;
      LocalizableTextView unlockDeviceTvSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (unlockDeviceTvSecondInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here even after all seven children were found.
      return new FragmentDeviceUnlockBinding((ScrollView) rootView, unlockDeviceBtCancel,
          unlockDeviceBtConfirm, unlockDeviceContainerLl, unlockDeviceFlFirstCheck,
          unlockDeviceFlSecondCheck, unlockDeviceTvFirstInfo, unlockDeviceTvSecondInfo);
    }
    // getResourceName turns the last id tried into its full resource name, so the message names
    // the first view in lookup order that was absent, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
