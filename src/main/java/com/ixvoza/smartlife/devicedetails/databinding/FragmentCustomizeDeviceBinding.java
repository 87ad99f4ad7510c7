/*
 * Wraps the customize-device layout, rooted in a CoordinatorLayout, in an immutable holder with
 * one public field per required view, including a nested binding for the loading overlay. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves every view by id
 * in a fixed order. It stops at the first one that cannot be found and throws a
 * NullPointerException naming it, so a holder exists only when every view is present. getRoot
 * returns the CoordinatorLayout itself; the other fields point into its hierarchy.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomFontEditText;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentCustomizeDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetGreyVeil;

  @NonNull
  public final ImageView deviceCustomizeAdd;

  @NonNull
  public final NestedScrollView deviceCustomizeBottomSheet;

  @NonNull
  public final SmartLifeButton deviceCustomizeCamera;

  @NonNull
  public final FrameLayout deviceCustomizeContainer;

  @NonNull
  public final FrameLayout deviceCustomizeEditImage;

  @NonNull
  public final CustomFontEditText deviceCustomizeEditText;

  @NonNull
  public final SmartLifeButton deviceCustomizeGallery;

  @NonNull
  public final ImageView deviceCustomizeImage;

  @NonNull
  public final SmartLifeButton deviceCustomizeRestore;

  /**
   * Stores a binding object rather than a bare view. It is built by
   * IncludeLoadingOverlayBinding.bind from the view found under the loadingOverlay id, and the
   * overlay's own children are reached through it.
   */
  @NonNull
  public final IncludeLoadingOverlayBinding loadingOverlay;

  private FragmentCustomizeDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetGreyVeil, @NonNull ImageView deviceCustomizeAdd,
      @NonNull NestedScrollView deviceCustomizeBottomSheet,
      @NonNull SmartLifeButton deviceCustomizeCamera,
      @NonNull FrameLayout deviceCustomizeContainer,
      @NonNull FrameLayout deviceCustomizeEditImage,
      @NonNull CustomFontEditText deviceCustomizeEditText,
      @NonNull SmartLifeButton deviceCustomizeGallery, @NonNull ImageView deviceCustomizeImage,
      @NonNull SmartLifeButton deviceCustomizeRestore,
      @NonNull IncludeLoadingOverlayBinding loadingOverlay) {
    this.rootView = rootView;
    this.bottomSheetGreyVeil = bottomSheetGreyVeil;
    this.deviceCustomizeAdd = deviceCustomizeAdd;
    this.deviceCustomizeBottomSheet = deviceCustomizeBottomSheet;
    this.deviceCustomizeCamera = deviceCustomizeCamera;
    this.deviceCustomizeContainer = deviceCustomizeContainer;
    this.deviceCustomizeEditImage = deviceCustomizeEditImage;
    this.deviceCustomizeEditText = deviceCustomizeEditText;
    this.deviceCustomizeGallery = deviceCustomizeGallery;
    this.deviceCustomizeImage = deviceCustomizeImage;
    this.deviceCustomizeRestore = deviceCustomizeRestore;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce layout parameters
    // from. The root is attached nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens separately through
    // addView. attachToParent true with a null parent therefore ends in a NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.fragment_customize_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching. A break therefore leaves id pointing at the view
    // that was not found, and the code after the block reports it.
    missingId: {
      // Lookups run in this order, and when several views are missing only the first in this
      // sequence is reported. For example, with both deviceCustomizeCamera and
      // deviceCustomizeImage absent, the message names deviceCustomizeCamera.
      id = R.id.bottomSheetGreyVeil;
      LinearLayout bottomSheetGreyVeil = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGreyVeil == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeAdd;
      ImageView deviceCustomizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeAdd == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeBottomSheet;
      NestedScrollView deviceCustomizeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeBottomSheet == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeCamera;
      SmartLifeButton deviceCustomizeCamera = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeCamera == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeContainer;
      FrameLayout deviceCustomizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeContainer == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeEditImage;
      FrameLayout deviceCustomizeEditImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeEditImage == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeEditText;
      CustomFontEditText deviceCustomizeEditText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeEditText == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeGallery;
      SmartLifeButton deviceCustomizeGallery = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeGallery == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeImage;
      ImageView deviceCustomizeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeImage == null) {
        break missingId;
      }

      id = R.id.deviceCustomizeRestore;
      SmartLifeButton deviceCustomizeRestore = ViewBindings.findChildViewById(rootView, id);
      if (deviceCustomizeRestore == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // The include is first found as a plain View so the usual null check applies. Only then is
      // it converted into its own binding, which is what the holder keeps.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      IncludeLoadingOverlayBinding binding_loadingOverlay = IncludeLoadingOverlayBinding.bind(loadingOverlay);

      // The cast requires the layout root to be a CoordinatorLayout. Otherwise a
      // ClassCastException is thrown even though every lookup above succeeded.
      return new FragmentCustomizeDeviceBinding((CoordinatorLayout) rootView, bottomSheetGreyVeil,
          deviceCustomizeAdd, deviceCustomizeBottomSheet, deviceCustomizeCamera,
          deviceCustomizeContainer, deviceCustomizeEditImage, deviceCustomizeEditText,
          deviceCustomizeGallery, deviceCustomizeImage, deviceCustomizeRestore,
          binding_loadingOverlay);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
