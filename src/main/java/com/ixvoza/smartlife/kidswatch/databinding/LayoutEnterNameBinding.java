/*
 * Gives typed access to the enter-name layout: its next button, description, name input, hint text
 * and error message bar. Both inflate methods end in bind, which looks up each view by id and
 * throws if one is absent, so any instance holds non-null references to one inflated tree.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.commonui.customviews.MessageBarView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

public final class LayoutEnterNameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object again as
   * enterNameRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton buttonNext;

  @NonNull
  public final SmartLifeTextView description;

  @NonNull
  public final LocalizableHintEditTextView editTextEnterName;

  @NonNull
  public final ConstraintLayout enterNameRoot;

  @NonNull
  public final MessageBarView errorSnackbar;

  @NonNull
  public final SmartLifeTextView textInputHint;

  private LayoutEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton buttonNext, @NonNull SmartLifeTextView description,
      @NonNull LocalizableHintEditTextView editTextEnterName,
      @NonNull ConstraintLayout enterNameRoot, @NonNull MessageBarView errorSnackbar,
      @NonNull SmartLifeTextView textInputHint) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.description = description;
    this.editTextEnterName = editTextEnterName;
    this.enterNameRoot = enterNameRoot;
    this.errorSnackbar = errorSnackbar;
    this.textInputHint = textInputHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // fit that parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.layout_enter_name, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the throw at its end, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.buttonNext;
      SmartLifeButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.description;
      SmartLifeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editTextEnterName;
      LocalizableHintEditTextView editTextEnterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnterName == null) {
        break missingId;
      }

      // The root itself serves as enterNameRoot and needs no lookup; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout enterNameRoot = (ConstraintLayout) rootView;

      id = R.id.errorSnackbar;
      MessageBarView errorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (errorSnackbar == null) {
        break missingId;
      }

      id = R.id.textInputHint;
      SmartLifeTextView textInputHint = ViewBindings.findChildViewById(rootView, id);
      if (textInputHint == null) {
        break missingId;
      }

      return new LayoutEnterNameBinding((ConstraintLayout) rootView, buttonNext, description,
          editTextEnterName, enterNameRoot, errorSnackbar, textInputHint);
    }
    // Lookups run in a fixed order, so only the first absent view is reported: if description and
    // errorSnackbar are both gone, id is R.id.description and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
