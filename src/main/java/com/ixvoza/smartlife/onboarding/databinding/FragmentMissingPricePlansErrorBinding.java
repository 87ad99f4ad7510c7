/*
 * Wraps the missing-price-plans error layout, whose root is an InfoView, in a typed holder.
 * inflate creates the view and passes it to bind, which casts the root and stores that one object
 * both as the root and as infoView. Callers fill in the error screen through that field.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentMissingPricePlansErrorBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentMissingPricePlansErrorBinding(@NonNull InfoView rootView,
      @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingPricePlansErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingPricePlansErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_missing_price_plans_error, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException;
    // the single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingPricePlansErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an InfoView; any other type throws a ClassCastException here,
    // since no child lookup is made.
    InfoView infoView = (InfoView) rootView;

    return new FragmentMissingPricePlansErrorBinding((InfoView) rootView, infoView);
  }
}
