/*
 * Wraps the progressive onboarding welcome layout, whose root element is itself a
 * TutorialWelcomeView, in a binding object. Both inflate overloads inflate the layout resource,
 * optionally attach it, and pass the root to bind, which builds the binding; rootView and
 * tutorialWelcome end up holding the same instance.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.appfoundation.fragments.TutorialWelcomeView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentProgressiveOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final TutorialWelcomeView rootView;

  /**
   * Refers to the same object as rootView; the layout root is the only view this binding exposes.
   */
  @NonNull
  public final TutorialWelcomeView tutorialWelcome;

  private FragmentProgressiveOnboardingWelcomeBinding(@NonNull TutorialWelcomeView rootView,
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
  public static FragmentProgressiveOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressiveOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching happens
    // below, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_progressive_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressiveOnboardingWelcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no ID lookup, so a layout whose root is not a
    // TutorialWelcomeView fails here with ClassCastException.
    TutorialWelcomeView tutorialWelcome = (TutorialWelcomeView) rootView;

    return new FragmentProgressiveOnboardingWelcomeBinding((TutorialWelcomeView) rootView, tutorialWelcome);
  }
}
