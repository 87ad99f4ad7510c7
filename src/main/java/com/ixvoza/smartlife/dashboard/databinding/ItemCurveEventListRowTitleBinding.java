/*
 * Binds the item_curve_event_list_row_title layout, whose top view is an EventListRow, without
 * looking up any children. bind rejects null, casts the root, and stores that single view as both
 * rootView and itemContainer.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRow;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemCurveEventListRowTitleBinding implements ViewBinding {
  @NonNull
  private final EventListRow rootView;

  /**
   * This is the same EventListRow that getRoot returns, exposed as a typed public field.
   */
  @NonNull
  public final EventListRow itemContainer;

  private ItemCurveEventListRowTitleBinding(@NonNull EventListRow rootView,
      @NonNull EventListRow itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public EventListRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveEventListRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveEventListRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own top view because attachToRoot is false, and that view
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_curve_event_list_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveEventListRowTitleBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EventListRow itemContainer = (EventListRow) rootView;

    return new ItemCurveEventListRowTitleBinding((EventListRow) rootView, itemContainer);
  }
}
