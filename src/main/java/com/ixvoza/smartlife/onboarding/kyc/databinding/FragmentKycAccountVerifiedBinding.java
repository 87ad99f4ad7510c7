/*
 * Gives typed access to the views of the fragment_kyc_account_verified layout. inflate builds the
 * view tree and passes its root to bind. bind looks up the guideline, image and text children by
 * id and wraps them with the root in one holder whose fields never change. The root itself also
 * serves as the container field, so getRoot() and container return the same ConstraintLayout.
 */
package com.ixvoza.smartlife.onboarding.kyc.databinding;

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

import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.onboarding.kyc.R;

public final class FragmentKycAccountVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LocalizableTextView text;

  private FragmentKycAccountVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull LocalizableTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycAccountVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycAccountVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is done
    // below by hand; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_kyc_account_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycAccountVerifiedBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so when the block is left early the error names the
    // first missing view in lookup order; with guideline present but no image, for example, the
    // message names the image id.
    int id;
    missingId: {
      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      LocalizableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentKycAccountVerifiedBinding((ConstraintLayout) rootView, container,
          guideline, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
