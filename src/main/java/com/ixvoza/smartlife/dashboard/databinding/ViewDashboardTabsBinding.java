/*
 * Binds the dashboard tabs layout: a ConstraintLayout root holding a fragment container for the
 * tabs, an in-app message banner, and two included sub-layouts that get their own bindings.
 * inflate builds the root unattached, optionally adds it to parent, and then calls bind. bind
 * resolves the four children in order, wraps the two included views through their binding classes'
 * bind methods, and throws, naming the first ID it could not find.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class ViewDashboardTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView deviceTabs;

  @NonNull
  public final SmartLifeTextView inAppMessageBanner;

  /**
   * This is a nested binding for the info view, built by LayoutInfoViewWithShadowBinding.bind from
   * the view found under R.id.infoViewLayout.
   */
  @NonNull
  public final LayoutInfoViewWithShadowBinding infoViewLayout;

  @NonNull
  public final ViewLoadingTabsBinding loadingTabs;

  /**
   * This is the same object as rootView; the root serves as the tabs container.
   */
  @NonNull
  public final ConstraintLayout tabsContainer;

  private ViewDashboardTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView deviceTabs,
      @NonNull SmartLifeTextView inAppMessageBanner,
      @NonNull LayoutInfoViewWithShadowBinding infoViewLayout,
      @NonNull ViewLoadingTabsBinding loadingTabs,
      @NonNull ConstraintLayout tabsContainer) {
    this.rootView = rootView;
    this.deviceTabs = deviceTabs;
    this.inAppMessageBanner = inAppMessageBanner;
    this.infoViewLayout = infoViewLayout;
    this.loadingTabs = loadingTabs;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dashboard_tabs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceTabs;
      FragmentContainerView deviceTabs = ViewBindings.findChildViewById(rootView, id);
      if (deviceTabs == null) {
        break missingId;
      }

      id = R.id.inAppMessageBanner;
      SmartLifeTextView inAppMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageBanner == null) {
        break missingId;
      }

      id = R.id.infoViewLayout;
      View infoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoViewLayout == null) {
        break missingId;
      }
      // This runs before the loadingTabs lookup. Any exception thrown while binding the info view
      // propagates uncaught, and loadingTabs is never checked.
      LayoutInfoViewWithShadowBinding binding_infoViewLayout = LayoutInfoViewWithShadowBinding.bind(infoViewLayout);

      id = R.id.loadingTabs;
      View loadingTabs = ViewBindings.findChildViewById(rootView, id);
      if (loadingTabs == null) {
        break missingId;
      }
      ViewLoadingTabsBinding binding_loadingTabs = ViewLoadingTabsBinding.bind(loadingTabs);

      // There is no lookup or ID check here: the container is simply the root, cast only after
      // every child was found.
      ConstraintLayout tabsContainer = (ConstraintLayout) rootView;

      return new ViewDashboardTabsBinding((ConstraintLayout) rootView, deviceTabs, inAppMessageBanner,
          binding_infoViewLayout, binding_loadingTabs, tabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
