/*
 * Wraps the welcome-install onboarding layout in an object holding typed references to its two
 * buttons, image and two text views. Each inflate overload produces the view tree and passes it to
 * bind, which checks the five ids in order and constructs the object only if all are present;
 * otherwise it throws with the first absent id's name. The result is read-only after construction
 * and exposes the tree's top view through getRoot.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVbikeProgressiveOnboardingWelcomeInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton installButton;

  @NonNull
  public final SmartLifeButton skipButton;

  @NonNull
  public final ImageView vbikeImage;

  @NonNull
  public final SmartLifeTextView walkthroughDescription;

  @NonNull
  public final SmartLifeTextView walkthroughTitle;

  private FragmentVbikeProgressiveOnboardingWelcomeInstallBinding(
      @NonNull ConstraintLayout rootView, @NonNull SmartLifeButton installButton,
      @NonNull SmartLifeButton skipButton, @NonNull ImageView vbikeImage,
      @NonNull SmartLifeTextView walkthroughDescription,
      @NonNull SmartLifeTextView walkthroughTitle) {
    this.rootView = rootView;
    this.installButton = installButton;
    this.skipButton = skipButton;
    this.vbikeImage = vbikeImage;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeProgressiveOnboardingWelcomeInstallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the view is left detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeProgressiveOnboardingWelcomeInstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vbike_progressive_onboarding_welcome_install, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeProgressiveOnboardingWelcomeInstallBinding bind(
      @NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.installButton;
      // Lookup order decides which id gets reported: with installButton and walkthroughTitle both
      // absent, only installButton is named because its break comes first.
      SmartLifeButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      SmartLifeButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.vbikeImage;
      ImageView vbikeImage = ViewBindings.findChildViewById(rootView, id);
      if (vbikeImage == null) {
        break missingId;
      }

      id = R.id.walkthroughDescription;
      SmartLifeTextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthroughTitle;
      SmartLifeTextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      return new FragmentVbikeProgressiveOnboardingWelcomeInstallBinding((ConstraintLayout) rootView,
          installButton, skipButton, vbikeImage, walkthroughDescription, walkthroughTitle);
    }
    // Only a break reaches here, and id still holds the last id tried, which getResourceName turns
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
