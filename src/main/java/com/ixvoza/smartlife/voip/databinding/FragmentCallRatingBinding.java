/*
 * Binds the call-rating layout: two buttons, title and subtitle text, an image and a nested
 * star-rating block. inflate builds fragment_call_rating and hands its root to bind, which finds
 * each required child in order and throws on the first one that is absent. The star block is held
 * as a LayoutStarRatingBinding rather than a plain view, so bind delegates to that class's bind,
 * and callers reach the five star buttons through callStarRating.
 */
package com.ixvoza.smartlife.voip.databinding;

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
import com.ixvoza.smartlife.voip.R;

public final class FragmentCallRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton callRatingDoneButton;

  @NonNull
  public final SmartLifeButton callRatingSkipButton;

  @NonNull
  public final SmartLifeTextView callRatingSubtitle;

  @NonNull
  public final SmartLifeTextView callRatingTitle;

  /**
   * A nested binding, not a View; its getRoot returns the included block's ConstraintLayout root.
   */
  @NonNull
  public final LayoutStarRatingBinding callStarRating;

  @NonNull
  public final ImageView smileyImage;

  private FragmentCallRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton callRatingDoneButton,
      @NonNull SmartLifeButton callRatingSkipButton,
      @NonNull SmartLifeTextView callRatingSubtitle, @NonNull SmartLifeTextView callRatingTitle,
      @NonNull LayoutStarRatingBinding callStarRating, @NonNull ImageView smileyImage) {
    this.rootView = rootView;
    this.callRatingDoneButton = callRatingDoneButton;
    this.callRatingSkipButton = callRatingSkipButton;
    this.callRatingSubtitle = callRatingSubtitle;
    this.callRatingTitle = callRatingTitle;
    this.callStarRating = callStarRating;
    this.smileyImage = smileyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false leaves any attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_call_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.callRatingDoneButton;
      SmartLifeButton callRatingDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (callRatingDoneButton == null) {
        break missingId;
      }

      id = R.id.callRatingSkipButton;
      SmartLifeButton callRatingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (callRatingSkipButton == null) {
        break missingId;
      }

      id = R.id.callRatingSubtitle;
      SmartLifeTextView callRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (callRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.callRatingTitle;
      SmartLifeTextView callRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (callRatingTitle == null) {
        break missingId;
      }

      id = R.id.callStarRating;
      // Fetched as a plain View because its concrete type and children are checked only by the
      // nested bind below.
      View callStarRating = ViewBindings.findChildViewById(rootView, id);
      if (callStarRating == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own exception. For example, if
      // starRating3 is missing inside the block, the message names starRating3, and smileyImage is
      // never looked up.
      LayoutStarRatingBinding binding_callStarRating = LayoutStarRatingBinding.bind(callStarRating);

      id = R.id.smileyImage;
      ImageView smileyImage = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, otherwise this throws ClassCastException after
      // every lookup has passed.
      return new FragmentCallRatingBinding((ConstraintLayout) rootView, callRatingDoneButton,
          callRatingSkipButton, callRatingSubtitle, callRatingTitle, binding_callStarRating,
          smileyImage);
    }
    // Reached only through a break, so id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
