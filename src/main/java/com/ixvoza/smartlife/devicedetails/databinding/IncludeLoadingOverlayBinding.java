/*
 * Wraps the loading overlay layout, whose root is a single LinearLayout, so other bindings can
 * hold it as a typed object. There are no children to look up: bind casts the root and uses that
 * one view for both getRoot and the loadingOverlay field.
 */
package com.ixvoza.smartlife.devicedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.devicedetails.R;

public final class IncludeLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a separate field under the view's id name.
   */
  @NonNull
  public final LinearLayout loadingOverlay;

  private IncludeLoadingOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingOverlay) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingOverlayBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds in Java.
    // Without this check a null root would pass the casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout loadingOverlay = (LinearLayout) rootView;

    return new IncludeLoadingOverlayBinding((LinearLayout) rootView, loadingOverlay);
  }
}
