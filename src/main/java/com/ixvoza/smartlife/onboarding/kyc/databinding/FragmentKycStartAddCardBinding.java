/*
 * Gives typed fields for the five views of the fragment_kyc_start_add_card layout: the FAQ
 * container and link, the info icon, the start button and the title. inflate builds the tree and
 * calls bind. bind resolves each child by id in a fixed order and builds the holder only when
 * every one was found; otherwise it throws an error naming the first id that was absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class FragmentKycStartAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final LocalizableTextView faqLink;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final PrimaryLocalizableButton startButton;

  @NonNull
  public final LocalizableTextView title;

  private FragmentKycStartAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faqContainer, @NonNull LocalizableTextView faqLink,
      @NonNull AppCompatImageView infoIcon, @NonNull PrimaryLocalizableButton startButton,
      @NonNull LocalizableTextView title) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.faqLink = faqLink;
    this.infoIcon = infoIcon;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycStartAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycStartAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching happens only through the check below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_kyc_start_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycStartAddCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after an early break this names the
    // failing view. If faqContainer and faqLink exist but infoIcon does not, for example, the
    // message names infoIcon, and startButton and title are never looked up.
    int id;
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

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.startButton;
      PrimaryLocalizableButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found, so a wrong
      // root type shows up as ClassCastException rather than as a missing-view error.
      return new FragmentKycStartAddCardBinding((ConstraintLayout) rootView, faqContainer, faqLink,
          infoIcon, startButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
