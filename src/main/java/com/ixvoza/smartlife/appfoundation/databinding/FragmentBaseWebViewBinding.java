/*
 * Binds the fragment_base_web_view layout to typed fields: the web view, the included progress
 * bar, the redirecting container and its subtitle. inflate expands the layout without attaching
 * it, adds it to a parent only on request, then hands the root to bind. bind looks the views up in
 * a fixed order and builds the holder only when every one is present; otherwise it throws an
 * exception naming the first missing id. The holder keeps the root FrameLayout and returns it from
 * getRoot, so bind must be given a view whose root is a FrameLayout.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.commonui.databinding.CommonProgressBarBinding;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView genericWebView;

  /**
   * Holds the binding of the included progress bar layout rather than a plain view, so the views
   * inside that include are reached through this object's own fields.
   */
  @NonNull
  public final CommonProgressBarBinding progressBar;

  @NonNull
  public final ConstraintLayout redirectingContainer;

  @NonNull
  public final SmartLifeTextView redirectingSubtitle;

  private FragmentBaseWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomWebView genericWebView, @NonNull CommonProgressBarBinding progressBar,
      @NonNull ConstraintLayout redirectingContainer,
      @NonNull SmartLifeTextView redirectingSubtitle) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
    this.progressBar = progressBar;
    this.redirectingContainer = redirectingContainer;
    this.redirectingSubtitle = redirectingSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters for the root.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so on break id still names the view that was not found.
    // For example, if the web view is found but progressBar is absent, id equals R.id.progressBar
    // when the block is left.
    missingId: {
      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The include is bound only after its root was found, so a missing include is reported under
      // R.id.progressBar.
      CommonProgressBarBinding binding_progressBar = CommonProgressBarBinding.bind(progressBar);

      id = R.id.redirectingContainer;
      ConstraintLayout redirectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (redirectingContainer == null) {
        break missingId;
      }

      id = R.id.redirectingSubtitle;
      SmartLifeTextView redirectingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (redirectingSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new FragmentBaseWebViewBinding((FrameLayout) rootView, genericWebView,
          binding_progressBar, redirectingContainer, redirectingSubtitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
