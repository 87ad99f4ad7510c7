/*
 * Binds the single-view view_intro_indicator layout, whose root is itself an ImageView. bind does
 * no child lookups, so it cannot fail on a missing id, only on a null root or a root that is not
 * an ImageView.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;

public final class ViewIntroIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView firstDot;

  private ViewIntroIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView firstDot) {
    this.rootView = rootView;
    this.firstDot = firstDot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_intro_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroIndicatorBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming the parameter; the casts below would
    // otherwise pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // firstDot is the root view itself, so firstDot and getRoot() return the same ImageView. A
    // root of any other class fails here with ClassCastException.
    ImageView firstDot = (ImageView) rootView;

    return new ViewIntroIndicatorBinding((ImageView) rootView, firstDot);
  }
}
