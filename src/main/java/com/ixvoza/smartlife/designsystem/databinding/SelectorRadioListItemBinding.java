/*
 * Wraps the selector_radio_list_item layout, whose root view is a
 * SmartLifeSelectorRadioListItemView. That root is also exposed as selectorRadioListItem, so bind
 * performs no child lookups. The one-argument inflate builds a detached view, while the
 * three-argument form may add it to parent before binding.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorRadioListItemView;

public final class SelectorRadioListItemBinding implements ViewBinding {
  @NonNull
  private final SmartLifeSelectorRadioListItemView rootView;

  /**
   * Refers to the root view itself.
   */
  @NonNull
  public final SmartLifeSelectorRadioListItemView selectorRadioListItem;

  private SelectorRadioListItemBinding(@NonNull SmartLifeSelectorRadioListItemView rootView,
      @NonNull SmartLifeSelectorRadioListItemView selectorRadioListItem) {
    this.rootView = rootView;
    this.selectorRadioListItem = selectorRadioListItem;
  }

  @Override
  @NonNull
  public SmartLifeSelectorRadioListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorRadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorRadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.selector_radio_list_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorRadioListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException; the same object then
    // serves as both root and field.
    SmartLifeSelectorRadioListItemView selectorRadioListItem = (SmartLifeSelectorRadioListItemView) rootView;

    return new SelectorRadioListItemBinding((SmartLifeSelectorRadioListItemView) rootView, selectorRadioListItem);
  }
}
