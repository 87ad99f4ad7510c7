/*
 * Binds the owner welcome layout to typed references for one button, one image and two text views.
 * The inflate overloads build the view tree and pass it to bind. bind checks the four ids in a
 * fixed order and creates the object only when all exist, throwing with the first missing id
 * otherwise. After construction the fields do not change, and getRoot returns the tree's top view.
 */
package com.ixvoza.smartlife.onboarding.databinding;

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
import com.ixvoza.smartlife.onboarding.R;

/**
 * Only bind can call the private constructor, so a constructed instance never has an absent view
 * in its fields.
 */
public final class FragmentVbikeWelcomeOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton welcomeButton;

  @NonNull
  public final SmartLifeTextView welcomeDescription;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final SmartLifeTextView welcomeTitle;

  private FragmentVbikeWelcomeOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton welcomeButton, @NonNull SmartLifeTextView welcomeDescription,
      @NonNull ImageView welcomeImage, @NonNull SmartLifeTextView welcomeTitle) {
    this.rootView = rootView;
    this.welcomeButton = welcomeButton;
    this.welcomeDescription = welcomeDescription;
    this.welcomeImage = welcomeImage;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikeWelcomeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikeWelcomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is decided by the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_vbike_welcome_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikeWelcomeOwnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.welcomeButton;
      // A view under this id of a different class fails here with a ClassCastException, not
      // through the null check.
      SmartLifeButton welcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeButton == null) {
        break missingId;
      }

      id = R.id.welcomeDescription;
      SmartLifeTextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      SmartLifeTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, and the root is cast to
      // ConstraintLayout.
      return new FragmentVbikeWelcomeOwnerBinding((ConstraintLayout) rootView, welcomeButton,
          welcomeDescription, welcomeImage, welcomeTitle);
    }
    // If welcomeButton and welcomeDescription exist but welcomeImage does not, id holds
    // welcomeImage's id, so the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
