/*
 * Binds the subscriptions header layout, which consists of a single LocalizableTextView that is
 * both root and headerTitle. inflate creates the view and bind wraps it without any child lookups,
 * so the only failures are a null root or a root of another type.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemSubscriptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  @NonNull
  public final LocalizableTextView headerTitle;

  private ItemSubscriptionsHeaderBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the header text view as the returned root; addView attaches it afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscriptions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTitle aliases rootView, so setting text on either changes the same view.
    LocalizableTextView headerTitle = (LocalizableTextView) rootView;

    return new ItemSubscriptionsHeaderBinding((LocalizableTextView) rootView, headerTitle);
  }
}
