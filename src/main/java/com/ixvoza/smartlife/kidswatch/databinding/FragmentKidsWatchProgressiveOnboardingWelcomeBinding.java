/*
 * Wraps the onboarding welcome layout, whose root view is itself the TutorialWelcomeView, so no
 * child lookup is needed. bind checks the root for null and casts it. rootView and tutorialWelcome
 * then hold the same object.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.appfoundation.fragments.TutorialWelcomeView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentKidsWatchProgressiveOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final TutorialWelcomeView rootView;

  @NonNull
  public final TutorialWelcomeView tutorialWelcome;

  private FragmentKidsWatchProgressiveOnboardingWelcomeBinding(@NonNull TutorialWelcomeView rootView,
      @NonNull TutorialWelcomeView tutorialWelcome) {
    this.rootView = rootView;
    this.tutorialWelcome = tutorialWelcome;
  }

  @Override
  @NonNull
  public TutorialWelcomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsWatchProgressiveOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsWatchProgressiveOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kids_watch_progressive_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsWatchProgressiveOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this guard is what makes a null root
    // fail, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TutorialWelcomeView; the
    // same instance is passed twice below.
    TutorialWelcomeView tutorialWelcome = (TutorialWelcomeView) rootView;

    return new FragmentKidsWatchProgressiveOnboardingWelcomeBinding((TutorialWelcomeView) rootView,
        tutorialWelcome);
  }
}
