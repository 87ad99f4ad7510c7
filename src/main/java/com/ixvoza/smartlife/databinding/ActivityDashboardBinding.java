/*
 * Holds the views of an inflated activity_dashboard tree as final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind, and the constructor is
 * private, so bind is the only way to get an instance. bind looks the three ids up in order under
 * the root, casts the root to LinearLayout and builds the binding. The first id that finds nothing
 * ends the chain with a NullPointerException naming it.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;

/**
 * Binding for activity_dashboard: the toolbar with its progress spinner, over the container the
 * dashboard fragments are shown in.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Loader toolbarProgressSpinner;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar, @NonNull Loader toolbarProgressSpinner) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarProgressSpinner = toolbarProgressSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for its type. The attach
    // itself is decided by attachToParent, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarProgressSpinner;
      Loader toolbarProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressSpinner == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((LinearLayout) rootView, container, toolbar,
          toolbarProgressSpinner);
    }
    // Only the first missing id is reported: with the toolbar absent, id is left at R.id.toolbar,
    // the spinner is never looked up and the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
