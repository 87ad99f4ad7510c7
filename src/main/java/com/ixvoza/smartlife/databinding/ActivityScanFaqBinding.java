/*
 * Holds four id-bearing views of an inflated activity_scan_faq tree as final fields. The
 * constructor is private, so every instance comes from bind, which both inflate overloads call.
 * bind looks the ids up in field order beneath the root and casts the root to FrameLayout. It
 * stops at the first id that is absent, throwing a NullPointerException with that id's resource
 * name.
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

/**
 * Binding for activity_scan_faq: the container that slides in and out (toolbar and fragment
 * container) and the loading overlay drawn over it.
 */
public final class ActivityScanFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final FrameLayout loadingOverlayActivity;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScanFaqBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout homeFragmentContainer, @NonNull FrameLayout loadingOverlayActivity,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.homeFragmentContainer = homeFragmentContainer;
    this.loadingOverlayActivity = loadingOverlayActivity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout params
    // for that parent. The optional addView follows, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFaqBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is named in the exception.
    int id;
    // Lookups search below the root only, so a view whose id matches the root itself is never
    // found here; a null from any lookup jumps to the throw after this block.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The layout id is home_fragment_container; the field and local keep the same words in camel
      // case.
      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingOverlayActivity;
      FrameLayout loadingOverlayActivity = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException here means the root of the given view is not a FrameLayout.
      return new ActivityScanFaqBinding((FrameLayout) rootView, container, homeFragmentContainer,
          loadingOverlayActivity, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
