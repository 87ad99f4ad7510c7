/*
 * Wraps a layout whose root view is itself the section title text view, so getRoot and
 * sectionTitle return the same object. Both inflate overloads create the view and finish in bind,
 * which can also wrap a view inflated elsewhere.
 */
package com.ixvoza.smartlife.priceplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.priceplan.R;

public final class ItemAddonHeaderBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  @NonNull
  public final LocalizableTextView sectionTitle;

  private ItemAddonHeaderBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attachment is left to
    // the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_addon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LocalizableTextView, or this cast throws ClassCastException.
    LocalizableTextView sectionTitle = (LocalizableTextView) rootView;

    return new ItemAddonHeaderBinding((LocalizableTextView) rootView, sectionTitle);
  }
}
