/*
 * Binds the item_curve_event_list_row_header_with_icon layout, whose top view is an
 * EventListRowHeaderWithIcon, with no child lookups. bind rejects a null root, casts it, and
 * stores the one view as both the private root and the public itemContainer.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowHeaderWithIcon;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemCurveEventListRowHeaderWithIconBinding implements ViewBinding {
  @NonNull
  private final EventListRowHeaderWithIcon rootView;

  @NonNull
  public final EventListRowHeaderWithIcon itemContainer;

  private ItemCurveEventListRowHeaderWithIconBinding(@NonNull EventListRowHeaderWithIcon rootView,
      @NonNull EventListRowHeaderWithIcon itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public EventListRowHeaderWithIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveEventListRowHeaderWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveEventListRowHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own top view, which is the view
    // bind casts. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_curve_event_list_row_header_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveEventListRowHeaderWithIconBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view of any other type makes this cast throw ClassCastException.
    EventListRowHeaderWithIcon itemContainer = (EventListRowHeaderWithIcon) rootView;

    return new ItemCurveEventListRowHeaderWithIconBinding((EventListRowHeaderWithIcon) rootView,
        itemContainer);
  }
}
