/*
 * Wraps a layout whose root view is itself a ProgressBar, so the binding has no child fields and
 * getRoot returns the bar directly.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.R;

public final class WhiteCircularProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private WhiteCircularProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.white_circular_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteCircularProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks for null and then casts. A root of any other
    // type fails with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhiteCircularProgressBarBinding((ProgressBar) rootView);
  }
}
