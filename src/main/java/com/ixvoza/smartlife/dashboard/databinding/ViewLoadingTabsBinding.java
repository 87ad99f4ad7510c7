/*
 * Binds the view_loading_tabs layout, a ConstraintLayout root that holds a SmartLifeTabsSkeleton.
 * The loadingTabs field is the root itself rather than a child, so only the skeleton is looked up
 * by id. bind fails with the skeleton's resource name if that child is absent.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.tabs.SmartLifeTabsSkeleton;

public final class ViewLoadingTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingTabs;

  @NonNull
  public final SmartLifeTabsSkeleton skeleton;

  private ViewLoadingTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingTabs, @NonNull SmartLifeTabsSkeleton skeleton) {
    this.rootView = rootView;
    this.loadingTabs = loadingTabs;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // loadingTabs and getRoot() refer to the same ConstraintLayout. This cast runs before any
      // lookup, so a wrong root type throws ClassCastException before the skeleton is checked.
      ConstraintLayout loadingTabs = (ConstraintLayout) rootView;

      // This is the only id assignment, so a break here always reports the skeleton's id.
      id = R.id.skeleton;
      SmartLifeTabsSkeleton skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      return new ViewLoadingTabsBinding((ConstraintLayout) rootView, loadingTabs, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
