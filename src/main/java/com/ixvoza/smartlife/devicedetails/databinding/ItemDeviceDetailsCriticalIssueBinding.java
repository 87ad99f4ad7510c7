/*
 * Binds the critical-issue item, whose layout is just a SubscriptionInfoOrErrorView. bind performs
 * no lookups. After a null check it casts the root and uses that one view both as the root and as
 * the subscriptionInfoOrError field.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView;
import com.ixvoza.smartlife.devicedetails.R;

public final class ItemDeviceDetailsCriticalIssueBinding implements ViewBinding {
  @NonNull
  private final SubscriptionInfoOrErrorView rootView;

  /**
   * Same object as rootView, so both accessors return the one view.
   */
  @NonNull
  public final SubscriptionInfoOrErrorView subscriptionInfoOrError;

  private ItemDeviceDetailsCriticalIssueBinding(@NonNull SubscriptionInfoOrErrorView rootView,
      @NonNull SubscriptionInfoOrErrorView subscriptionInfoOrError) {
    this.rootView = rootView;
    this.subscriptionInfoOrError = subscriptionInfoOrError;
  }

  @Override
  @NonNull
  public SubscriptionInfoOrErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailsCriticalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailsCriticalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to produce layout params; the view is attached below, not
    // by the inflater.
    View root = inflater.inflate(R.layout.item_device_details_critical_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailsCriticalIssueBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation and the cast below accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    SubscriptionInfoOrErrorView subscriptionInfoOrError = (SubscriptionInfoOrErrorView) rootView;

    return new ItemDeviceDetailsCriticalIssueBinding((SubscriptionInfoOrErrorView) rootView,
        subscriptionInfoOrError);
  }
}
