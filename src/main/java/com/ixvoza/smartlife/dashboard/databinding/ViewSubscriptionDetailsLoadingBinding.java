/*
 * Wraps the view_subscription_details_loading layout and keeps only its FrameLayout root, with no
 * child ids looked up. Callers use it to inflate that layout and obtain the root through getRoot.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;

public final class ViewSubscriptionDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSubscriptionDetailsLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionDetailsLoadingBinding bind(@NonNull View rootView) {
    // This null test is the only check bind makes: a null root throws a NullPointerException
    // naming the parameter, since the cast below would otherwise accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewSubscriptionDetailsLoadingBinding((FrameLayout) rootView);
  }
}
