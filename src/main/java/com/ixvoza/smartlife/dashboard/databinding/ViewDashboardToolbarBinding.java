/*
 * Binds the dashboard toolbar's views: the burger menu frame with its icon and badge, a collapsed
 * carousel title with its container, an expanded carousel title, a notification placeholder and a
 * background view. inflate adds the layout's views directly into a required parent and then binds
 * that parent, so the parent becomes the binding root. bind looks up all eight children in a fixed
 * order and builds the binding only if every one exists. Otherwise it throws with the resource
 * name of the first missing ID.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.carousel.ExpandCarouselTitleView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewDashboardToolbarBinding implements ViewBinding {
  /**
   * This is the root handed to bind; when the binding is built through inflate, it is the caller's
   * parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout burgerMenu;

  @NonNull
  public final ImageView burgerMenuBadge;

  @NonNull
  public final ImageView burgerMenuIcon;

  @NonNull
  public final ExpandCarouselTitleView collapsedCarouselDeviceTitle;

  @NonNull
  public final FrameLayout collapsedCarouselDeviceTitleContainer;

  @NonNull
  public final SmartLifeTextView expandedCarouselDeviceTitle;

  /**
   * It is held as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View notificationPlaceholder;

  /**
   * It is also typed as a plain View; the lookup only needs a view with this ID to exist.
   */
  @NonNull
  public final View toolbarBackground;

  private ViewDashboardToolbarBinding(@NonNull View rootView, @NonNull FrameLayout burgerMenu,
      @NonNull ImageView burgerMenuBadge, @NonNull ImageView burgerMenuIcon,
      @NonNull ExpandCarouselTitleView collapsedCarouselDeviceTitle,
      @NonNull FrameLayout collapsedCarouselDeviceTitleContainer,
      @NonNull SmartLifeTextView expandedCarouselDeviceTitle,
      @NonNull View notificationPlaceholder, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.burgerMenu = burgerMenu;
    this.burgerMenuBadge = burgerMenuBadge;
    this.burgerMenuIcon = burgerMenuIcon;
    this.collapsedCarouselDeviceTitle = collapsedCarouselDeviceTitle;
    this.collapsedCarouselDeviceTitleContainer = collapsedCarouselDeviceTitleContainer;
    this.expandedCarouselDeviceTitle = expandedCarouselDeviceTitle;
    this.notificationPlaceholder = notificationPlaceholder;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime does not check @NonNull, so this guard makes a null parent fail with the message
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so bind receives parent and searches
    // its descendants. Those lookups also see any views parent already contained before inflation.
    inflater.inflate(R.layout.view_dashboard_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so a break carries the one that failed. For example,
    // with burgerMenuIcon absent, burgerMenu and burgerMenuBadge succeed, id is
    // R.id.burgerMenuIcon at the break, and the remaining five lookups never run.
    missingId: {
      id = R.id.burgerMenu;
      FrameLayout burgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenu == null) {
        break missingId;
      }

      id = R.id.burgerMenuBadge;
      ImageView burgerMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuBadge == null) {
        break missingId;
      }

      id = R.id.burgerMenuIcon;
      ImageView burgerMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuIcon == null) {
        break missingId;
      }

      id = R.id.collapsedCarouselDeviceTitle;
      ExpandCarouselTitleView collapsedCarouselDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedCarouselDeviceTitle == null) {
        break missingId;
      }

      id = R.id.collapsedCarouselDeviceTitleContainer;
      FrameLayout collapsedCarouselDeviceTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedCarouselDeviceTitleContainer == null) {
        break missingId;
      }

      id = R.id.expandedCarouselDeviceTitle;
      SmartLifeTextView expandedCarouselDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedCarouselDeviceTitle == null) {
        break missingId;
      }

      id = R.id.notificationPlaceholder;
      View notificationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new ViewDashboardToolbarBinding(rootView, burgerMenu, burgerMenuBadge, burgerMenuIcon,
          collapsedCarouselDeviceTitle, collapsedCarouselDeviceTitleContainer,
          expandedCarouselDeviceTitle, notificationPlaceholder, toolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
