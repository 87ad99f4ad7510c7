/*
 * Holds typed references to the six required child views of the fragment_delete_account layout,
 * whose root is a ConstraintLayout. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and creates the holder only when every lookup succeeds.
 * Callers therefore get either a complete binding or a NullPointerException naming the first
 * absent id. All fields are final and set once by the private constructor.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.help.R;

/**
 * This class is responsible for binding fragment_delete_account.xml layout
 */

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactSupportLlContainer;

  @NonNull
  public final NestedScrollView contactSupportScroll;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentWebContainer;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final LinearLayout webviewLlContainer;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactSupportLlContainer,
      @NonNull NestedScrollView contactSupportScroll, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fragmentWebContainer, @NonNull LinearLayout loadingOverlay,
      @NonNull LinearLayout webviewLlContainer) {
    this.rootView = rootView;
    this.contactSupportLlContainer = contactSupportLlContainer;
    this.contactSupportScroll = contactSupportScroll;
    this.fragmentContainer = fragmentContainer;
    this.fragmentWebContainer = fragmentWebContainer;
    this.loadingOverlay = loadingOverlay;
    this.webviewLlContainer = webviewLlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters and the
    // returned view is the layout's own root, which bind needs; attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each search, so at a break it holds exactly the id that failed. With several views
    // missing, the first in this order is reported.
    missingId: {
      id = R.id.contact_support_ll_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the id.
      LinearLayout contactSupportLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLlContainer == null) {
        break missingId;
      }

      // Example: if contact_support_ll_container is found but this view is absent, the block exits
      // with id equal to R.id.contactSupportScroll and the message names that entry.
      id = R.id.contactSupportScroll;
      NestedScrollView contactSupportScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportScroll == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentWebContainer;
      FrameLayout fragmentWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebContainer == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.webview_ll_container;
      LinearLayout webviewLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewLlContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView,
          contactSupportLlContainer, contactSupportScroll, fragmentContainer,
          fragmentWebContainer, loadingOverlay, webviewLlContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
