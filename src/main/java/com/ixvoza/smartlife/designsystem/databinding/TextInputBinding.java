/*
 * Binds the text_input layout, which is inflated straight into a caller's container so that the
 * container becomes the binding's root. bind looks up nine children in a fixed order: a
 * MotionLayout, the edit field, a baseline view, a character counter, the error, helper and label
 * text views, an icon and a guideline. The first lookup that returns null ends the search and
 * raises a NullPointerException carrying that view's resource name. A binding is built only when
 * all nine are found.
 */
package com.ixvoza.smartlife.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.components.text.CharacterCounter;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeEditText;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final SmartLifeEditText textInput;

  /**
   * Typed as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View textInputBaseline;

  @NonNull
  public final CharacterCounter textInputCounter;

  @NonNull
  public final SmartLifeTextView textInputError;

  @NonNull
  public final SmartLifeTextView textInputHelper;

  @NonNull
  public final ImageView textInputIcon;

  @NonNull
  public final SmartLifeTextView textInputLabel;

  /**
   * The guideline must be present by ID like every other view, and binding fails without it.
   */
  @NonNull
  public final Guideline topGuideline;

  private TextInputBinding(@NonNull View rootView, @NonNull MotionLayout motion,
      @NonNull SmartLifeEditText textInput, @NonNull View textInputBaseline,
      @NonNull CharacterCounter textInputCounter, @NonNull SmartLifeTextView textInputError,
      @NonNull SmartLifeTextView textInputHelper, @NonNull ImageView textInputIcon,
      @NonNull SmartLifeTextView textInputLabel, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.motion = motion;
    this.textInput = textInput;
    this.textInputBaseline = textInputBaseline;
    this.textInputCounter = textInputCounter;
    this.textInputError = textInputError;
    this.textInputHelper = textInputHelper;
    this.textInputIcon = textInputIcon;
    this.textInputLabel = textInputLabel;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is added to it and it serves as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here means the children live under parent, so bind must be given parent, not a
    // separate root.
    inflater.inflate(R.layout.text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // On the first missing child, "id" holds its ID for the error message.
    int id;
    // Each step sets id before searching. For example, if motion and textInput are found but
    // textInputBaseline is not, the block exits with id equal to R.id.textInputBaseline and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.motion;
      MotionLayout motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.textInput;
      SmartLifeEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputBaseline;
      View textInputBaseline = ViewBindings.findChildViewById(rootView, id);
      if (textInputBaseline == null) {
        break missingId;
      }

      id = R.id.textInputCounter;
      CharacterCounter textInputCounter = ViewBindings.findChildViewById(rootView, id);
      if (textInputCounter == null) {
        break missingId;
      }

      id = R.id.textInputError;
      SmartLifeTextView textInputError = ViewBindings.findChildViewById(rootView, id);
      if (textInputError == null) {
        break missingId;
      }

      id = R.id.textInputHelper;
      SmartLifeTextView textInputHelper = ViewBindings.findChildViewById(rootView, id);
      if (textInputHelper == null) {
        break missingId;
      }

      id = R.id.textInputIcon;
      ImageView textInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (textInputIcon == null) {
        break missingId;
      }

      id = R.id.textInputLabel;
      SmartLifeTextView textInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabel == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as the error and helper text views, would still compile but would bind the wrong
      // fields.
      return new TextInputBinding(rootView, motion, textInput, textInputBaseline, textInputCounter,
          textInputError, textInputHelper, textInputIcon, textInputLabel, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
