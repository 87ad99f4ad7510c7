/*
 * Binds fragment_dashboard, a DrawerLayout root holding a MotionLayout, two NavigationViews, two
 * Guidelines and two included sub-layouts, to public fields. bind() resolves ten children by id in
 * declaration order, stops at the first missing one and throws with its name. The carousel and
 * tabs includes are found as plain views and wrapped in their own binding types, while
 * drawerLayout is the root itself. inflate() only builds the tree and leaves all checks to bind(),
 * so both ways of creating a binding fail in the same way.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ixvoza.smartlife.dashboard.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Guideline bottomOfCollapsedCarouselGuideline;

  @NonNull
  public final Guideline bottomOfExpandedCarouselGuideline;

  @NonNull
  public final ViewDashboardCarouselBinding carouselContainer;

  @NonNull
  public final MotionLayout dashboardContainer;

  @NonNull
  public final NavigationView drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fullScreenLoading;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout spacerToBottom;

  @NonNull
  public final ViewDashboardTabsBinding tabsContainer;

  private FragmentDashboardBinding(@NonNull DrawerLayout rootView, @NonNull ImageView appLogo,
      @NonNull Guideline bottomOfCollapsedCarouselGuideline,
      @NonNull Guideline bottomOfExpandedCarouselGuideline,
      @NonNull ViewDashboardCarouselBinding carouselContainer,
      @NonNull MotionLayout dashboardContainer, @NonNull NavigationView drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fullScreenLoading,
      @NonNull NavigationView navView, @NonNull LinearLayout spacerToBottom,
      @NonNull ViewDashboardTabsBinding tabsContainer) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomOfCollapsedCarouselGuideline = bottomOfCollapsedCarouselGuideline;
    this.bottomOfExpandedCarouselGuideline = bottomOfExpandedCarouselGuideline;
    this.carouselContainer = carouselContainer;
    this.dashboardContainer = dashboardContainer;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.fullScreenLoading = fullScreenLoading;
    this.navView = navView;
    this.spacerToBottom = spacerToBottom;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add is done here and not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent, since only the
      // first is named.
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // Guidelines are views too, so they are resolved and null-checked like any other child; the
      // snake_case ids map to camelCase fields.
      id = R.id.bottom_of_collapsed_carousel_guideline;
      Guideline bottomOfCollapsedCarouselGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfCollapsedCarouselGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_of_expanded_carousel_guideline;
      Guideline bottomOfExpandedCarouselGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfExpandedCarouselGuideline == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      View carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }
      // Reached only when the include root exists, so the nested bind() never receives null.
      ViewDashboardCarouselBinding carouselContainerBinding = ViewDashboardCarouselBinding.bind(carouselContainer);

      id = R.id.dashboardContainer;
      MotionLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.drawer;
      NavigationView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // This sits mid-sequence to follow field order, but it is the root cast and cannot be
      // missing; a root that is not a DrawerLayout throws ClassCastException here, only after the
      // six lookups above succeed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fullScreenLoading;
      FrameLayout fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.spacer_to_bottom;
      LinearLayout spacerToBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerToBottom == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      View tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }
      // Wrapped the same way as the carousel include.
      ViewDashboardTabsBinding tabsContainerBinding = ViewDashboardTabsBinding.bind(tabsContainer);

      // rootView and drawerLayout are the same object, and the two included bindings are passed in
      // place of their raw views.
      return new FragmentDashboardBinding((DrawerLayout) rootView, appLogo,
          bottomOfCollapsedCarouselGuideline, bottomOfExpandedCarouselGuideline,
          carouselContainerBinding, dashboardContainer, drawer, drawerLayout, fullScreenLoading,
          navView, spacerToBottom, tabsContainerBinding);
    }
    // For example, if navView is absent, id still holds R.id.navView when the block is left, so
    // that name is reported and spacer_to_bottom and tabsContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
