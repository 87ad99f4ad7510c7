/*
 * Binds view_full_details_layout: a ConstraintLayout root holding a centered toolbar, a web view,
 * a loader and a redirecting container. inflate builds the tree and delegates to bind. bind
 * resolves four children by id in order and throws, naming the first one absent.
 * infoOrErrorContainer is not looked up: it is the root itself, so it and getRoot always return
 * the same object.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CenteredToolbar;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class ViewFullDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final CustomWebView genericWebView;

  /**
   * Same reference as rootView; bind assigns it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout infoOrErrorContainer;

  @NonNull
  public final Loader loader;

  @NonNull
  public final LinearLayout redirectingContainer;

  private ViewFullDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull CustomWebView genericWebView,
      @NonNull ConstraintLayout infoOrErrorContainer, @NonNull Loader loader,
      @NonNull LinearLayout redirectingContainer) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.genericWebView = genericWebView;
    this.infoOrErrorContainer = infoOrErrorContainer;
    this.loader = loader;
    this.redirectingContainer = redirectingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; false defers attachment to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.view_full_details_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order of checks is toolbar, web view, loader, redirecting container; a layout lacking both
    // the loader and the redirecting container reports loader.
    missingId: {
      id = R.id.closeableToolbar;
      CenteredToolbar closeableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeableToolbar == null) {
        break missingId;
      }

      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      // Taken from rootView between lookups without changing id, so a root of the wrong type shows
      // up as ClassCastException here, not as the missing-view exception.
      ConstraintLayout infoOrErrorContainer = (ConstraintLayout) rootView;

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.redirectingContainer;
      LinearLayout redirectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (redirectingContainer == null) {
        break missingId;
      }

      return new ViewFullDetailsLayoutBinding((ConstraintLayout) rootView, closeableToolbar,
          genericWebView, infoOrErrorContainer, loader, redirectingContainer);
    }
    // The message joins a fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
