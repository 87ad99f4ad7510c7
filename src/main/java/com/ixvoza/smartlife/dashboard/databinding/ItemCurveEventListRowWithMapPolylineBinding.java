/*
 * Wraps the inflated item_curve_event_list_row_with_map_polyline layout, whose root is itself an
 * EventListRowWithMapPolylineView, and exposes that view twice: as the root and as itemContainer.
 * Both inflate overloads funnel into bind, which only casts the root, so a layout whose root has
 * another type fails there with a ClassCastException.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowWithMapPolylineView;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemCurveEventListRowWithMapPolylineBinding implements ViewBinding {
  @NonNull
  private final EventListRowWithMapPolylineView rootView;

  @NonNull
  public final EventListRowWithMapPolylineView itemContainer;

  private ItemCurveEventListRowWithMapPolylineBinding(
      @NonNull EventListRowWithMapPolylineView rootView,
      @NonNull EventListRowWithMapPolylineView itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public EventListRowWithMapPolylineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveEventListRowWithMapPolylineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveEventListRowWithMapPolylineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout params and the returned view is the
    // row itself; the explicit addView below attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_curve_event_list_row_with_map_polyline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveEventListRowWithMapPolylineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemContainer and rootView are the same object; no child lookup is done.
    EventListRowWithMapPolylineView itemContainer = (EventListRowWithMapPolylineView) rootView;

    return new ItemCurveEventListRowWithMapPolylineBinding((EventListRowWithMapPolylineView) rootView, itemContainer);
  }
}
