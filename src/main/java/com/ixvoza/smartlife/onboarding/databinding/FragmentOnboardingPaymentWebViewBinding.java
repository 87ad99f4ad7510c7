/*
 * Binds the views of the onboarding payment web view layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout, attach it only on request,
 * and end in bind. bind can also take a root that is already inflated. It looks up seven required
 * children in a fixed order and builds the binding only when all seven exist; otherwise it throws,
 * naming the first missing id.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomWebView;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentOnboardingPaymentWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout, so callers need no cast; bind casts the given
   * root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout extraWebView;

  @NonNull
  public final CustomWebView genericWebView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout myBackButton;

  @NonNull
  public final FrameLayout myCloseButton;

  @NonNull
  public final LinearLayout redirectingContainer;

  @NonNull
  public final CustomWebView webViewForOtherPages;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of an instance is
   * null.
   */
  private FragmentOnboardingPaymentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout extraWebView, @NonNull CustomWebView genericWebView,
      @NonNull Loader loader, @NonNull FrameLayout myBackButton, @NonNull FrameLayout myCloseButton,
      @NonNull LinearLayout redirectingContainer, @NonNull CustomWebView webViewForOtherPages) {
    this.rootView = rootView;
    this.extraWebView = extraWebView;
    this.genericWebView = genericWebView;
    this.loader = loader;
    this.myBackButton = myBackButton;
    this.myCloseButton = myCloseButton;
    this.redirectingContainer = redirectingContainer;
    this.webViewForOtherPages = webViewForOtherPages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies its layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_onboarding_payment_web_view, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPaymentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // findChildViewById searches only below the root, never the root itself. The checks run in
    // field order, so when several views are absent only the earliest is reported.
    missingId: {
      id = R.id.extraWebView;
      LinearLayout extraWebView = ViewBindings.findChildViewById(rootView, id);
      if (extraWebView == null) {
        break missingId;
      }

      id = R.id.genericWebView;
      CustomWebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.myBackButton;
      FrameLayout myBackButton = ViewBindings.findChildViewById(rootView, id);
      if (myBackButton == null) {
        break missingId;
      }

      id = R.id.myCloseButton;
      FrameLayout myCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (myCloseButton == null) {
        break missingId;
      }

      id = R.id.redirectingContainer;
      LinearLayout redirectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (redirectingContainer == null) {
        break missingId;
      }

      id = R.id.webViewForOtherPages;
      CustomWebView webViewForOtherPages = ViewBindings.findChildViewById(rootView, id);
      if (webViewForOtherPages == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a FrameLayout.
      return new FragmentOnboardingPaymentWebViewBinding((FrameLayout) rootView, extraWebView,
          genericWebView, loader, myBackButton, myCloseButton, redirectingContainer,
          webViewForOtherPages);
    }
    // Example: if extraWebView and genericWebView are found but loader is not, id still equals
    // R.id.loader and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
