/*
 * Binds the welcome screen layout of the progressive onboarding flow to typed fields. Under a
 * ConstraintLayout root it holds a bottom pane, three localizable text views, a next button and a
 * top image. inflate creates the tree, attaches it only when asked, and hands it to bind, which
 * resolves the six children in a fixed order. A binding is returned only when all six exist;
 * otherwise a NullPointerException names the first one missing.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentProgressiveOnboardingTrackimoWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomPane;

  @NonNull
  public final LocalizableTextView deviceName;

  @NonNull
  public final LocalizableTextView introText;

  @NonNull
  public final LocalizableTextView introTitle;

  @NonNull
  public final PrimaryLocalizableButton nextButton;

  @NonNull
  public final ImageView topImage;

  private FragmentProgressiveOnboardingTrackimoWelcomeBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomPane,
      @NonNull LocalizableTextView deviceName, @NonNull LocalizableTextView introText,
      @NonNull LocalizableTextView introTitle, @NonNull PrimaryLocalizableButton nextButton,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomPane = bottomPane;
    this.deviceName = deviceName;
    this.introText = introText;
    this.introTitle = introTitle;
    this.nextButton = nextButton;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressiveOnboardingTrackimoWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressiveOnboardingTrackimoWelcomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so the inflater only borrows the parent for layout
    // params. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_progressive_onboarding_trackimo_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressiveOnboardingTrackimoWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This id is written with an underscore, bottom_pane, unlike the camel-case ids after it,
      // while its field is bottomPane.
      id = R.id.bottom_pane;
      LinearLayout bottomPane = ViewBindings.findChildViewById(rootView, id);
      if (bottomPane == null) {
        break missingId;
      }

      id = R.id.deviceName;
      LocalizableTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.introText;
      LocalizableTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.introTitle;
      LocalizableTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      PrimaryLocalizableButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups have already succeeded.
      return new FragmentProgressiveOnboardingTrackimoWelcomeBinding((ConstraintLayout) rootView,
          bottomPane, deviceName, introText, introTitle, nextButton, topImage);
    }
    // Example: if bottom_pane and deviceName exist but introText does not, the third check breaks
    // out with id equal to R.id.introText, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
