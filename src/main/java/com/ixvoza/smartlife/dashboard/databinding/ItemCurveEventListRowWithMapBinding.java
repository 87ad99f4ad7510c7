/*
 * Binds the item_curve_event_list_row_with_map layout, whose top view is an
 * EventListRowWithMapView, with no child lookups. bind rejects null, casts the root and stores the
 * same view in both fields, so itemContainer and getRoot always agree.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowWithMapView;
import com.ixvoza.smartlife.dashboard.R;

public final class ItemCurveEventListRowWithMapBinding implements ViewBinding {
  @NonNull
  private final EventListRowWithMapView rootView;

  @NonNull
  public final EventListRowWithMapView itemContainer;

  private ItemCurveEventListRowWithMapBinding(@NonNull EventListRowWithMapView rootView,
      @NonNull EventListRowWithMapView itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public EventListRowWithMapView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so there is nothing to supply layout parameters for the
   * root.
   */
  @NonNull
  public static ItemCurveEventListRowWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveEventListRowWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curve_event_list_row_with_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveEventListRowWithMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This check keeps a null root from being cast and stored, since a null cast does not throw.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the top view is not an EventListRowWithMapView.
    EventListRowWithMapView itemContainer = (EventListRowWithMapView) rootView;

    return new ItemCurveEventListRowWithMapBinding((EventListRowWithMapView) rootView, itemContainer);
  }
}
