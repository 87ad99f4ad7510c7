/*
 * Binds the device use-case name layout to typed fields. inflate builds the view tree from
 * fragment_device_use_case_name and hands it to bind. bind looks up the action button, the text
 * input and the message bar, and throws as soon as one of them cannot be found. The root is itself
 * a ConstraintLayout and is exposed both through getRoot and through the constraintLayout field,
 * which hold the same object.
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

public final class FragmentDeviceUseCaseNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartLifeButton actionButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SmartLifeTextInput editTextSingleInputFragment;

  @NonNull
  public final MessageBarView messageBarView;

  private FragmentDeviceUseCaseNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartLifeButton actionButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull SmartLifeTextInput editTextSingleInputFragment,
      @NonNull MessageBarView messageBarView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.constraintLayout = constraintLayout;
    this.editTextSingleInputFragment = editTextSingleInputFragment;
    this.messageBarView = messageBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceUseCaseNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceUseCaseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view separately below, so the parent only supplies layout params
    // during inflation and attaching depends solely on the caller's flag.
    View root = inflater.inflate(R.layout.fragment_device_use_case_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceUseCaseNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      SmartLifeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast comes after the action button check. A missing action button is therefore
      // reported first, and a root that is not a ConstraintLayout throws ClassCastException only
      // once the button has been found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editTextSingleInputFragment;
      SmartLifeTextInput editTextSingleInputFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextSingleInputFragment == null) {
        break missingId;
      }

      id = R.id.messageBarView;
      MessageBarView messageBarView = ViewBindings.findChildViewById(rootView, id);
      if (messageBarView == null) {
        break missingId;
      }

      return new FragmentDeviceUseCaseNameBinding((ConstraintLayout) rootView, actionButton,
          constraintLayout, editTextSingleInputFragment, messageBarView);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. A missing message
    // bar, for instance, yields a message ending in id/messageBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
