/*
 * Holds typed references to a layout whose root is a ScrollView, with a BadgeView header, two
 * SmartLifeTextViews and two SmartLifeButtons. Either inflate overload builds the layout and calls
 * bind. bind looks up the five children in a fixed order, builds the holder only when all are
 * found and otherwise throws, naming the first missing id. The root is not a field of its own;
 * only getRoot() exposes it.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.badge.BadgeView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentAddDeviceSelectMethodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as BadgeView, so a view under this id of an incompatible type fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final BadgeView addDeviceSelectMethodIvHeader;

  @NonNull
  public final SmartLifeTextView addDeviceSelectMethodTvDescription;

  @NonNull
  public final SmartLifeButton manuallyEnterIdButton;

  @NonNull
  public final SmartLifeTextView registerYourSmartSim;

  @NonNull
  public final SmartLifeButton scanButton;

  private FragmentAddDeviceSelectMethodBinding(@NonNull ScrollView rootView,
      @NonNull BadgeView addDeviceSelectMethodIvHeader,
      @NonNull SmartLifeTextView addDeviceSelectMethodTvDescription,
      @NonNull SmartLifeButton manuallyEnterIdButton,
      @NonNull SmartLifeTextView registerYourSmartSim, @NonNull SmartLifeButton scanButton) {
    this.rootView = rootView;
    this.addDeviceSelectMethodIvHeader = addDeviceSelectMethodIvHeader;
    this.addDeviceSelectMethodTvDescription = addDeviceSelectMethodTvDescription;
    this.manuallyEnterIdButton = manuallyEnterIdButton;
    this.registerYourSmartSim = registerYourSmartSim;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSelectMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, while a given parent still
    // supplies layout params. attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_add_device_select_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSelectMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches the root's children and their descendants, not the root itself.
      id = R.id.add_device_select_method_iv_header;
      BadgeView addDeviceSelectMethodIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSelectMethodIvHeader == null) {
        break missingId;
      }

      id = R.id.add_device_select_method_tv_description;
      SmartLifeTextView addDeviceSelectMethodTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSelectMethodTvDescription == null) {
        break missingId;
      }

      id = R.id.manuallyEnterIdButton;
      SmartLifeButton manuallyEnterIdButton = ViewBindings.findChildViewById(rootView, id);
      if (manuallyEnterIdButton == null) {
        break missingId;
      }

      // Bound as a SmartLifeTextView; the two buttons are manuallyEnterIdButton and scanButton.
      id = R.id.register_your_smart_sim;
      SmartLifeTextView registerYourSmartSim = ViewBindings.findChildViewById(rootView, id);
      if (registerYourSmartSim == null) {
        break missingId;
      }

      id = R.id.scanButton;
      SmartLifeButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of another type throws
      // ClassCastException only when every child is present.
      return new FragmentAddDeviceSelectMethodBinding((ScrollView) rootView,
          addDeviceSelectMethodIvHeader, addDeviceSelectMethodTvDescription, manuallyEnterIdButton,
          registerYourSmartSim, scanButton);
    }
    // Only the first missing id in check order is named. For example, with both the header and
    // scanButton absent, the message names add_device_select_method_iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
