/*
 * Binds the fragment_map_view layout under a CoordinatorLayout root. That root is exposed both by
 * getRoot and as coordinatorLayout, while constraintLayout is a descendant found by lookup.
 * inflate creates the layout unattached, attaches it when asked, and calls bind. bind finds the
 * constraint layout, casts the root, then finds the map view, the error message bar, the loaded
 * group and the footer decoration container, in that order. The first missing view ends the search
 * with an exception naming its id; when all are present, the holder is built.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.appfoundation.fragments.map.DecoratableMapView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DecoratableMapView decoratableMapView;

  @NonNull
  public final MessageBarView errorSnackbar;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, yet it is still a required
   * lookup here.
   */
  @NonNull
  public final Group loadedGroup;

  @NonNull
  public final FrameLayout mapViewFooterdecorationContainer;

  private FragmentMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DecoratableMapView decoratableMapView, @NonNull MessageBarView errorSnackbar,
      @NonNull Group loadedGroup, @NonNull FrameLayout mapViewFooterdecorationContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.decoratableMapView = decoratableMapView;
    this.errorSnackbar = errorSnackbar;
    this.loadedGroup = loadedGroup;
    this.mapViewFooterdecorationContainer = mapViewFooterdecorationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root, and requires a
    // non-null parent, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both decoratableMapView and loadedGroup are missing, the break happens at the first of
    // them, so id is R.id.decoratableMapView and only that view is named.
    missingId: {
      // Here constraintLayout is found by lookup, not taken from the root, so it can be missing
      // and is checked first.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast sits between lookups in field order. A root that is not a CoordinatorLayout
      // raises ClassCastException here, but only after constraintLayout was found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.decoratableMapView;
      DecoratableMapView decoratableMapView = ViewBindings.findChildViewById(rootView, id);
      if (decoratableMapView == null) {
        break missingId;
      }

      id = R.id.errorSnackbar;
      MessageBarView errorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (errorSnackbar == null) {
        break missingId;
      }

      id = R.id.loadedGroup;
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = R.id.mapViewFooterdecorationContainer;
      FrameLayout mapViewFooterdecorationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewFooterdecorationContainer == null) {
        break missingId;
      }

      // rootView fills both the root and the coordinatorLayout field.
      return new FragmentMapViewBinding((CoordinatorLayout) rootView, constraintLayout,
          coordinatorLayout, decoratableMapView, errorSnackbar, loadedGroup,
          mapViewFooterdecorationContainer);
    }
    // Turns the id that caused the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
