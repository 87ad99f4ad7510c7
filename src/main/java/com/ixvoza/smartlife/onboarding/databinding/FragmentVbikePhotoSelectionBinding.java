/*
 * Binds the bike photo-selection layout: a ConstraintLayout root with a next button, description
 * text, a profile photo view, an avatar grid, a Group of views and an included progress-bar
 * layout. inflate builds the tree and hands the root to bind, which resolves each child by ID in
 * declaration order and stops at the first one not found. The included overlay is wrapped in its
 * own CommonProgressBarBinding, so callers reach its views through loadingOverlay, not through
 * this class.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.AvatarGridRecyclerView;
import com.ixvoza.smartlife.commonui.databinding.CommonProgressBarBinding;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentVbikePhotoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonNext;

  /**
   * Not a child view: it is the root itself, so containerView and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final ProfilePhotoView itemCircle;

  /**
   * A nested binding for an included layout, not a single view.
   */
  @NonNull
  public final CommonProgressBarBinding loadingOverlay;

  /**
   * A ConstraintLayout Group, which controls visibility of the views it references rather than
   * holding children.
   */
  @NonNull
  public final Group nonLoadingGroup;

  @NonNull
  public final AvatarGridRecyclerView photosTemplates;

  private FragmentVbikePhotoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonNext, @NonNull ConstraintLayout containerView,
      @NonNull SmartLifeTextView description, @NonNull ProfilePhotoView itemCircle,
      @NonNull CommonProgressBarBinding loadingOverlay, @NonNull Group nonLoadingGroup,
      @NonNull AvatarGridRecyclerView photosTemplates) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerView = containerView;
    this.description = description;
    this.itemCircle = itemCircle;
    this.loadingOverlay = loadingOverlay;
    this.nonLoadingGroup = nonLoadingGroup;
    this.photosTemplates = photosTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVbikePhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVbikePhotoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vbike_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVbikePhotoSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so an early exit reports the first missing child.
    int id;
    missingId: {
      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Needs no lookup and does not change id; the unchecked cast throws ClassCastException if
      // the root is not a ConstraintLayout, after only buttonNext has been checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemCircle;
      ProfilePhotoView itemCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemCircle == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // Looked up as a plain View because it is the root of an included layout, whose own class is
      // not fixed here.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // Binds the included layout's children; this call can throw for views missing inside the
      // overlay even when the overlay itself was found.
      CommonProgressBarBinding loadingOverlayBinding = CommonProgressBarBinding.bind(loadingOverlay);

      id = R.id.nonLoadingGroup;
      // A Group found this way is a view of the layout like any other, so its absence also ends
      // binding.
      Group nonLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonLoadingGroup == null) {
        break missingId;
      }

      id = R.id.photosTemplates;
      AvatarGridRecyclerView photosTemplates = ViewBindings.findChildViewById(rootView, id);
      if (photosTemplates == null) {
        break missingId;
      }

      // containerView and the first argument are the same root object, passed twice to fill both
      // fields.
      return new FragmentVbikePhotoSelectionBinding((ConstraintLayout) rootView, buttonNext,
          containerView, description, itemCircle, loadingOverlayBinding, nonLoadingGroup,
          photosTemplates);
    }
    // Example: if photosTemplates is absent, every earlier lookup has passed, id is
    // R.id.photosTemplates, and the message ends with package:id/photosTemplates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
