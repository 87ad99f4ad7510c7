/*
 * Binds the fragment_controllable_subscription layout, whose FrameLayout root holds single views
 * plus two included sub-layouts. bind() checks eight children by id in order. For the two includes
 * it finds the included root view and passes it to the nested binding's own bind(), so the public
 * loading and subscriptionDetails fields are bindings rather than views. The first missing id
 * stops the lookups and is reported by name, and nothing here catches a failure thrown inside a
 * nested bind().
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.info.InfoView;
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentControllableSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AvatarView deviceImage;

  @NonNull
  public final InfoView errorView;

  @NonNull
  public final ViewSubscriptionDetailsLoadingBinding loading;

  @NonNull
  public final SmartLifeSnackbarView snackbarView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewSubscriptionDetailsBinding subscriptionDetails;

  @NonNull
  public final SmartLifeTextView subscriptionSubtitle;

  private FragmentControllableSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull LinearLayout content,
      @NonNull AvatarView deviceImage, @NonNull InfoView errorView,
      @NonNull ViewSubscriptionDetailsLoadingBinding loading,
      @NonNull SmartLifeSnackbarView snackbarView, @NonNull TextView statusText,
      @NonNull ViewSubscriptionDetailsBinding subscriptionDetails,
      @NonNull SmartLifeTextView subscriptionSubtitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.content = content;
    this.deviceImage = deviceImage;
    this.errorView = errorView;
    this.loading = loading;
    this.snackbarView = snackbarView;
    this.statusText = statusText;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionSubtitle = subscriptionSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControllableSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControllableSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_controllable_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControllableSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // containerView is the root itself, not a child, so it needs no lookup and cannot be
      // missing; a root that is not a FrameLayout throws ClassCastException on this cast.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      AvatarView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.errorView;
      InfoView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because the include's root is wrapped in its own binding below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run, so any problem inside the
      // include surfaces before a later missing id is checked.
      ViewSubscriptionDetailsLoadingBinding loadingBinding = ViewSubscriptionDetailsLoadingBinding.bind(loading);

      id = R.id.snackbarView;
      SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      View subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }
      // Same two steps as loading: find the include root, then wrap it in its binding.
      ViewSubscriptionDetailsBinding subscriptionDetailsBinding = ViewSubscriptionDetailsBinding.bind(subscriptionDetails);

      id = R.id.subscriptionSubtitle;
      SmartLifeTextView subscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitle == null) {
        break missingId;
      }

      // rootView and containerView are the same object, passed twice.
      return new FragmentControllableSubscriptionBinding((FrameLayout) rootView, containerView,
          content, deviceImage, errorView, loadingBinding, snackbarView, statusText,
          subscriptionDetailsBinding, subscriptionSubtitle);
    }
    // id names the lookup that failed; for example, if statusText is absent, content through
    // snackbarView have passed and statusText is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
