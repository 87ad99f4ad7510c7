/*
 * Wraps a layout whose root is the only bound view, an InfoView, so bind() needs no child lookups.
 * It casts the root and stores it both as the root and as infoOrError. inflate() creates the tree
 * from fragment_controllable_subscription_result and hands it to bind().
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;

public final class FragmentControllableSubscriptionResultBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoOrError;

  private FragmentControllableSubscriptionResultBinding(@NonNull InfoView rootView,
      @NonNull InfoView infoOrError) {
    this.rootView = rootView;
    this.infoOrError = infoOrError;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControllableSubscriptionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControllableSubscriptionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_controllable_subscription_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControllableSubscriptionResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The NonNull annotation is not enforced at runtime, so a null root is checked here and
      // reported with the message rootView.
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    InfoView infoOrError = (InfoView) rootView;

    return new FragmentControllableSubscriptionResultBinding((InfoView) rootView, infoOrError);
  }
}
