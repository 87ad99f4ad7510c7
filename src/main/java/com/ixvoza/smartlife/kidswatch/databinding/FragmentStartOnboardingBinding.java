/*
 * Binds the start-of-onboarding layout: a continue button, two image views named icCastle and
 * icMickey, a Guideline, a title and a subtitle. inflate builds
 * R.layout.fragment_start_onboarding, and bind resolves the six children in declaration order.
 * bind returns the binding only when every one is found; otherwise it throws with the resource
 * name of the first that is not.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class FragmentStartOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonContinue;

  @NonNull
  public final AppCompatImageView icCastle;

  @NonNull
  public final AppCompatImageView icMickey;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; it only gives other views a line
   * to constrain against, and its position can be moved at run time with methods such as
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final SmartLifeTextView subtitle;

  @NonNull
  public final SmartLifeTextView title;

  private FragmentStartOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonContinue, @NonNull AppCompatImageView icCastle,
      @NonNull AppCompatImageView icMickey, @NonNull Guideline imageGuideline,
      @NonNull SmartLifeTextView subtitle, @NonNull SmartLifeTextView title) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.icCastle = icCastle;
    this.icMickey = icMickey;
    this.imageGuideline = imageGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent may be null and only shapes the root's layout params;
    // with true, the parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_start_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This order fixes which id is reported first: buttonContinue, icCastle, icMickey,
      // imageGuideline, subtitle, title.
      id = R.id.buttonContinue;
      SmartLifeButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.icCastle;
      AppCompatImageView icCastle = ViewBindings.findChildViewById(rootView, id);
      if (icCastle == null) {
        break missingId;
      }

      id = R.id.icMickey;
      AppCompatImageView icMickey = ViewBindings.findChildViewById(rootView, id);
      if (icMickey == null) {
        break missingId;
      }

      id = R.id.imageGuideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SmartLifeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      SmartLifeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentStartOnboardingBinding((ConstraintLayout) rootView, buttonContinue, icCastle,
          icMickey, imageGuideline, subtitle, title);
    }
    // Example: if the first four lookups succeed and subtitle fails, id is R.id.subtitle, the
    // message ends with its resource name, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
