/*
 * Holds the root and three id-bearing children of an inflated activity_welcome tree as final
 * fields. Instances come only from bind, because the constructor is private and both inflate
 * overloads end there. bind takes containerLayout straight from the root and looks the other three
 * ids up beneath it in field order. It throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixvoza.smartlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.R;

/**
 * Binding for activity_welcome. The root has an id and is also the containerLayout field; it
 * holds the toolbar, the in-app message banner and the login fragment container.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final TextView inAppMessageBanner;

  @NonNull
  public final FrameLayout loginFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull TextView inAppMessageBanner,
      @NonNull FrameLayout loginFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.inAppMessageBanner = inAppMessageBanner;
    this.loginFragmentContainer = loginFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // containerLayout is the root itself, so it comes from a cast rather than a lookup, because
      // findChildViewById searches only below the root and would never find it. A root that is not
      // a CoordinatorLayout throws ClassCastException here, before any id is checked.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.in_app_message_banner;
      TextView inAppMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageBanner == null) {
        break missingId;
      }

      id = R.id.login_fragment_container;
      FrameLayout loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and containerLayout are passed the same object, so getRoot() and containerLayout
      // always return one view.
      return new ActivityWelcomeBinding((CoordinatorLayout) rootView, containerLayout,
          inAppMessageBanner, loginFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
