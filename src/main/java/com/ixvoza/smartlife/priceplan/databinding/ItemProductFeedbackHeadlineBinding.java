/*
 * Wraps a layout whose root view is itself the headline text view, so getRoot and headLineTextView
 * return the same LocalizableTextView. Both inflate overloads inflate the layout and end in bind,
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

public final class ItemProductFeedbackHeadlineBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  @NonNull
  public final LocalizableTextView headLineTextView;

  private ItemProductFeedbackHeadlineBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView headLineTextView) {
    this.rootView = rootView;
    this.headLineTextView = headLineTextView;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFeedbackHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFeedbackHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true then adds the view explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_feedback_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFeedbackHeadlineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this test makes a null argument fail
    // with an exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LocalizableTextView; otherwise this cast throws
    // ClassCastException.
    LocalizableTextView headLineTextView = (LocalizableTextView) rootView;

    return new ItemProductFeedbackHeadlineBinding((LocalizableTextView) rootView, headLineTextView);
  }
}
