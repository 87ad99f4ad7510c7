/*
 * Wraps the cropview layout, whose root is a CropView with no bound children, so the binding holds
 * only the root. inflate can optionally add that root to a parent, and bind only null-checks and
 * casts it.
 */
package com.ixvoza.smartlife.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.R;
import com.ixvoza.smartlife.commonui.utils.cropping.CropView;

public final class CropviewBinding implements ViewBinding {
  @NonNull
  private final CropView rootView;

  private CropviewBinding(@NonNull CropView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CropView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cropview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException, rather than later at the
    // first use of getRoot.
    return new CropviewBinding((CropView) rootView);
  }
}
