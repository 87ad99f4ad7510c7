/*
 * Binds the fragment_common_error layout, whose root view is an InfoView used both as getRoot and
 * as infoView. Each inflate path ends in bind, which only checks for null and casts; no child is
 * searched for.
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

public final class FragmentCommonErrorBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  @NonNull
  public final InfoView infoView;

  private FragmentCommonErrorBinding(@NonNull InfoView rootView, @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the flag decides on addView, so passing true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonErrorBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the root is not an InfoView; both fields end up
    // referring to this one view.
    InfoView infoView = (InfoView) rootView;

    return new FragmentCommonErrorBinding((InfoView) rootView, infoView);
  }
}
