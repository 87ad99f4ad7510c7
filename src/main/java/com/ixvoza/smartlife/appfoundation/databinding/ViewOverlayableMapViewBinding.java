/*
 * Binds the view_overlayable_map_view layout straight into an existing parent. The parent itself
 * becomes the binding's root, and a decoration FrameLayout and a MapView are found among its
 * descendants. The inflate step has to run before bind, because the two children exist in the
 * parent only after inflation. bind finds the decoration container first and then the map view,
 * and throws naming the first ID it cannot find.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvoza.smartlife.appfoundation.R;

public final class ViewOverlayableMapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout decorationContainer;

  @NonNull
  public final MapView mapView;

  private ViewOverlayableMapViewBinding(@NonNull View rootView,
      @NonNull FrameLayout decorationContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.decorationContainer = decorationContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayableMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and the parent then serves
    // as the root. Without one there is nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why no separate
    // addView call is made and the return value is not used.
    inflater.inflate(R.layout.view_overlayable_map_view, parent);
    // The parent is bound rather than the inflated result, so getRoot returns the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewOverlayableMapViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so the exception after the block reports the first
    // child that is absent, either decorationContainer or mapView.
    missingId: {
      id = R.id.decorationContainer;
      FrameLayout decorationContainer = ViewBindings.findChildViewById(rootView, id);
      if (decorationContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ViewOverlayableMapViewBinding(rootView, decorationContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
