/*
 * Binds the fragment_feature_intro_dialog layout, whose root is itself the FeatureIntroView. No
 * child lookup happens. The root and introView fields end up referring to the same object.
 */
package com.ixvoza.smartlife.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.smartlife.dashboard.R;
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureIntroView;

public final class FragmentFeatureIntroDialogBinding implements ViewBinding {
  @NonNull
  private final FeatureIntroView rootView;

  @NonNull
  public final FeatureIntroView introView;

  private FragmentFeatureIntroDialogBinding(@NonNull FeatureIntroView rootView,
      @NonNull FeatureIntroView introView) {
    this.rootView = rootView;
    this.introView = introView;
  }

  @Override
  @NonNull
  public FeatureIntroView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureIntroDialogBinding bind(@NonNull View rootView) {
    // Explicit guard, since no lookup call would otherwise reject a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done here: the view passed in is used as introView directly. A root of any
    // other type throws ClassCastException.
    FeatureIntroView introView = (FeatureIntroView) rootView;

    // Both arguments are the same instance, so getRoot() and introView are interchangeable.
    return new FragmentFeatureIntroDialogBinding((FeatureIntroView) rootView, introView);
  }
}
