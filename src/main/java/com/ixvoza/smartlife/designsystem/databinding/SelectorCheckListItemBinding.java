/*
 * Wraps the selector_check_list_item layout, whose root is a SmartLifeSelectorCheckListItemView.
 * The binding exposes that one view twice, as the root and as the selectorCheckListItem field, so
 * no child lookups are needed. inflate without a parent builds a detached view. With a parent, it
 * inflates first and adds the view only when attachToParent is true.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.listitem.SmartLifeSelectorCheckListItemView;

public final class SelectorCheckListItemBinding implements ViewBinding {
  @NonNull
  private final SmartLifeSelectorCheckListItemView rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final SmartLifeSelectorCheckListItemView selectorCheckListItem;

  private SelectorCheckListItemBinding(@NonNull SmartLifeSelectorCheckListItemView rootView,
      @NonNull SmartLifeSelectorCheckListItemView selectorCheckListItem) {
    this.rootView = rootView;
    this.selectorCheckListItem = selectorCheckListItem;
  }

  @Override
  @NonNull
  public SmartLifeSelectorCheckListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_check_list_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorCheckListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root come from the same cast, which fails with ClassCastException on any
    // other root type.
    SmartLifeSelectorCheckListItemView selectorCheckListItem = (SmartLifeSelectorCheckListItemView) rootView;

    return new SelectorCheckListItemBinding((SmartLifeSelectorCheckListItemView) rootView, selectorCheckListItem);
  }
}
