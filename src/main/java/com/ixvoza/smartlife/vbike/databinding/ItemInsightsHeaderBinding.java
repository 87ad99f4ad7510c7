/*
 * Binds the insights header item layout, whose root is itself a LocalizableTextView, so the
 * binding makes no child lookups.
 */
package com.ixvoza.smartlife.vbike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.vbike.R;

public final class ItemInsightsHeaderBinding implements ViewBinding {
  @NonNull
  private final LocalizableTextView rootView;

  /**
   * Refers to the same object as rootView; both fields come from the single view passed to bind.
   */
  @NonNull
  public final LocalizableTextView header;

  private ItemInsightsHeaderBinding(@NonNull LocalizableTextView rootView,
      @NonNull LocalizableTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LocalizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters; attachToParent set to true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_insights_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is reported here by name rather than by a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LocalizableTextView; anything else fails with
    // ClassCastException.
    LocalizableTextView header = (LocalizableTextView) rootView;

    return new ItemInsightsHeaderBinding((LocalizableTextView) rootView, header);
  }
}
