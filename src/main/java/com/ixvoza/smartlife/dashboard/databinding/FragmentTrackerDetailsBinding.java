/*
 * Binds the tracker details layout: a ConstraintLayout root with tabs, a ViewPager2, a constraint
 * Group, a loader, a snackbar, a message bar, a shadow view, and two sub-bindings for included
 * layouts. inflate builds R.layout.fragment_tracker_details and calls bind. bind takes the root
 * itself as constraintLayout, then resolves nine child ids in a fixed order, stopping at the first
 * missing one and throwing with its resource name. On success all eleven fields are filled through
 * the private constructor, so no binding is built from a partial tree.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;
import com.ixvoza.smartlife.designsystem.components.tabs.SmartLifeTabsPrimary;

public final class FragmentTrackerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root again rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting it
   * changes those views together.
   */
  @NonNull
  public final Group deviceTabContent;

  @NonNull
  public final SmartLifeTabsPrimary deviceTabs;

  /**
   * A nested binding over the included view under R.id.infoViewLayout; its children are reached
   * through it, not through this class.
   */
  @NonNull
  public final LayoutInfoViewWithShadowBinding infoViewLayout;

  @NonNull
  public final ViewLoadingTabsBinding loadingTabView;

  @NonNull
  public final MessageBarView messageBarViewDetails;

  @NonNull
  public final Loader progressBar;

  @NonNull
  public final SmartLifeSnackbarView snackbarView;

  @NonNull
  public final View tabShadow;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTrackerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group deviceTabContent,
      @NonNull SmartLifeTabsPrimary deviceTabs, @NonNull LayoutInfoViewWithShadowBinding infoViewLayout,
      @NonNull ViewLoadingTabsBinding loadingTabView, @NonNull MessageBarView messageBarViewDetails,
      @NonNull Loader progressBar, @NonNull SmartLifeSnackbarView snackbarView,
      @NonNull View tabShadow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.deviceTabContent = deviceTabContent;
    this.deviceTabs = deviceTabs;
    this.infoViewLayout = infoViewLayout;
    this.loadingTabView = loadingTabView;
    this.messageBarViewDetails = messageBarViewDetails;
    this.progressBar = progressBar;
    this.snackbarView = snackbarView;
    this.tabShadow = tabShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, it must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tracker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This step cannot break out, since it uses the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.deviceTabContent;
      // findChildViewById's generic result is cast to Group. A view of another class under this id
      // throws ClassCastException rather than breaking out.
      Group deviceTabContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceTabContent == null) {
        break missingId;
      }

      id = R.id.deviceTabs;
      SmartLifeTabsPrimary deviceTabs = ViewBindings.findChildViewById(rootView, id);
      if (deviceTabs == null) {
        break missingId;
      }

      id = R.id.infoViewLayout;
      View infoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoViewLayout == null) {
        break missingId;
      }
      LayoutInfoViewWithShadowBinding binding_infoViewLayout = LayoutInfoViewWithShadowBinding.bind(infoViewLayout);

      id = R.id.loadingTabView;
      View loadingTabView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTabView == null) {
        break missingId;
      }
      ViewLoadingTabsBinding binding_loadingTabView = ViewLoadingTabsBinding.bind(loadingTabView);

      id = R.id.messageBarViewDetails;
      MessageBarView messageBarViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (messageBarViewDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.tabShadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTrackerDetailsBinding((ConstraintLayout) rootView, constraintLayout,
          deviceTabContent, deviceTabs, binding_infoViewLayout, binding_loadingTabView,
          messageBarViewDetails, progressBar, snackbarView, tabShadow, viewPager);
    }
    // If deviceTabContent and deviceTabs are found but infoViewLayout is not, id holds
    // R.id.infoViewLayout, and neither nested binding has been created yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
