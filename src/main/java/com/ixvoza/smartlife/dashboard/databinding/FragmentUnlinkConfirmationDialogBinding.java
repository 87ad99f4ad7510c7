/*
 * Binds the fragment_unlink_confirmation_dialog layout, whose root is a CommonConfirmationView.
 * bind performs no child lookup: it checks for null, casts the root, and stores it as both the
 * root and the single named field, so both refer to one view.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.CommonConfirmationView;
import com.ixvoza.smartlife.dashboard.R;

public final class FragmentUnlinkConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final CommonConfirmationView rootView;

  @NonNull
  public final CommonConfirmationView unlinkConfirmationDialogView;

  private FragmentUnlinkConfirmationDialogBinding(@NonNull CommonConfirmationView rootView,
      @NonNull CommonConfirmationView unlinkConfirmationDialogView) {
    this.rootView = rootView;
    this.unlinkConfirmationDialogView = unlinkConfirmationDialogView;
  }

  @Override
  @NonNull
  public CommonConfirmationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlinkConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlinkConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A non-null parent supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unlink_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlinkConfirmationDialogBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check fails with the name rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type. No missing-view
    // error is possible because nothing else is searched for.
    CommonConfirmationView unlinkConfirmationDialogView = (CommonConfirmationView) rootView;

    return new FragmentUnlinkConfirmationDialogBinding((CommonConfirmationView) rootView,
        unlinkConfirmationDialogView);
  }
}
