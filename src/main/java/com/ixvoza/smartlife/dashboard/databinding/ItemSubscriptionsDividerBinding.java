/*
 * Binds the subscriptions divider layout, whose root is a plain FrameLayout with no child views
 * exposed. inflate builds the tree and bind only wraps the root, so the binding's sole content is
 * getRoot.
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

public final class ItemSubscriptionsDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSubscriptionsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscriptions_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionsDividerBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, so a null from a caller that ignores it fails here
    // with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with a ClassCastException.
    return new ItemSubscriptionsDividerBinding((FrameLayout) rootView);
  }
}
