/*
 * Binds the pet breed layout to typed fields. inflate builds the tree from fragment_pet_breed and
 * passes it to bind. bind casts the root to ConstraintLayout and looks up the confirm button, the
 * breed text input and the message bar in that order, throwing on the first one it cannot find.
 * getRoot and the constraintLayout field return the same root object.
 */
package com.ixvoza.smartlife.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.curve.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;

public final class FragmentPetBreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SmartLifeButton petBreedConfirmButton;

  @NonNull
  public final SmartLifeTextInput petBreedEditText;

  @NonNull
  public final MessageBarView petBreedMessageBarView;

  private FragmentPetBreedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull SmartLifeButton petBreedConfirmButton,
      @NonNull SmartLifeTextInput petBreedEditText,
      @NonNull MessageBarView petBreedMessageBarView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.petBreedConfirmButton = petBreedConfirmButton;
    this.petBreedEditText = petBreedEditText;
    this.petBreedMessageBarView = petBreedMessageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBreedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only provides layout params
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_pet_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetBreedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because the cast runs before any lookup, a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.petBreedConfirmButton;
      SmartLifeButton petBreedConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (petBreedConfirmButton == null) {
        break missingId;
      }

      id = R.id.petBreedEditText;
      SmartLifeTextInput petBreedEditText = ViewBindings.findChildViewById(rootView, id);
      if (petBreedEditText == null) {
        break missingId;
      }

      id = R.id.petBreedMessageBarView;
      MessageBarView petBreedMessageBarView = ViewBindings.findChildViewById(rootView, id);
      if (petBreedMessageBarView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so every NonNull field of the binding
      // holds a view.
      return new FragmentPetBreedBinding((ConstraintLayout) rootView, constraintLayout,
          petBreedConfirmButton, petBreedEditText, petBreedMessageBarView);
    }
    // If the button and input are found but the message bar is not, id still holds
    // R.id.petBreedMessageBarView here, and the message ends with its resource name of the form
    // package:id/petBreedMessageBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
