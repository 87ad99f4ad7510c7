/*
 * Holds typed references to the views of the fragment_start_verification layout, so callers can
 * reach them without repeated ID lookups. Callers get an instance in one of two ways: through
 * inflate, which creates the view tree from the layout and hands its root to bind, or by calling
 * bind directly on a tree they already inflated. bind looks up each required child by ID and
 * builds the object only when every one is present, so a constructed instance never holds a
 * missing view. The root itself must be a ConstraintLayout.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class FragmentStartVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final LocalizableTextView faqLink;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final AppCompatImageView personalDetailsHeaderImage;

  @NonNull
  public final PrimaryLocalizableButton scanButton;

  @NonNull
  public final LocalizableTextView verificationTitle;

  private FragmentStartVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faqContainer, @NonNull LocalizableTextView faqLink,
      @NonNull Guideline guideline, @NonNull AppCompatImageView infoIcon,
      @NonNull FrameLayout loadingOverlay, @NonNull AppCompatImageView personalDetailsHeaderImage,
      @NonNull PrimaryLocalizableButton scanButton,
      @NonNull LocalizableTextView verificationTitle) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.faqLink = faqLink;
    this.guideline = guideline;
    this.infoIcon = infoIcon;
    this.loadingOverlay = loadingOverlay;
    this.personalDetailsHeaderImage = personalDetailsHeaderImage;
    this.scanButton = scanButton;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // not attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching always happens
    // in the addView below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null and breaks out
    // of this block, id names the first missing view in the order below; the code after the block
    // runs only on such a break.
    missingId: {
      id = R.id.faqContainer;
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faqLink;
      LocalizableTextView faqLink = ViewBindings.findChildViewById(rootView, id);
      if (faqLink == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.personalDetailsHeaderImage;
      AppCompatImageView personalDetailsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsHeaderImage == null) {
        break missingId;
      }

      id = R.id.scanButton;
      PrimaryLocalizableButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.verificationTitle;
      LocalizableTextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // All eight children were found; the cast throws ClassCastException if the view passed to
      // bind is not a ConstraintLayout.
      return new FragmentStartVerificationBinding((ConstraintLayout) rootView, faqContainer,
          faqLink, guideline, infoIcon, loadingOverlay, personalDetailsHeaderImage, scanButton,
          verificationTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message, so a
    // missing faqLink, for example, is reported by its faqLink entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
