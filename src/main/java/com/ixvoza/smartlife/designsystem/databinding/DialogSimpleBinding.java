/*
 * Wraps the dialog_simple layout, whose root view is a SmartLifeDialogView; the binding keeps that
 * root and exposes no children. Both inflate forms end in bind, which checks for null and casts
 * the root to the dialog view type.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialogView;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final SmartLifeDialogView rootView;

  private DialogSimpleBinding(@NonNull SmartLifeDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartLifeDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides whether the view joins
    // it.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type makes this cast throw ClassCastException.
    return new DialogSimpleBinding((SmartLifeDialogView) rootView);
  }
}
