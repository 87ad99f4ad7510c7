/*
 * Binds the fragment_single_input_with_button layout: a ConstraintLayout root holding an action
 * button and a text input. inflate expands the layout unattached, adds it to the parent on
 * request, and passes it to bind. bind finds the button, takes the root as constraintLayout, finds
 * the text input, and either builds the holder or throws an exception naming the first missing id.
 */
package com.ixvoza.smartlife.appfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.appfoundation.R;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;

public final class FragmentSingleInputWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton actionButton;

  /**
   * Same object as rootView; bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SmartLifeTextInput textInput;

  private FragmentSingleInputWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton actionButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull SmartLifeTextInput textInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.constraintLayout = constraintLayout;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleInputWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleInputWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_input_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleInputWithButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If actionButton is found but textInput is not, id is R.id.textInput at the break, and the
    // message names that view.
    missingId: {
      id = R.id.actionButton;
      SmartLifeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing actionButton is reported before the
      // root type is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.textInput;
      SmartLifeTextInput textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new FragmentSingleInputWithButtonBinding((ConstraintLayout) rootView, actionButton,
          constraintLayout, textInput);
    }
    // Only a break reaches this line; the id's resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
