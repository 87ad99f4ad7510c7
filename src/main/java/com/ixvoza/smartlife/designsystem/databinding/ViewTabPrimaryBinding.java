/*
 * Binds a layout whose root is itself a SmartLifeTextView, so there are no child fields and
 * getRoot returns that view with its specific type. inflate creates the view unattached and adds
 * it to the parent only on request; bind checks for null and casts.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewTabPrimaryBinding implements ViewBinding {
  @NonNull
  private final SmartLifeTextView rootView;

  private ViewTabPrimaryBinding(@NonNull SmartLifeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartLifeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_tab_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPrimaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other type throws ClassCastException here.
    return new ViewTabPrimaryBinding((SmartLifeTextView) rootView);
  }
}
