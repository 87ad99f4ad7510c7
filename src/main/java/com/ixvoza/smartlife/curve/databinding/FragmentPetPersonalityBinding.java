/*
 * Holds typed references to the views of the pet personality layout: an avatar picker, a traits
 * view inside a nested scroll view, an intro text, a confirm button, a message bar and two
 * barriers, all under a ConstraintLayout root. Both inflate overloads inflate without attaching
 * and then hand the root to bind. bind can also be called directly on a tree that is already
 * inflated. It looks up all eight children by ID and constructs the binding only if every one is
 * present. Otherwise it throws naming the first one missing.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.curve.onboarding.pet.personality.PetPersonalityTraitsView;
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class FragmentPetPersonalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of two separate Barrier views; the other, petPersonalityListBarrier, has its own
   * ID. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AvatarView imagePicker;

  @NonNull
  public final PetPersonalityTraitsView petPersonalityChips;

  @NonNull
  public final NestedScrollView petPersonalityChipsNestedScrollView;

  @NonNull
  public final SmartLifeButton petPersonalityConfirmButton;

  @NonNull
  public final SmartLifeTextView petPersonalityIntro;

  @NonNull
  public final Barrier petPersonalityListBarrier;

  @NonNull
  public final MessageBarView petPersonalityMessageBarView;

  private FragmentPetPersonalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AvatarView imagePicker,
      @NonNull PetPersonalityTraitsView petPersonalityChips,
      @NonNull NestedScrollView petPersonalityChipsNestedScrollView,
      @NonNull SmartLifeButton petPersonalityConfirmButton,
      @NonNull SmartLifeTextView petPersonalityIntro, @NonNull Barrier petPersonalityListBarrier,
      @NonNull MessageBarView petPersonalityMessageBarView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imagePicker = imagePicker;
    this.petPersonalityChips = petPersonalityChips;
    this.petPersonalityChipsNestedScrollView = petPersonalityChipsNestedScrollView;
    this.petPersonalityConfirmButton = petPersonalityConfirmButton;
    this.petPersonalityIntro = petPersonalityIntro;
    this.petPersonalityListBarrier = petPersonalityListBarrier;
    this.petPersonalityMessageBarView = petPersonalityMessageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned root is always the
    // layout's own root view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pet_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetPersonalityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so the value left after a break identifies the
      // failing view. For example, if the scroll view is missing, the first three lookups succeed,
      // the fourth breaks, and id is R.id.petPersonalityChipsNestedScrollView.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      AvatarView imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = R.id.petPersonalityChips;
      PetPersonalityTraitsView petPersonalityChips = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityChips == null) {
        break missingId;
      }

      id = R.id.petPersonalityChipsNestedScrollView;
      NestedScrollView petPersonalityChipsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityChipsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.petPersonalityConfirmButton;
      SmartLifeButton petPersonalityConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityConfirmButton == null) {
        break missingId;
      }

      id = R.id.petPersonalityIntro;
      SmartLifeTextView petPersonalityIntro = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityIntro == null) {
        break missingId;
      }

      id = R.id.petPersonalityListBarrier;
      Barrier petPersonalityListBarrier = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityListBarrier == null) {
        break missingId;
      }

      id = R.id.petPersonalityMessageBarView;
      MessageBarView petPersonalityMessageBarView = ViewBindings.findChildViewById(rootView, id);
      if (petPersonalityMessageBarView == null) {
        break missingId;
      }

      // This line runs only after all eight children were found. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentPetPersonalityBinding((ConstraintLayout) rootView, barrier, imagePicker,
          petPersonalityChips, petPersonalityChipsNestedScrollView, petPersonalityConfirmButton,
          petPersonalityIntro, petPersonalityListBarrier, petPersonalityMessageBarView);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // first missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
