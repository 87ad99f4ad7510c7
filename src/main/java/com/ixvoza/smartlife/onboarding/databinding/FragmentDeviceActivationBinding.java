/*
 * Wraps the device-activation layout, whose root view is itself a Loader, in a typed holder. The
 * inflate overloads build the view tree and pass it to bind, which casts the root and stores that
 * one object both as the root and as the loader field. No child lookup is needed.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentDeviceActivationBinding implements ViewBinding {
  @NonNull
  private final Loader rootView;

  @NonNull
  public final Loader loader;

  private FragmentDeviceActivationBinding(@NonNull Loader rootView, @NonNull Loader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public Loader getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // that parent; attaching, when requested, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_device_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceActivationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Loader fails here with a ClassCastException rather than the
    // missing-view error used by layouts with children.
    Loader loader = (Loader) rootView;

    return new FragmentDeviceActivationBinding((Loader) rootView, loader);
  }
}
