/*
 * Gives typed fields for the seven named children of the fragment_kyc_start_personal_details
 * layout. These are the FAQ container and link, a guideline, the info and header images, the start
 * button and the title. inflate builds the view tree and passes its root to bind, which looks up
 * each child by id in a fixed order and creates the holder only when all seven exist. The holder
 * keeps the root as a ConstraintLayout and never changes its fields after construction.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentKycStartPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LocalizableTextView personalDetailsFaqLink;

  @NonNull
  public final AppCompatImageView personalDetailsHeaderImage;

  @NonNull
  public final PrimaryLocalizableButton personalDetailsStartButton;

  @NonNull
  public final LocalizableTextView personalDetailsTitle;

  private FragmentKycStartPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faqContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView infoIcon,
      @NonNull LocalizableTextView personalDetailsFaqLink,
      @NonNull AppCompatImageView personalDetailsHeaderImage,
      @NonNull PrimaryLocalizableButton personalDetailsStartButton,
      @NonNull LocalizableTextView personalDetailsTitle) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.guideline = guideline;
    this.infoIcon = infoIcon;
    this.personalDetailsFaqLink = personalDetailsFaqLink;
    this.personalDetailsHeaderImage = personalDetailsHeaderImage;
    this.personalDetailsStartButton = personalDetailsStartButton;
    this.personalDetailsTitle = personalDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycStartPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycStartPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout parameters. The actual attach is the
    // addView below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyc_start_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycStartPersonalDetailsBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress, so when any lookup returns null the break
    // leaves id on that view and the message names it. With faqContainer, guideline and infoIcon
    // found but personalDetailsFaqLink missing, for example, the error names
    // personalDetailsFaqLink and the remaining three ids are never searched.
    int id;
    missingId: {
      id = R.id.faqContainer;
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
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

      id = R.id.personalDetailsFaqLink;
      LocalizableTextView personalDetailsFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFaqLink == null) {
        break missingId;
      }

      id = R.id.personalDetailsHeaderImage;
      // infoIcon and personalDetailsHeaderImage share the AppCompatImageView type, so only their
      // ids tell them apart. If the ids were swapped in the layout, each would bind to the other's
      // field without any error.
      AppCompatImageView personalDetailsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsHeaderImage == null) {
        break missingId;
      }

      id = R.id.personalDetailsStartButton;
      PrimaryLocalizableButton personalDetailsStartButton =
          ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsStartButton == null) {
        break missingId;
      }

      id = R.id.personalDetailsTitle;
      LocalizableTextView personalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children were found, so a
      // different root type fails with ClassCastException instead of the missing-view message.
      return new FragmentKycStartPersonalDetailsBinding((ConstraintLayout) rootView, faqContainer,
          guideline, infoIcon, personalDetailsFaqLink, personalDetailsHeaderImage,
          personalDetailsStartButton, personalDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
