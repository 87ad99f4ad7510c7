/*
 * Binds the plan terms and conditions layout to typed fields: a toolbar, a web view, a loader, two
 * buttons, a redirecting container and the root. Both inflate overloads inflate without attaching,
 * add the root to the parent only on request, then pass it to bind. bind finds each child in a
 * fixed order. It either returns a complete binding or throws, naming the first view it could not
 * find.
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
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.loader.Loader;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentPlanTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredToolbar closeableToolbar;

  @NonNull
  public final CustomWebView genericWebView;

  /**
   * Refers to the same ConstraintLayout as the root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout infoOrErrorContainer;

  @NonNull
  public final Loader loader;

  @NonNull
  public final SmartLifeButton planTCPrimaryCTA;

  @NonNull
  public final SmartLifeButton planTCSecondaryCTA;

  @NonNull
  public final LinearLayout redirectingContainer;

  private FragmentPlanTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredToolbar closeableToolbar, @NonNull CustomWebView genericWebView,
      @NonNull ConstraintLayout infoOrErrorContainer, @NonNull Loader loader,
      @NonNull SmartLifeButton planTCPrimaryCTA, @NonNull SmartLifeButton planTCSecondaryCTA,
      @NonNull LinearLayout redirectingContainer) {
    this.rootView = rootView;
    this.closeableToolbar = closeableToolbar;
    this.genericWebView = genericWebView;
    this.infoOrErrorContainer = infoOrErrorContainer;
    this.loader = loader;
    this.planTCPrimaryCTA = planTCPrimaryCTA;
    this.planTCSecondaryCTA = planTCSecondaryCTA;
    this.redirectingContainer = redirectingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plan_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow field order, so if both closeableToolbar and loader are absent, only
    // closeableToolbar is reported.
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

      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // the root's descendants and would never match the root. It needs no null check, but a root
      // of another type throws ClassCastException here once the first two lookups succeed.
      ConstraintLayout infoOrErrorContainer = (ConstraintLayout) rootView;

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.planTCPrimaryCTA;
      SmartLifeButton planTCPrimaryCTA = ViewBindings.findChildViewById(rootView, id);
      if (planTCPrimaryCTA == null) {
        break missingId;
      }

      id = R.id.planTCSecondaryCTA;
      SmartLifeButton planTCSecondaryCTA = ViewBindings.findChildViewById(rootView, id);
      if (planTCSecondaryCTA == null) {
        break missingId;
      }

      id = R.id.redirectingContainer;
      LinearLayout redirectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (redirectingContainer == null) {
        break missingId;
      }

      // Both casts of rootView to ConstraintLayout refer to the same object, which is stored as
      // root and as infoOrErrorContainer.
      return new FragmentPlanTermsAndConditionsBinding((ConstraintLayout) rootView, closeableToolbar,
          genericWebView, infoOrErrorContainer, loader, planTCPrimaryCTA, planTCSecondaryCTA,
          redirectingContainer);
    }
    // Example: if only planTCSecondaryCTA is absent, the earlier lookups succeed, id ends as
    // R.id.planTCSecondaryCTA, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
