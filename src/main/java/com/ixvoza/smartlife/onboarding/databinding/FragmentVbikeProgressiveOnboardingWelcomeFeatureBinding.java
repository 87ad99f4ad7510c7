/*
 * Turns the welcome-feature onboarding layout into an object with typed references to its views.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up five child views
 * by id in a fixed order and builds the object only when every one is found; on the first miss it
 * throws, naming that id. Callers then read the public fields or getRoot, and no field changes
 * after construction.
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

/**
 * The constructor is private, so instances come only from bind and each field holds a view that
 * was found in the tree.
 */
public final class FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton learnButton;

  @NonNull
  public final SmartLifeButton skipButton;

  @NonNull
  public final ImageView vbikeImage;

  @NonNull
  public final SmartLifeTextView walkthroughDescription;

  @NonNull
  public final SmartLifeTextView walkthroughTitle;

  private FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton learnButton, @NonNull SmartLifeButton skipButton,
      @NonNull ImageView vbikeImage, @NonNull SmartLifeTextView walkthroughDescription,
      @NonNull SmartLifeTextView walkthroughTitle) {
    this.rootView = rootView;
    this.learnButton = learnButton;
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
  public static FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without adding the view, and the add
    // is done separately below. So attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vbike_progressive_onboarding_welcome_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.learnButton;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with a ClassCastException at this assignment instead of counting as missing.
      SmartLifeButton learnButton = ViewBindings.findChildViewById(rootView, id);
      if (learnButton == null) {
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

      return new FragmentVbikeProgressiveOnboardingWelcomeFeatureBinding((ConstraintLayout) rootView,
          learnButton, skipButton, vbikeImage, walkthroughDescription, walkthroughTitle);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, so if
    // learnButton is found but skipButton is not, the message ends in the skipButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
