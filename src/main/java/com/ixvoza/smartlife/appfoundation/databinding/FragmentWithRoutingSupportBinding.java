/*
 * Binds the fragment_with_routing_support layout under a CoordinatorLayout root: a bottom shadow,
 * a footer decoration container, a route info view, a route loader and a routing toolbar. inflate
 * expands the layout unattached, attaches it on request, and calls bind. bind looks up the five
 * children in that order and throws with the resource name of the first one absent. Only when all
 * five exist does it cast the root and build the holder, which getRoot returns.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.CustomToolbarWithTimeLabelView;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

public final class FragmentWithRoutingSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final FrameLayout footerDecorationContainer;

  @NonNull
  public final InfoView routeInfoView;

  @NonNull
  public final Loader routeLoader;

  @NonNull
  public final CustomToolbarWithTimeLabelView routingToolbar;

  private FragmentWithRoutingSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomShadow, @NonNull FrameLayout footerDecorationContainer,
      @NonNull InfoView routeInfoView, @NonNull Loader routeLoader,
      @NonNull CustomToolbarWithTimeLabelView routingToolbar) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.footerDecorationContainer = footerDecorationContainer;
    this.routeInfoView = routeInfoView;
    this.routeLoader = routeLoader;
    this.routingToolbar = routingToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithRoutingSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithRoutingSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_with_routing_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithRoutingSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so it names the view that was not found. If the first three
    // views exist but routeLoader does not, the break leaves id as R.id.routeLoader.
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.footerDecorationContainer;
      FrameLayout footerDecorationContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerDecorationContainer == null) {
        break missingId;
      }

      id = R.id.routeInfoView;
      InfoView routeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoView == null) {
        break missingId;
      }

      id = R.id.routeLoader;
      Loader routeLoader = ViewBindings.findChildViewById(rootView, id);
      if (routeLoader == null) {
        break missingId;
      }

      id = R.id.routingToolbar;
      CustomToolbarWithTimeLabelView routingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routingToolbar == null) {
        break missingId;
      }

      // None of the fields here is the root, so the CoordinatorLayout cast is checked only after
      // all five lookups succeed; a different root type then raises ClassCastException.
      return new FragmentWithRoutingSupportBinding((CoordinatorLayout) rootView, bottomShadow,
          footerDecorationContainer, routeInfoView, routeLoader, routingToolbar);
    }
    // Reached only after a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
