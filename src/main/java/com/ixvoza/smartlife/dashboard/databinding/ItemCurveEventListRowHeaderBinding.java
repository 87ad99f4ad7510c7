/*
 * Binds the item_curve_event_list_row_header layout, whose top view is itself an
 * EventListRowHeader. bind looks up no children. It checks the root for null, casts it, and stores
 * the same object as both root and itemContainer.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowHeader;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemCurveEventListRowHeaderBinding implements ViewBinding {
  @NonNull
  private final EventListRowHeader rootView;

  /**
   * This is the same object as rootView, kept as a public typed field because rootView is private.
   */
  @NonNull
  public final EventListRowHeader itemContainer;

  private ItemCurveEventListRowHeaderBinding(@NonNull EventListRowHeader rootView,
      @NonNull EventListRowHeader itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public EventListRowHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveEventListRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveEventListRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curve_event_list_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveEventListRowHeaderBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with null fields. It
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top view is not an EventListRowHeader.
    EventListRowHeader itemContainer = (EventListRowHeader) rootView;

    return new ItemCurveEventListRowHeaderBinding((EventListRowHeader) rootView, itemContainer);
  }
}
