/*
 * Binds the fragment_bluetooth_permission_error layout: a ConstraintLayout root holding two
 * SmartLifeButton children, an ImageView and a SmartLifeTextView. The inflate overloads produce
 * the view tree and hand it to bind. bind resolves the four children by ID in a fixed order and
 * either returns a binding with every field set or throws on the first absent one. Callers then
 * reach the buttons, icon and title through the public final fields instead of searching the tree.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentBluetoothPermissionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton bluetoothButton;

  @NonNull
  public final SmartLifeButton fallbackButton;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final SmartLifeTextView pageTitle;

  private FragmentBluetoothPermissionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton bluetoothButton, @NonNull SmartLifeButton fallbackButton,
      @NonNull ImageView pageIcon, @NonNull SmartLifeTextView pageTitle) {
    this.rootView = rootView;
    this.bluetoothButton = bluetoothButton;
    this.fallbackButton = fallbackButton;
    this.pageIcon = pageIcon;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; adding the view is
    // left to the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_bluetooth_permission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothPermissionErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result leaves id naming that view; lookups
    // stop at the first gap, e.g. with pageIcon absent, pageTitle is never searched and the
    // message names pageIcon.
    missingId: {
      id = R.id.bluetoothButton;
      SmartLifeButton bluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothButton == null) {
        break missingId;
      }

      id = R.id.fallbackButton;
      SmartLifeButton fallbackButton = ViewBindings.findChildViewById(rootView, id);
      if (fallbackButton == null) {
        break missingId;
      }

      id = R.id.pageIcon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      SmartLifeTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentBluetoothPermissionErrorBinding((ConstraintLayout) rootView, bluetoothButton,
          fallbackButton, pageIcon, pageTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
