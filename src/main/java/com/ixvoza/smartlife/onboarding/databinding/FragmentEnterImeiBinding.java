/*
 * Wraps the IMEI-entry layout, a ConstraintLayout holding a text input, a label and a submit
 * button. inflate creates the tree and passes it to bind, which looks up the three children in
 * order and throws, naming the first absent id, if any is missing. A returned holder therefore
 * always exposes all three views, which callers use to read the entered value and handle the
 * submit button.
 */
package com.ixvoza.smartlife.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.onboarding.R;

public final class FragmentEnterImeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeTextInput imeiEditText;

  @NonNull
  public final SmartLifeTextView imeiLabel;

  @NonNull
  public final SmartLifeButton imeiSubmitButton;

  private FragmentEnterImeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeTextInput imeiEditText, @NonNull SmartLifeTextView imeiLabel,
      @NonNull SmartLifeButton imeiSubmitButton) {
    this.rootView = rootView;
    this.imeiEditText = imeiEditText;
    this.imeiLabel = imeiLabel;
    this.imeiSubmitButton = imeiSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterImeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent; whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.fragment_enter_imei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterImeiBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id still set to the searched id. For example,
    // if imeiLabel is missing, the break happens with id equal to R.id.imeiLabel, and
    // imeiSubmitButton is never searched for.
    missingId: {
      id = R.id.imeiEditText;
      SmartLifeTextInput imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.imeiLabel;
      SmartLifeTextView imeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabel == null) {
        break missingId;
      }

      id = R.id.imeiSubmitButton;
      SmartLifeButton imeiSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (imeiSubmitButton == null) {
        break missingId;
      }

      // The holder is built only when all three lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentEnterImeiBinding((ConstraintLayout) rootView, imeiEditText, imeiLabel,
          imeiSubmitButton);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
