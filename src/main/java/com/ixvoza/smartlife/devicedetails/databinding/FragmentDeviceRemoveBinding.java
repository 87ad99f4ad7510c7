/*
 * Wraps the device-removal layout, rooted in a FrameLayout, in a holder for its cancel and remove
 * buttons and a nested loading-overlay binding. Either inflate overload inflates the layout and
 * forwards the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.devicedetails.R;

public final class FragmentDeviceRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartLifeButton cancelButton;

  @NonNull
  public final IncludeLoadingOverlayBinding loadingOverlay;

  @NonNull
  public final SmartLifeButton removeDeviceButton;

  private FragmentDeviceRemoveBinding(@NonNull FrameLayout rootView,
      @NonNull SmartLifeButton cancelButton, @NonNull IncludeLoadingOverlayBinding loadingOverlay,
      @NonNull SmartLifeButton removeDeviceButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loadingOverlay = loadingOverlay;
    this.removeDeviceButton = removeDeviceButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true with a null parent fails at
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_device_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRemoveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the exact view that was not found.
    missingId: {
      id = R.id.cancelButton;
      SmartLifeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // The overlay is null-checked as a plain View before being wrapped by
      // IncludeLoadingOverlayBinding.bind. The holder keeps that wrapper, not the raw view.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      IncludeLoadingOverlayBinding binding_loadingOverlay = IncludeLoadingOverlayBinding.bind(loadingOverlay);

      id = R.id.removeDeviceButton;
      SmartLifeButton removeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise a ClassCastException follows even after every
      // lookup succeeded.
      return new FragmentDeviceRemoveBinding((FrameLayout) rootView, cancelButton,
          binding_loadingOverlay, removeDeviceButton);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
